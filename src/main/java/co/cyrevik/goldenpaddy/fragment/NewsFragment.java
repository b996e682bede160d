/*
 * Fetches the news items of one category over the network and shows them newest-first in a list,
 * with a progress bar while loading and an error dialog on failure. newInstance stores the
 * category in the arguments and onCreate reads it back. loadNews runs from onCreateView and again
 * from onCreateOptionsMenu, so one fragment can load more than once. The inFocus flag is true only
 * while the options menu exists, and it decides whether a failed load opens a dialog. The request
 * runs on the io scheduler, and its callbacks run on the main thread, where they update the views
 * and the adapter.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.NewsAdapter;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.News;
import co.cyrevik.goldenpaddy.model.NewsCategory;
import co.cyrevik.goldenpaddy.rest.request.news.NewsRequest;
import co.cyrevik.goldenpaddy.rest.response.news.NewsResponse;
import co.cyrevik.goldenpaddy.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.zalvivan.mdetect.MDetect;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView and null before that, so loadNews must not touch it
     * earlier.
     */
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    NewsAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in onCreateView; onNext later points this field at
     * the response list and passes that list on with setItems.
     */
    List<News> newsList = new ArrayList<>();
    private NewsCategory newsCategory;
    /**
     * A single request reused for every load; loadNews overwrites category_id before each call.
     */
    NewsRequest request = new NewsRequest();

    /**
     * The category goes into the arguments under "newsCategory", so onCreate can read it again
     * after the fragment is recreated.
     */
    public static NewsFragment newInstance(NewsCategory newsCategory){
        NewsFragment newsFragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("newsCategory", newsCategory);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    /**
     * Set in onCreateOptionsMenu and cleared in onDestroyOptionsMenu; onError checks it before
     * showing a dialog.
     */
    boolean inFocus = false;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a fragment built through newInstance, because getArguments() is dereferenced
        // without a null check.
        newsCategory = (NewsCategory) getArguments().getSerializable("newsCategory");
        // With this set, the host calls onCreateOptionsMenu, which marks the fragment as in focus
        // and starts another load.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The flag is set before loadNews, so an error from this load can show a dialog.
        inFocus = true;
        loadNews();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        inFocus = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container,false);
        ButterKnife.bind(this, view);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the list reference that exists at this moment, which is the empty
        // initial list.
        adapter = new NewsAdapter(getActivity(), newsList, newsCategory);
        recyclerView.setAdapter(adapter);

        // Must run after ButterKnife.bind, because loadNews changes the visibility of progressBar
        // and recyclerView.
        loadNews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadNews() {
        Log.i("Load new fragment", "Loaded");
        // Skips the whole load while the fragment is not attached to an activity.
        if (isAdded()) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            // With a null category, category_id keeps whatever value the request already holds.
            if(newsCategory!=null){
                request.category_id = newsCategory.id;
            }

            Subscriber<NewsResponse> observer = new Subscriber<NewsResponse>() {
                @Override
                public void onCompleted() {
                    // Each callback checks isAdded again because the response can arrive after the
                    // fragment is detached.
                    if (isAdded()) {
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (isAdded()) {
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        // A dialog appears only while in focus and only when the error has a
                        // message; otherwise the failure just hides both views.
                        if(inFocus && e.getMessage()!=null)
                            showErrorDialog(getString(R.string.string_sorry), e.getMessage());
                    }
                }

                @Override
                public void onNext(NewsResponse response) {
                    if (isAdded()) {
                        // An empty response keeps the current list and leaves the adapter
                        // untouched; onCompleted still shows the list.
                        if (response.newsList.size() > 0) {
                            // Empties the previous list, which is the one the adapter was last
                            // given, before the field moves to the response list.
                            newsList.clear();
                            newsList = response.newsList;
                            for (int i = 0; i < newsList.size(); i++) {
                                try {
                                    // Converts each published value into time_stamp for sorting;
                                    // on a ParseException the trace is printed and that item keeps
                                    // its current time_stamp.
                                    newsList.get(i).time_stamp = Utils.changeDateToTimestamp(newsList.get(i).published);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // newest first
                            Collections.sort(newsList, new Comparator<News>() {
                                @Override
                                public int compare(News o1, News o2) {
                                    // Sorts in descending order: for stamps 200 and 100 this
                                    // returns -1, so 200 comes first, and equal stamps return 0.
                                    if (o1.time_stamp > o2.time_stamp) {
                                        return -1;
                                    } else if (o1.time_stamp < o2.time_stamp) {
                                        return 1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });

                            adapter.setItems(newsList);

                        }
                    }
                }
            };

            // subscribeOn moves the network call off the main thread, and observeOn brings the
            // callbacks back to it so they can change views.
            networkRequestManager.getNews(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
    /**
     * Title, message and button label all pass through MDetect.INSTANCE.getText before display;
     * the single OK button only dismisses the dialog.
     */
    void showErrorDialog(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
