// Stands for Google Mobile Ads' AdRequest (play-services-ads is not served; a plain stand-in): a request keeps
// the test device ids it was built with.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final Set<String> testDeviceIds;

    protected AdRequest(Builder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new LinkedHashSet<>(builder.testDeviceIds));
    }

    public static class Builder {
        protected final Set<String> testDeviceIds = new LinkedHashSet<>();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
