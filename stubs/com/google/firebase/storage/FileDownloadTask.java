// Stands for Firebase Storage's FileDownloadTask (firebase-storage is not served): the copy of an object of the
// local file store into a local file. Each one is made as app.download.DownloadJob, the same class under its
// obfuscated name.
package com.google.firebase.storage;

public abstract class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    protected FileDownloadTask(com.google.android.gms.tasks.Task<TaskSnapshot> task) {
        super(task);
    }

    public abstract static class TaskSnapshot extends StorageTask.SnapshotBase {
    }
}
