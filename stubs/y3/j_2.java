// Stands for Google Mobile Ads' LoadAdError under its obfuscated name (a plain stand-in).
package y3;

import com.google.android.gms.ads.LoadAdError;

public final class j_2 extends LoadAdError {
    public j_2(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
