// Stand-in for TouchImageView of the library com.ortiz.touchview, which no reachable registry
// serves; written from this app's calls: the app only sets a bitmap on it, so it is a plain
// ImageView that layouts can name.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
