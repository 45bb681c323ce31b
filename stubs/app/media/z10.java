// Stands for Google Mobile Ads' internal NativeAd implementation under its obfuscated name (a plain stand-in): a
// holds the ad's assets, with i() the media content, u() the headline, o() the body and m() the call to action.
// No ad ever loads in the stand-in, so none is ever made.
package app.media;

public final class z10 extends k4.b_2 {
    public final Assets a;
    private boolean destroyed;

    public z10(Assets assets) {
        this.a = assets;
    }

    public static final class Assets {
        private final Object mediaContent;
        private final String headline;
        private final String body;
        private final String callToAction;

        public Assets(Object mediaContent, String headline, String body, String callToAction) {
            this.mediaContent = mediaContent;
            this.headline = headline;
            this.body = body;
            this.callToAction = callToAction;
        }

        public Object i() {
            return mediaContent;
        }

        public String u() {
            return headline;
        }

        public String o() {
            return body;
        }

        public String m() {
            return callToAction;
        }
    }

    @Override
    public void destroy() {
        // Only marks the ad destroyed and releases nothing, whereas the SDK's destroy frees the
        // ad's resources.
        destroyed = true;
    }
}
