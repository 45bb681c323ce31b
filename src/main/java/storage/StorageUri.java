package storage;

import android.net.Uri;

import androidx.activity.j_2;

import network.Endpoints;

/**
 * Builds a storage URI from the endpoint base: the segment "b", then the source URI's authority,
 * then "o" plus the transformed path when that path is more than "/".
 */
public final class StorageUri {
    public final Uri uri;

    public StorageUri(Uri uri) {
        Uri.Builder buildUpon = Endpoints.baseUri.buildUpon();
        // appendEncodedPath adds the authority as given, without escaping it again.
        buildUpon = buildUpon.appendPath("b").appendEncodedPath(uri.getAuthority());
        String q2 = j_2.q(uri.getPath());
        Uri.Builder appendPath = buildUpon;
        // An empty result or a lone "/" stops the URI at the authority. Uri.Builder.appendPath
        // escapes its segment, so any slashes inside q2 become %2F in a single segment.
        if (q2.length() > 0 && !"/".equals(q2)) {
            appendPath = appendPath.appendPath("o").appendPath(q2);
        }
        this.uri = appendPath.build();
    }
}
