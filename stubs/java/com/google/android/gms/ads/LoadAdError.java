// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
