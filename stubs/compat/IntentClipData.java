// Stands for androidx.core.app.ShareCompat's internal Api16Impl: removeClipData clears the intent's
// clip data and its read-URI grant, as ShareCompat.IntentBuilder.getIntent does for a plain text share.
package compat;

import android.content.Intent;

public final class IntentClipData {
    private IntentClipData() {
    }

    public static void removeClipData(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
