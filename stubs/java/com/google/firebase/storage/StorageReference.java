// Stand-in for the Firebase Storage SDK (com.google.firebase.storage), which no registry serves: a
// path in the local folder that FirebaseStorage serves as the bucket.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.Callable;

public class StorageReference {

    final FirebaseStorage storage;
    /** Slash-separated object path without leading or trailing slash; "" for the root. */
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference to the given relative path below this one ("a/b" or "/a//b/" alike). */
    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (childPath.length() > 0) {
                    childPath.append('/');
                }
                childPath.append(segment);
            }
        }
        return new StorageReference(storage, childPath.toString());
    }

    /** The last segment of the path; "" for the root. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Finds the object; the task gives the URI it can be read from, or fails with "Object does not
     * exist at location." when there is no such object. Completes on the main thread.
     */
    public Task<Uri> getDownloadUrl() {
        return Tasks.call(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                return Uri.fromFile(existingObject());
            }
        });
    }

    /** Copies the object into the given file. Completes on the main thread. */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(this, destinationFile);
    }

    /** Downloads of this object that are not finished yet; the list is a copy. */
    public List<FileDownloadTask> getActiveDownloadTasks() {
        return storage.activeDownloadTasks(path);
    }

    File existingObject() throws FileNotFoundException {
        File file = storage.fileOf(path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location.");
        }
        return file;
    }
}
