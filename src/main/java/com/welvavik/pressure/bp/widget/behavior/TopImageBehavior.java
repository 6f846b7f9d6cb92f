/*
 * Drives a CoordinatorLayout child from a NestedScrollView's position. As the scroll view's top
 * rises past the bottom of top_nav, the child fades in and top_nav_2, if present, fades out by the
 * opposite amount. The alpha is the overlap divided by top_nav's height.
 */
package com.welvavik.pressure.bp.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pulse.heartrate.R;

public class TopImageBehavior extends CoordinatorLayout.Behavior<View> {

    private ViewGroup topNav;
    private ViewGroup topNav2;
    private float deltaY;

    public TopImageBehavior() {
    }

    public TopImageBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Any NestedScrollView sibling is a dependency, so each move of it calls
        // onDependentViewChanged.
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        try {
            // The nav views are found once and cached, so each later scroll skips the lookup.
            if (topNav == null) {
                topNav = parent.findViewById(R.id.top_nav);
            }
            if (topNav2 == null) {
                topNav2 = parent.findViewById(R.id.top_nav_2);
            }
            if (topNav == null) {
                return true;
            }
            if (deltaY == 0) {
                deltaY = dependency.getY() - topNav.getBottom();
            }
            // Worked example: top_nav bottom 200, height 100, scroll view y 150 gives delta 50, so
            // the child gets alpha 0.5 and top_nav_2 gets 0.5. A scroll view below top_nav gives
            // delta 0. The ratio has no upper cap.
            float delta = topNav.getBottom() - dependency.getY();
            if (delta < 0) {
                delta = 0;
            }
            float alphaRatio = delta / topNav.getHeight();

            child.setAlpha(alphaRatio);
            if (topNav2 != null) {
                topNav2.setAlpha(1 - alphaRatio);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // True is returned on every path, including when top_nav is missing or an exception was
        // caught.
        return true;
    }
}
