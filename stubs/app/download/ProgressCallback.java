// Stands for Firebase Storage's OnProgressListener under its obfuscated name.
package app.download;

import com.google.firebase.storage.OnProgressListener;

public interface ProgressCallback extends OnProgressListener<ProgressSource.Event> {
}
