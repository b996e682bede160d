/*
 * Keeps the news list in a stored file named "news", through one lazily created shared instance.
 * Reads go through DataUtils and return a new empty list when the file is absent. Saving writes
 * the full list, then reloads it into the newsList field.
 */
package co.cyrevik.goldenpaddy.utils;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.News;

import java.util.ArrayList;
import java.util.List;

public class NewsUtils {

    private static NewsUtils instance;
    private Context context;
    private String FILE_NAME = "news";
    private List<News> newsList;

    private NewsUtils(Context context) {
        this.context = context;
        this.newsList = getAllNews();
    }

    public static NewsUtils getInstance(Context context) {
        synchronized (NewsUtils.class) {
            if (instance == null) {
                instance = new NewsUtils(context);
            }
            return instance;
        }
    }

    public List<News> getAllNews() {
        if (DataUtils.isExist(context, FILE_NAME)) {
            return (List<News>) DataUtils.ReadArraylist(context, FILE_NAME);
        } else {
            return new ArrayList<>();
        }
    }

    public void saveAllNews(List<News> newsList) {
        DataUtils.WriteArraylist(context, FILE_NAME, newsList);
        // The field is refreshed from storage after the write, so it reflects the stored copy
        // rather than the argument.
        this.newsList = getAllNews();
    }

    /**
     * Reads storage on each call, twice, instead of using the cached field. It returns false when
     * the result is null or has no entries, and true otherwise.
     */
    public boolean isNewsLoaded() {
        return getAllNews() == null ? false : getAllNews().size() == 0 ? false : true;
    }
}
