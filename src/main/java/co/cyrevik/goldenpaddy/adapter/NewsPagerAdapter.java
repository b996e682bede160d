/*
 * Pages through news headlines in a ViewPager, building one white MMTextView of text size 12 per
 * page. Each page shows the unicode name or, when that is empty, the English name. Pages are plain
 * views added straight to the container, so isViewFromObject compares the returned view itself and
 * destroyItem removes it.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import co.cyrevik.goldenpaddy.model.News;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class NewsPagerAdapter extends PagerAdapter {
    List<News> newsArrayList = new ArrayList<>();

    public void setNewsArrayList(List<News> newsList) {
        this.newsArrayList = newsList;
        // Tells the pager that the data and the page count may have changed.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return newsArrayList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MMTextView mmTextView = new MMTextView(container.getContext());
        mmTextView.setMaxLines(7);
        mmTextView.setEllipsize(TextUtils.TruncateAt.END);
        mmTextView.setTextSize(12);
        mmTextView.setTextColor(Color.WHITE);
        // The later calls take effect, so a page shows at most 6 lines and ends with an ellipsis.
        mmTextView.setMaxLines(6);
        mmTextView.setEllipsize(TextUtils.TruncateAt.END);
        if (newsArrayList.get(position).translations.unicode.name.length()>0)
            mmTextView.setMMText(newsArrayList.get(position).translations.unicode.name);
        else mmTextView.setMMText(newsArrayList.get(position).translations.english.name);

        mmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        container.addView(mmTextView);
        // The view itself is the key object that the pager later passes to destroyItem and
        // isViewFromObject.
        return mmTextView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
