// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoader (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private AdLoader() {
    }

    /** No ad is ever served: the OnNativeAdLoadedListener is never called, as on "no fill". */
    public void loadAd(AdRequest adRequest) {
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
