// Stand-in for the weather module view com.nice.accurate.weather.widget.TextureVideoView (not served); the code only
// locks on its class.
package com.nice.accurate.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureVideoView extends TextureView {
    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
