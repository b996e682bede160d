/*
 * Shows the knowledge entries of one KnowledgeTitle in a two-column grid. Callers build the launch
 * intent with newIntent, which stores the title as a serializable extra. onCreate reads the title
 * back, puts its name in the toolbar and gives its knowledges list to KnowledgeAdapter. No data is
 * fetched here: the grid shows only what the passed title already holds.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.KnowledgeAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.Knowledge;
import co.cyrevik.goldenpaddy.model.KnowledgeTitle;
import co.cyrevik.goldenpaddy.view.GridSpacingItemDecoration;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;

public class KnowledgeTitleActivity extends BaseActivity {

    /**
     * newIntent and onCreate both use this extra key, so the two must stay the same.
     */
    static final String IE_KNOWLEDGE_TITLE = "IE_KNOWLEDGE_TITLE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    KnowledgeAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    ArrayList<Knowledge> knowledgeList = new ArrayList<>();

    KnowledgeTitle knowledgeTitle;

    /**
     * The title travels inside the intent, so it reaches the new activity as a deserialized copy
     * built from the extra.
     */
    public static Intent newIntent(Context context, KnowledgeTitle knowledgeTitle) {

        Intent intent = new Intent(context, KnowledgeTitleActivity.class);

        intent.putExtra(IE_KNOWLEDGE_TITLE, knowledgeTitle);

        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_title);
        // toolbar and recyclerView are used just below, so they must be bound here, after
        // setContentView has inflated the layout.
        bindButterKnife();

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Opaque white, in ARGB.
        toolbar.setTitleTextColor(0xffffffff);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // If the activity was started without newIntent, this is null and the next line throws.
        knowledgeTitle = (KnowledgeTitle) getIntent().getSerializableExtra(IE_KNOWLEDGE_TITLE);

        // The field's initial empty list is replaced by the title's own list. The adapter below
        // gets that same reference.
        knowledgeList = knowledgeTitle.knowledges;

        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(knowledgeTitle.name_unicode));

        recyclerView.setHasFixedSize(true);
        // The span count of 2 is also passed to GridSpacingItemDecoration below. Change both
        // together.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));

        adapter = new KnowledgeAdapter(this, knowledgeList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the toolbar's up arrow, turned on above. finish() goes back to whatever screen
        // is under this one.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
