// Stands for Firebase Storage's FileDownloadTask under its obfuscated name (the local file store that stands in
// for Firebase Storage, see com.google.firebase.storage.FirebaseStorage): totalBytes is the size of the object,
// and Progress its snapshot, whose downloaded counts the bytes copied so far and outer is this task. The copy
// starts on the main looper, after the caller has added its listeners; progress, success and failure reach the
// app's listeners there.
package app.download;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageException;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DownloadJob extends FileDownloadTask {
    public long totalBytes = -1;

    private final StorageReference reference;
    private final File destination;
    private final TaskCompletionSource<TaskSnapshot> result;

    public DownloadJob(StorageReference reference, File destination) {
        this(reference, destination, new TaskCompletionSource<>());
    }

    private DownloadJob(StorageReference reference, File destination, TaskCompletionSource<TaskSnapshot> result) {
        super(result.getTask());
        this.reference = reference;
        this.destination = destination;
        this.result = result;
        // The whole copy runs on the main looper and blocks it while it reads and writes, whereas
        // Firebase Storage runs downloads on its own background threads.
        new Handler(Looper.getMainLooper()).post(this::download);
    }

    public final class Progress extends FileDownloadTask.TaskSnapshot {
        public final long downloaded;
        public final DownloadJob outer = DownloadJob.this;

        Progress(long downloaded) {
            this.downloaded = downloaded;
        }
    }

    private void download() {
        // Reads a file on this device rather than fetching the object over the network as Firebase
        // Storage does.
        File source = reference.localFile();
        if (!source.isFile()) {
            result.setException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND,
                    "Object does not exist at location " + reference.getPath() + ".", null));
            return;
        }
        totalBytes = source.length();
        long downloaded = 0;
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(destination)) {
            byte[] buffer = new byte[256 * 1024];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
                downloaded += count;
                onProgress(new Progress(downloaded));
            }
        } catch (IOException e) {
            result.setException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
            return;
        }
        result.setResult(new Progress(downloaded));
    }
}
