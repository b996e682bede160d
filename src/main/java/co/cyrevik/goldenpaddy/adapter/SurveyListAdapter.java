/*
 * Renders a list of Survey items in a RecyclerView, each bound through VHSurvey on the item_survey
 * layout. setSurveyList replaces the whole list and redraws every row.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Survey;
import co.cyrevik.goldenpaddy.view.VHSurvey;

import java.util.Collections;
import java.util.List;

public class SurveyListAdapter extends RecyclerView.Adapter<VHSurvey> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setSurveyList is called.
     */
    List<Survey> surveyList = Collections.emptyList();

    public void setSurveyList(List<Survey> surveyList) {
        this.surveyList = surveyList;
        notifyDataSetChanged();
    }

    @Override
    public VHSurvey onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VHSurvey(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_survey, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(VHSurvey holder, int i) {
        holder.bind(surveyList.get(i));
    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }
}
