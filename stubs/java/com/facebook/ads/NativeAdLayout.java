// Stand-in of the Meta Audience Network SDK class com.facebook.ads.NativeAdLayout (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
