// Stand-in of the Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest (ad services are not rebuilt here; every request ends in no fill.)
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
