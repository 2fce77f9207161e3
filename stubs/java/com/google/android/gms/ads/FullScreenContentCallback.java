// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.FullScreenContentCallback (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
