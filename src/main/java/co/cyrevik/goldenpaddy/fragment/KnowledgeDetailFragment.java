/*
 * Displays one Knowledge item: its name, its description and a thumbnail loaded from a URL.
 * newInstance places the item in the arguments; onCreateView inflates the layout, reads the item
 * back, binds the views and then fills them through setData.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.Knowledge;
import co.cyrevik.goldenpaddy.model.SubKnowledge;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class KnowledgeDetailFragment extends BaseFragment {

    @BindView(R.id.tvName)
    MMTextView tvName;
    @BindView(R.id.img_weather_status)
    CircleImageView imageView;
    @BindView(R.id.txt_description)
    MMTextView tvDescription;
    List<SubKnowledge> subKnowledgeList;
    private Knowledge knowledge;

    /**
     * The knowledge goes into the arguments, so a fragment the system recreates still has it when
     * its view is created.
     */
    public static KnowledgeDetailFragment newInstance(Knowledge knowledge) {
        KnowledgeDetailFragment f = new KnowledgeDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("knowledge", knowledge);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_title_detail, container, false);
        // Relies on the fragment having been made by newInstance; without arguments this line
        // fails before anything is shown.
        knowledge = (Knowledge) getArguments().getSerializable("knowledge");
        ButterKnife.bind(this, view);
        // Must come after binding, since setData writes to the bound view fields.
        setData();
        return view;
    }

    private void setData() {
        tvName.setMMText(knowledge.name);
        tvDescription.setMMText(knowledge.description);
        // The placeholder shows while the thumbnail loads.
        Picasso.with(getActivity()).load(knowledge.picture_thumb_url).placeholder(R.drawable.placeholder).into(imageView);
    }
}
