// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
