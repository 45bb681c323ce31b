// Stands for Google Mobile Ads' internal MediaContent implementation under its obfuscated name (a plain
// stand-in): it wraps the media of a native ad.
package app.media;

import com.google.android.gms.ads.MediaContent;

public final class jp implements MediaContent {
    public final Object media;

    public jp(Object media) {
        this.media = media;
    }
}
