/*
 * Supplies survey pages to a ViewPager: an intro page, one page per question, then an end page,
 * all built from a single SurveyDetail. getItem picks the fragment kind by position, and for
 * question pages by the question's question_type.
 */
package co.cyrevik.goldenpaddy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.cyrevik.goldenpaddy.fragment.SurveyEndFragment;
import co.cyrevik.goldenpaddy.fragment.SurveyIntroFragment;
import co.cyrevik.goldenpaddy.fragment.SurveyQuestionBarcodeFragment;
import co.cyrevik.goldenpaddy.fragment.SurveyQuestionFragment;
import co.cyrevik.goldenpaddy.fragment.SurveyQuestionImageFragment;
import co.cyrevik.goldenpaddy.model.SurveyDetail;

public class SurveyQuestionPagerAdapter extends FragmentPagerAdapter {
    SurveyDetail surveyDetail;

    public SurveyQuestionPagerAdapter(FragmentManager fm, SurveyDetail surveyDetail) {
        super(fm);
        this.surveyDetail = surveyDetail;
    }

    @Override
    public Fragment getItem(int position) {
        if (isIntro(position)) {
            return SurveyIntroFragment.newInstance(surveyDetail.survey_properties);
        }

        else if (isEnd(position)) {
            return SurveyEndFragment.newInstance(surveyDetail.survey_properties);
        }

        else if (isQuestion(position)) {
            // Page position is one past the question index because the intro takes page 0. For
            // example, with 3 questions getCount is 5, pages 1 to 3 map to questions 0 to 2, and
            // page 4 is the end.
            if (surveyDetail.questions.get(position - 1).question_type.equalsIgnoreCase("Barcode")) {
                return SurveyQuestionBarcodeFragment.newInstance(surveyDetail.questions.get(position - 1));
            } else if (surveyDetail.questions.get(position - 1).question_type.equalsIgnoreCase("Image")) {
                return SurveyQuestionImageFragment.newInstance(surveyDetail.questions.get(position - 1));
            }
            // Any question_type other than Barcode or Image, compared ignoring case, gets the
            // plain question fragment.
            return SurveyQuestionFragment.newInstance(surveyDetail.questions.get(position - 1));
        }
        return null;
    }

    @Override
    public int getCount() {
        // Two extra pages for the intro and the end.
        return surveyDetail.questions.size() + 2;
    }

    public int getQuestionCount() {
        return surveyDetail.questions.size();
    }

    public boolean isEnd(int position) {
        return (position + 1) == getCount();
    }

    public boolean isQuestion(int position) {
        return position != 0 && position != getCount();
    }

    public boolean isIntro(int position) {
        return position == 0;
    }
}
