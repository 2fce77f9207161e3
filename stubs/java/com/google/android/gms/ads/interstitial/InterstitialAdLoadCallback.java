// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
