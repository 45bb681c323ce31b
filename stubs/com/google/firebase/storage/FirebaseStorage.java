// Stands for Firebase Storage's FirebaseStorage (firebase-storage is not served): a file store served from a
// local folder. The folder is named by the system property bunko.storage, else it is files/storage of the app;
// the object at path "fonts/1.ttf" is the file fonts/1.ttf in that folder. One instance per application.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;

import java.io.File;

public class FirebaseStorage {
    public static final String FOLDER_PROPERTY = "bunko.storage";

    private static FirebaseStorage instance;

    private final Application application;

    private FirebaseStorage(Application application) {
        this.application = application;
    }

    public static synchronized FirebaseStorage getInstance() {
        Application application = ActivityThread.currentApplication();
        // A new application gives a fresh instance, unlike Firebase Storage, which keeps one
        // instance per default app.
        if (instance == null || instance.application != application) {
            instance = new FirebaseStorage(application);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    File file(String path) {
        String folder = System.getProperty(FOLDER_PROPERTY);
        return new File(folder != null ? new File(folder) : new File(application.getFilesDir(), "storage"), path);
    }
}
