// Stand-in of the Meta Audience Network SDK class com.facebook.ads.NativeAdView (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    private NativeAdView() {
    }

    /** No NativeAd ever loads here, so there is nothing to render: an empty view. */
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
