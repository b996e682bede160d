/*
 * Tests the survey flow through the real activities: reaching the survey list from the dashboard,
 * answering a survey page by page, and being held on a page whose required answer is empty. Its
 * static helpers also serve the image and scan tests. open starts AnswerSurveyActivity for a
 * survey built from an id and a name, and next clicks the shared next button and runs the main
 * looper once. fragment and page reach the current pager item, and lastStoredAnswer reads by
 * reflection what the server side kept.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.cyrevik.goldenpaddy.activity.AnswerSurveyActivity;
import co.cyrevik.goldenpaddy.activity.DashboardActivity;
import co.cyrevik.goldenpaddy.activity.SurveysActivity;
import co.cyrevik.goldenpaddy.core.BaseSurveyFragment;
import co.cyrevik.goldenpaddy.model.Survey;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.standin.StandInServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest extends AppTest {

    @Test
    public void dashboardTileListsSurveysAndRowOpensIt() {
        signIn();
        Host.launch();
        DashboardActivity dashboard = Host.next();
        dashboard.findViewById(R.id.txt_survey).performClick();
        SurveysActivity surveys = Host.next();
        RecyclerView list = surveys.findViewById(R.id.recyclerView);
        // The list fills in the background; three rows are expected.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(Host.texts(surveys).contains("Rice farming practices"));
        // The list is measured and laid out by hand so that it creates view holders, since
        // findViewHolderForAdapterPosition returns null for rows that were never laid out. A
        // measure spec of 0 is UNSPECIFIED.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container_main).performClick();
        AnswerSurveyActivity answer = Host.next();
        Host.waitFor(() -> Host.texts(answer).contains("This survey takes about three minutes."));
    }

    @Test
    public void answersGoToServer() throws Exception {
        User user = signIn();
        AnswerSurveyActivity activity = open(1, "Rice farming practices");
        ViewPager pager = activity.findViewById(R.id.pager_survey);
        // Page 0 needs no answer; next moves on to the radio question.
        next(activity);
        radio(activity, "Transplanting").performClick();
        next(activity);
        checkBox(activity, "Manure").performClick();
        checkBox(activity, "Urea").performClick();
        next(activity);
        ((EditText) page(activity).findViewById(R.id.txt_answer)).setText("45");
        next(activity);
        // Page 4 is passed without any input, and the pager must then be on item 5, the last page.
        next(activity);
        assertEquals(5, pager.getCurrentItem());
        next(activity);
        // The last next sends the answers, and the activity finishes.
        Host.waitFor(activity::isFinishing);
        // Only the three answered questions are stored: question 1 as "2", question 2 as each
        // checked value followed by a comma ("4,6,"), and question 3 as "45".
        assertEquals("{\"1\":\"2\",\"2\":\"4,6,\",\"3\":\"45\"}", lastStoredAnswer(user, 1));
    }

    @Test
    public void emptyRequiredAnswerStaysWithError() {
        signIn();
        AnswerSurveyActivity activity = open(1, "Rice farming practices");
        ViewPager pager = activity.findViewById(R.id.pager_survey);
        next(activity);
        // A next with nothing chosen on page 1 must leave the pager on item 1 and show the
        // empty-answer message.
        next(activity);
        assertEquals(1, pager.getCurrentItem());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(context().getString(R.string.string_error_empty_answer),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // Setting the page directly is blocked as well, not only the next button.
        pager.setCurrentItem(2);
        assertEquals(1, pager.getCurrentItem());
    }

    static AnswerSurveyActivity open(int id, String name) {
        Survey survey = new Survey();
        survey.id = id;
        survey.name = name;
        AnswerSurveyActivity activity = Host.start(new Intent(context(), AnswerSurveyActivity.class).putExtra("survey", survey));
        ViewPager pager = activity.findViewById(R.id.pager_survey);
        // Returns only once the pager has an adapter, so callers can read its pages at once.
        Host.waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    static void next(Activity activity) {
        activity.findViewById(R.id.btn_next).performClick();
        // One pass of the main looper lets the work of the click, such as the page change, run
        // before the caller looks.
        Host.waitFor(() -> true);
    }

    static Fragment fragment(AnswerSurveyActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager_survey);
        // Asks the adapter for the item at the current position; the cast assumes the adapter
        // hands back fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    static View page(AnswerSurveyActivity activity) {
        return fragment(activity).getView();
    }

    /** The answer the shown question page gives the activity. */
    static String answerOfPage(AnswerSurveyActivity activity) {
        return ((BaseSurveyFragment) fragment(activity)).getSurveyAnswer().answers;
    }

    static RadioButton radio(AnswerSurveyActivity activity, String text) {
        return (RadioButton) find(page(activity), text);
    }

    static CheckBox checkBox(AnswerSurveyActivity activity, String text) {
        return (CheckBox) find(page(activity), text);
    }

    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches views whose text contains the given text, ignoring case. The
        // first match is taken, and get(0) throws IndexOutOfBoundsException when nothing matches.
        return found.get(0);
    }

    /** The answers the stand-in stored last for the user and survey (it serves no call to read them). */
    static String lastStoredAnswer(User user, int surveyId) throws Exception {
        // Walks the private fields in turn: store, then accounts keyed by user id, then answers,
        // which is a Gson JsonArray.
        Object store = field(SERVER, "store");
        Object account = ((Map<?, ?>) field(store, "accounts")).get(user.id);
        String last = null;
        // Every entry is checked, and the last one for the survey wins, so earlier sends of the
        // same survey are ignored; the result is null when there is none.
        for (JsonElement stored : (JsonArray) field(account, "answers")) {
            if (stored.getAsJsonObject().get("survey_id").getAsInt() == surveyId) {
                // toString of the JsonElement gives its JSON text, which is what the tests compare
                // against.
                last = stored.getAsJsonObject().get("answer").toString();
            }
        }
        return last;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
