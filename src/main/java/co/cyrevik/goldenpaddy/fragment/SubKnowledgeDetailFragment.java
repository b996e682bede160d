/*
 * Shows one SubKnowledge item as a detail page, with its translated name, translated description
 * and an optional picture. newInstance puts the item into the arguments, and onCreateView reads it
 * back, binds the views and then calls setData to fill them.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.SubKnowledge;

import com.squareup.picasso.Picasso;

import me.zalvivan.mdetect.MMTextView;

public class SubKnowledgeDetailFragment extends BaseFragment {

    private SubKnowledge subKnowledge;
    @BindView(R.id.img_weather_status) ImageView imageView;
    @BindView(R.id.tvName) MMTextView tvName;
    @BindView(R.id.txt_description) MMTextView tvDescription;

    public static SubKnowledgeDetailFragment newInstance(SubKnowledge subKnowledge){
        SubKnowledgeDetailFragment fg = new SubKnowledgeDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("subKnowledge", subKnowledge);
        fg.setArguments(args);
        return fg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_knowledge_detail, container, false);
        // Requires a fragment built through newInstance, because getArguments() is dereferenced
        // directly.
        subKnowledge = (SubKnowledge) getArguments().getSerializable("subKnowledge");
        // Binding must come before setData, because setData writes to the bound views.
        ButterKnife.bind(this, view);
        setData();
        return view;
    }

    private void setData(){
        // A NullPointerException anywhere in this block, such as from a null item or a null
        // picture_thumb_url, stops filling the remaining views, and the exception is only printed.
        try {

            tvName.setMMText(subKnowledge.getTranslation());
            tvDescription.setMMText(subKnowledge.getDescriptionTranslation());
            // An empty URL hides the image view; any other URL loads through Picasso, which shows
            // the placeholder until the picture arrives.
            if (subKnowledge.picture_thumb_url.length() > 0) {
                Picasso.with(getActivity())
                        .load(subKnowledge.picture_thumb_url)
                        .placeholder(R.drawable.placeholder)
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

        }catch (NullPointerException ex){
            ex.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
