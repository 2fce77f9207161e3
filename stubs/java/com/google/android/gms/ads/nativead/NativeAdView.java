// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
