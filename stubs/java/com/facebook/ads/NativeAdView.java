// Stand-in of the Meta Audience Network SDK class com.facebook.ads.NativeAdView (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    private NativeAdView() {
    }

    /** Never reached here: no NativeAd ever loads, so none is ever rendered. */
    public static View render(Context context, NativeAd nativeAd) {
        throw new IllegalStateException("no native ad has loaded");
    }
}
