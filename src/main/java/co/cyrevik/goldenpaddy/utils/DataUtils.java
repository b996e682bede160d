/*
 * Write and read are paired by file name. An object saved with WriteObject comes back from
 * ReadObject as a new object built by deserialization, which the caller must cast. isExist tells
 * whether a file of that name is present. The list methods pass straight through to the object
 * ones.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Stores Serializable objects with Java serialization in the app's private files, one file per
 * name. A failed read returns null; a failed write is only logged.
 */
public class DataUtils {

    public static boolean isExist(Context context, String fileName) {
        return context.getFileStreamPath(fileName).exists();
    }

    public static void WriteObject(Context context, String fileName, Object object) {
        // MODE_PRIVATE overwrites any earlier file of this name rather than appending to it.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object ReadObject(Context context, String fileName) {
        // A missing file, an unreadable stream or an incompatible stored class all land in the
        // catch and give null, the same result as a stored null.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The list and its elements must be Serializable; otherwise writeObject throws
     * NotSerializableException, which is caught and only logged.
     */
    public static void WriteArraylist(Context context, String fileName, List<?> list) {
        WriteObject(context, fileName, list);
    }

    public static Object ReadArraylist(Context context, String fileName) {
        return ReadObject(context, fileName);
    }
}
