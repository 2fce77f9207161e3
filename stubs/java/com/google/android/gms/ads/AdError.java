// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.AdError (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
