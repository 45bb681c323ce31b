// Stands for Google Mobile Ads' AdRequest.Builder under its obfuscated name (a plain stand-in): d is the set of
// test device ids.
package app.media;

import com.google.android.gms.ads.AdRequest;

import java.util.Set;

public final class bp extends AdRequest.Builder {
    public final Set<String> d = testDeviceIds;
}
