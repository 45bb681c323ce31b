// Stands for Google Mobile Ads' AdLoader under its obfuscated name (a plain stand-in): b is its context and c the
// loader behind it, whose G0(request) is loadAd. Its Builder is a_2: b is the builder behind it (Q0 is
// forNativeAd, a3 is withNativeAdOptions), b(listener) is withAdListener and a() is build().
package y3;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class d_2 extends AdLoader {
    public final Context b;
    public final Loader c = new Loader();

    d_2(a_2 builder, Context context) {
        super(builder);
        this.b = context;
    }

    public final class Loader {
        public void G0(AdRequest request) {
            loadAd(request);
        }
    }

    public static final class a_2 extends AdLoader.Builder {
        public final Remote b = new Remote();
        private app.media.ts nativeAdOptions;

        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public final class Remote {
            public void Q0(app.media.a20 listener) {
                forNativeAd(listener.listener);
            }

            public void a3(app.media.ts options) {
                // The options are only kept here and never handed to withNativeAdOptions, so they
                // have no effect on the loader that a() builds.
                nativeAdOptions = options;
            }
        }

        public a_2 b(AdListener listener) {
            withAdListener(listener);
            return this;
        }

        public d_2 a() {
            return new d_2(this, context);
        }
    }
}
