/*
 * Keeps the township list stored in a file through DataUtils and mirrored in memory for lookups.
 * The single instance loads the file when created. saveAllCity rewrites the file and reloads the
 * memory copy, and the getCity lookups search only that memory copy.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.Township;

import java.util.ArrayList;
import java.util.List;

public class CityUtils {
    private String FILE_NAME = "city";
    private static CityUtils instance;
    private Context context;
    private List<Township> cityList;

    private CityUtils(Context context) {
        this.context = context;
        cityList = getAllCity();
    }


    /**
     * The first caller's context is kept, and contexts passed later are ignored.
     */
    public static CityUtils getInstance(Context context) {
        synchronized (CityUtils.class) {
            if (instance == null) {
                instance = new CityUtils(context);
            }
        }
        return instance;
    }

    public List<Township> getAllCity() {
        if (DataUtils.isExist(context, FILE_NAME)) {
            // The file is read on every call, and its contents are cast unchecked to a list of
            // Township.
            return (List<Township>) DataUtils.ReadArraylist(context, FILE_NAME);
        } else {
            return new ArrayList<>();
        }
    }

    public void saveAllCity(List<Township> cities) {
        DataUtils.WriteArraylist(context, FILE_NAME, cities);
        cityList = getAllCity();
    }

    public Township getCity(String name) {
        // A null list, a null name or an empty name gives null. Otherwise the first township whose
        // name matches ignoring case is returned, so "yangon" finds "Yangon".
        if (cityList != null)
            if (name != null && !name.equalsIgnoreCase(""))
                for (Township township : cityList) {
                    if (township.name.equalsIgnoreCase(name))
                        return township;
                }
        return null;
    }

    public Township getCity(int id) {
        // An id of 0 is taken as no city and returns null without searching.
        if (cityList != null)
            if (id != 0)
                for (Township township : cityList) {
                    if (township.id == id)
                        return township;
                }
        return null;
    }

    public Township getYangon() {
        return getCity("Yangon");
    }

    public boolean isCityLoaded() {
        // Reads the file again rather than cityList; with no file the result is an empty list, and
        // so false.
        if (getAllCity() == null) return false;
        return getAllCity().size() != 0;
    }
}
