// Stand-in for RoundView's RoundImageView (com.csdn.roundview), not served by any registry: only the members the app calls.
package com.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
