/*
 * Pages through a fixed list of tutorial drawables, building one centre-cropped ImageView per page
 * and adding it to the pager's container. The view itself is the page key, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import co.cyrevik.goldenpaddy.R;

import java.util.ArrayList;
import java.util.List;

public class TutorialPagerAdapter extends PagerAdapter {
    List<Integer> tutorialImages = new ArrayList<>();

    public TutorialPagerAdapter() {
        // Only one image is added, so the pager shows a single page.
        tutorialImages.add(R.drawable.img_tutorial_1);
    }

    @Override
    public int getCount() {
        return tutorialImages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setImageResource(tutorialImages.get(position));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
