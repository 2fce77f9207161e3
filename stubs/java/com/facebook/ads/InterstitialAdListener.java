// Stand-in of the Meta Audience Network SDK interface com.facebook.ads.InterstitialAdListener (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
