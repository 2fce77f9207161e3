// Stand-in of the Meta Audience Network SDK interface com.facebook.ads.NativeAdListener (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
