// Stands for Firebase Storage's StorageReference (firebase-storage is not served): an object of the local file
// store (see FirebaseStorage); getFile copies it into a local file.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                joined.append('/').append(segment);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    public FileDownloadTask getFile(File destinationFile) {
        return new app.download.DownloadJob(this, destinationFile);
    }

    /** The file of the local folder that holds this object (the stand-in's own member). */
    public File localFile() {
        return storage.file(path);
    }
}
