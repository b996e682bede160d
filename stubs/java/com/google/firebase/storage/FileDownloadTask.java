// Stand-in for the Firebase Storage SDK (com.google.firebase.storage), which no registry serves:
// the copy of an object from the local bucket folder into a file, as a Task. The copy runs on the
// main thread once it is reached in the main looper's queue, and the task completes with it.
package com.google.firebase.storage;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {

    /** The state of a finished download. */
    public class TaskSnapshot {

        TaskSnapshot() {
        }
    }

    final StorageReference reference;
    private final Task<TaskSnapshot> copy;
    private boolean canceled;

    FileDownloadTask(StorageReference reference, final File destinationFile) {
        this.reference = reference;
        reference.storage.downloadStarted(this);
        // The copy runs on the main thread through Tasks.call, whereas the real SDK downloads on a
        // background thread and only calls listeners on the main thread.
        copy = Tasks.call(new Callable<TaskSnapshot>() {
            @Override
            public TaskSnapshot call() throws Exception {
                try {
                    if (canceled) {
                        throw new CancellationException();
                    }
                    // A missing object fails this task with a FileNotFoundException, whereas the
                    // real SDK fails it with a StorageException.
                    copyFile(FileDownloadTask.this.reference.existingObject(), destinationFile);
                    return new TaskSnapshot();
                } finally {
                    FileDownloadTask.this.reference.storage.downloadFinished(FileDownloadTask.this);
                }
            }
        });
    }

    private static void copyFile(File source, File destination) throws Exception {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Cancels the copy if it has not run yet; its failure listeners then get the cancellation. */
    public boolean cancel() {
        canceled = !copy.isComplete();
        return canceled;
    }

    @Override
    public boolean isComplete() {
        return copy.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return copy.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return copy.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return copy.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> exceptionType) throws X {
        return copy.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return copy.getException();
    }

    @NonNull
    @Override
    public FileDownloadTask addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        copy.addOnSuccessListener(listener);
        return this;
    }

    @NonNull
    @Override
    public FileDownloadTask addOnSuccessListener(@NonNull Executor executor,
                                                 @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        copy.addOnSuccessListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public FileDownloadTask addOnSuccessListener(@NonNull Activity activity,
                                                 @NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        copy.addOnSuccessListener(activity, listener);
        return this;
    }

    @NonNull
    @Override
    public FileDownloadTask addOnFailureListener(@NonNull OnFailureListener listener) {
        copy.addOnFailureListener(listener);
        return this;
    }

    @NonNull
    @Override
    public FileDownloadTask addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        copy.addOnFailureListener(executor, listener);
        return this;
    }

    @NonNull
    @Override
    public FileDownloadTask addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        copy.addOnFailureListener(activity, listener);
        return this;
    }
}
