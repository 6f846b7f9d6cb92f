package com.welvavik.pressure.bp;

import com.pulse.heartrate.R;

/**
 * The attribute arrays the widgets pass to obtainStyledAttributes, in the order of the indices
 * they read.
 */
public final class StyleAttrs {

    private StyleAttrs() {
    }

    public static final class Styleables {
        /** 0 item layout. */
        public static final int[] AnimatedTextSwitcher = {R.attr.atsItemLayout};
        /** 0 max height. */
        public static final int[] MaxHeightRecyclerView = {R.attr.mhrvMaxHeight};
        /** 0 progress colour, 1 number of items, 2 mode (1 = reverse), 3 background colour. */
        public static final int[] GroupProgressView = {R.attr.gpvColor, R.attr.gpvCount, R.attr.gpvDirection,
                R.attr.gpvEmptyColor};
        /** 0 progress colour, 1 track colour, 2 radius, 3 start angle, 4 sweep angle, 5 stroke width. */
        public static final int[] ArcProgressView = {R.attr.arcColor, R.attr.arcEmptyColor, R.attr.arcRadius,
                R.attr.arcStart, R.attr.arcSweep, R.attr.arcWidth};

        private Styleables() {
        }
    }
}
