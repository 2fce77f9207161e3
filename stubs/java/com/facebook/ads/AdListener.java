// Stand-in of the Meta Audience Network SDK interface com.facebook.ads.AdListener (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
