// Stand-in for the Firebase Storage SDK (com.google.firebase.storage), which no registry serves:
// the bucket is a local folder, named by the system property "firebase.storage.dir" (default: the
// folder "firebase-storage" in the working directory). An object path such as
// "faq/mm/faq_mm_v1.html" is the file of that relative path in the folder.
package com.google.firebase.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FirebaseStorage {

    private static final String STORAGE_DIR_PROPERTY = "firebase.storage.dir";
    private static final String DEFAULT_STORAGE_DIR = "firebase-storage";

    private static FirebaseStorage instance;

    private final File root;
    /** Downloads started through any reference and not finished yet. */
    private final List<FileDownloadTask> activeDownloadTasks = new ArrayList<>();

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(
                    new File(System.getProperty(STORAGE_DIR_PROPERTY, DEFAULT_STORAGE_DIR)));
        }
        return instance;
    }

    /** The reference to the root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File fileOf(String path) {
        return path.isEmpty() ? root : new File(root, path);
    }

    void downloadStarted(FileDownloadTask task) {
        synchronized (activeDownloadTasks) {
            activeDownloadTasks.add(task);
        }
    }

    void downloadFinished(FileDownloadTask task) {
        synchronized (activeDownloadTasks) {
            activeDownloadTasks.remove(task);
        }
    }

    List<FileDownloadTask> activeDownloadTasks(String path) {
        List<FileDownloadTask> tasks = new ArrayList<>();
        synchronized (activeDownloadTasks) {
            for (FileDownloadTask task : activeDownloadTasks) {
                if (task.reference.path.equals(path)) {
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }
}
