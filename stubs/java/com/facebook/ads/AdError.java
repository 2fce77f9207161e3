// Stand-in of the Meta Audience Network SDK class com.facebook.ads.AdError (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
