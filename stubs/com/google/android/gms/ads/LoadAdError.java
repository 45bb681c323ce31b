// Stands for Google Mobile Ads' LoadAdError (play-services-ads is not served; a plain stand-in): why an ad did
// not load. Every load of the stand-in fails with code 3, no fill.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
