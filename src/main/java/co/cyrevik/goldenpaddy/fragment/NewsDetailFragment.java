/*
 * Shows one news item: a title, a description, a thumbnail, and a link that opens the article in
 * the app's WebViewActivity. newInstance stores the item in the arguments, and onCreateView reads
 * it back, binds the views and fills them. The fragment therefore has to be made through
 * newInstance; without arguments, getArguments() is null and onCreateView throws.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.WebViewActivity;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.News;

import com.squareup.picasso.Picasso;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class NewsDetailFragment extends BaseFragment {

    @BindView(R.id.tvName)
    MMTextView tvName;

    @BindView(R.id.img_weather_status)
    ImageView imageView;

    @BindView(R.id.txt_description)
    MMTextView tvDescription;

    @BindView(R.id.txt_link)
    MMTextView txtLink;

    /**
     * Read again from the arguments on every onCreateView, so it always matches the bundle.
     */
    private News news;


    /**
     * The item is kept in the arguments bundle, so a fragment the system recreates has it too.
     */
    public static NewsDetailFragment newInstance(News news) {
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("news", news);
        newsDetailFragment.setArguments(args);
        return newsDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sub_knowledge_detail, container, false);
        // The cast requires the value stored under "news" to be a News.
        news = (News) getArguments().getSerializable("news");
        ButterKnife.bind(this, rootView);
        setData();
        return rootView;
    }

    /**
     * Prefers the Unicode translation and falls back to English only when the Unicode name is
     * empty; the description follows the name's choice even when its own text is empty. The
     * thumbnail and the link are hidden when their strings are empty, and a null string would
     * throw on length().
     */
    private void setData() {
        if (!isAdded()) {
            return;
        }
        if (news.getTranslations().getUnicode().name.length() > 0) {
            tvName.setMMText(news.getTranslations().getUnicode().name);
            tvDescription.setMMText(news.getTranslations().getUnicode().description);
        } else {
            tvName.setMMText(news.getTranslations().getEnglish().name);
            tvDescription.setMMText(news.getTranslations().getEnglish().description);
        }
        if (news.picture_thumb_url.length() > 0) {
            Picasso.with(getActivity()).load(news.picture_thumb_url).placeholder(R.drawable.placeholder).into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (news.article_link.length() > 0) {
            txtLink.setVisibility(View.VISIBLE);
        } else {
            txtLink.setVisibility(View.GONE);
        }

    }

    /**
     * Reachable only when article_link is non-empty, since setData hides the link otherwise; the
     * URL is passed under the extra key "LINK".
     */
    @OnClick(R.id.txt_link)
    public void openBrowser() {
        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("LINK", news.article_link);
            startActivity(intent);
        }
    }


    /**
     * True when at least one activity matches the intent under MATCH_DEFAULT_ONLY, meaning one
     * that can receive it through startActivity.
     */
    public static boolean isAvailable(Context context, Intent intent) {
        final PackageManager mgr = context.getPackageManager();
        List<ResolveInfo> list =
                mgr.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
