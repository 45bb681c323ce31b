// Stands for Google Mobile Ads' AdRequest under its obfuscated name (a plain stand-in), built from bp.
package app.media;

import com.google.android.gms.ads.AdRequest;

public final class cp extends AdRequest {
    public cp(bp builder) {
        super(builder);
    }
}
