/*
 * Shows the profile held by userUtil.getUser(): picture, name, occupation, location, main and
 * secondary crop, acreage and a static map. onCreateView binds the views and calls setUserProfile.
 * That method first writes the stored values as they are, then looks the stored crop and
 * occupation names up in built-in JSON lists and replaces them with the list entry's translation
 * when they match. The menu's edit action opens MyFarmEditActivity under REQUEST_CODE_EDIT, and a
 * RESULT_OK reply to that code runs setUserProfile again. showMap fetches the map image on an
 * AsyncTask, so it arrives after setUserProfile has returned.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.MyFarmEditActivity;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.Category;
import co.cyrevik.goldenpaddy.model.Occupation;
import co.cyrevik.goldenpaddy.utils.StaticMapUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MMTextView;

public class MyOverviewFragment extends BaseFragment {

    /**
     * ButterKnife fills these views in onCreateView, and until then they are null, so
     * setUserProfile may only run after ButterKnife.bind.
     */
    @BindView(R.id.img_profile)
    ImageView imgProfile;
    @BindView(R.id.txt_type)
    MMTextView txtType;
    @BindView(R.id.txt_name)
    MMTextView txtName;
    @BindView(R.id.txt_main_crop)
    MMTextView txtMainCrop;
    @BindView(R.id.txt_secondary_crop)
    MMTextView txtSecondaryCrop;
    @BindView(R.id.txt_acres)
    MMTextView txtAcres;
    @BindView(R.id.txt_title_total_acres)
    MMTextView txtTitleTotalAcres;
    @BindView(R.id.txt_title_main_crop)
    MMTextView txtTitleMainCrop;
    @BindView(R.id.txt_title_secondary_crop)
    MMTextView txtTitleSecondaryCrop;
    @BindView(R.id.txt_location)
    MMTextView txtLocation;
    @BindView(R.id.img_map)
    ImageView imgMap;

    /**
     * These are fields, reset on each call, so a match found on an earlier call does not carry
     * over to a later call from onActivityResult that finds no match.
     */
    Category mainCrop = new Category();
    Category secondaryCrop = new Category();
    /**
     * setUserProfile replaces this with a fresh sentinel object and later compares by identity,
     * not by id, to tell whether any occupation matched.
     */
    Occupation userOccupation = new Occupation();
    /**
     * The same value must be passed to startActivityForResult in onOptionsItemSelected and checked
     * in onActivityResult; results carrying any other request code are ignored.
     */
    final int REQUEST_CODE_EDIT = 200;

    /**
     * Takes no arguments because every shown value is read from userUtil when setUserProfile runs.
     */
    public static MyOverviewFragment newInstance() {
        return new MyOverviewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootLayout = inflater.inflate(R.layout.fragment_my_overview, container, false);
        // Binding has to come before setUserProfile, which writes into the bound views straight
        // away.
        ButterKnife.bind(this, rootLayout);

        // Without this the host never calls onCreateOptionsMenu or onOptionsItemSelected, and the
        // edit action would not appear.
        setHasOptionsMenu(true);

        // Fills the views while the layout is being built, so they are populated the first time
        // the fragment is shown.
        setUserProfile();

        return rootLayout;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu items, including action_edit, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_fragment_overview, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only action_edit gets extra handling; for every item, action_edit included, the return
        // value is whatever the superclass returns.
        switch (item.getItemId()) {
            case R.id.action_edit:
                // The analytics event is recorded before the edit screen is launched.
                GoldenPaddyApp.track_event("My Overview Fragment", "Click", "My Farm Edit");
                // Started through the fragment rather than its activity, so the result comes back
                // to this fragment's onActivityResult.
                startActivityForResult(MyFarmEditActivity.newIntent(getContext()), REQUEST_CODE_EDIT);
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on first display and again after a successful edit, each time rereading the user,
     * restarting the map task, reloading the picture and redoing the crop and occupation lookups.
     */
    void setUserProfile() {

        // When the fragment is not attached to an activity, nothing is updated; getActivity would
        // be null for Picasso and the map task.
        if (isAdded()) {
            // The map task starts first and runs in the background while the rest of this method
            // fills the views.
            showMap();
            try {
                // NO_CACHE and NO_STORE are set for both memory and network, so each call
                // downloads the picture again instead of reusing a cached copy; the same drawable
                // is shown while loading and on failure.
                Picasso.with(getActivity()).load(userUtil.getUser().profile_pic_thumb_url).
                        error(R.drawable.farmer_uhlashwe).
                        placeholder(R.drawable.farmer_uhlashwe).
                        memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                        networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(imgProfile);
            } catch (IllegalArgumentException e) {
                // When Picasso rejects the URL, the exception is only logged and the view keeps
                // its current image; the remaining fields are still filled.
                Log.e("GoldenPaddy", "URL of image is invalid");
            }

            // Joins the translated state or division, township and village names with ", ", in
            // that order.
            String location = userUtil.getUser().state_division_id.getTranslation() + ", " +
                    userUtil.getUser().township_id.getTranslation() + ", " +
                    userUtil.getUser().village_id.getTranslation();
            // Raw stored strings are shown first, and the lookups below overwrite occupation and
            // crops only on a match.
            txtType.setMMText(userUtil.getUser().occupation);
            txtLocation.setMMText(location);
            txtName.setMMText(userUtil.getUser().name);
            txtMainCrop.setMMText(userUtil.getUser().crop);
            txtSecondaryCrop.setMMText(userUtil.getUser().secondary_crop);
            txtAcres.setMMText(userUtil.getUser().no_of_acres);

        // Built-in crop and occupation lists used to translate the names stored on the user
        Gson gson = new Gson();
        // 53 crop entries with ids 1 to 53, each named in unicode, zawgyi and english; the
        // TypeToken carries the generic list type that erasure would lose, and Gson reads these
        // strings leniently, which is why the single-quoted JSON parses.
        ArrayList<Category> categoryArrayList = gson.fromJson("[{'id':1,'translations':{'unicode':{'name':'\u101d\u102b'},'zawgyi':{'name':'\u101d\u102b'},'english':{'name':'Cotton'}}},{'id':2,'translations':{'unicode':{'name':'\u101b\u1031\u1011\u103d\u1000\u103a\u1000\u102f\u1014\u103a'},'zawgyi':{'name':'\u1031\u101b\u1011\u103c\u1000\u1039\u1000\u102f\u1014\u1039'},'english':{'name':'Fish'}}},{'id':3,'translations':{'unicode':{'name':'\u1004\u103e\u1000\u103a\u1015\u103b\u1031\u102c'},'zawgyi':{'name':'\u1004\u103d\u1000\u1039\u1031\u1015\u103a\u102c'},'english':{'name':'Banana'}}},{'id':4,'translations':{'unicode':{'name':'\u101e\u101b\u1000\u103a'},'zawgyi':{'name':'\u101e\u101b\u1000\u1039'},'english':{'name':'Mango'}}},{'id':5,'translations':{'unicode':{'name':'\u1005\u1015\u103b\u1005\u103a'},'zawgyi':{'name':'\u1005\u1015\u103a\u1005\u1039'},'english':{'name':'Grapes'}}},{'id':6,'translations':{'unicode':{'name':'\u1019\u102c\u101c\u1000\u102c'},'zawgyi':{'name':'\u1019\u102c\u101c\u1000\u102c'},'english':{'name':'Guava'}}},{'id':7,'translations':{'unicode':{'name':'\u101c\u102d\u1019\u1039\u1019\u1031\u102c\u103a'},'zawgyi':{'name':'\u101c\u102d\u1031\u1019\u107c\u102c\u1039'},'english':{'name':'Orange'}}},{'id':8,'translations':{'unicode':{'name':'\u1021\u102f\u1014\u103a\u1038'},'zawgyi':{'name':'\u1021\u102f\u1014\u1039\u1038'},'english':{'name':'Coconut'}}},{'id':9,'translations':{'unicode':{'name':'\u1011\u1031\u102c\u1015\u1010\u103a\u101e\u102e\u1038'},'zawgyi':{'name':'\u1031\u1011\u102c\u1015\u1010\u1039\u101e\u102e\u1038'},'english':{'name':'Avocado'}}},{'id':10,'translations':{'unicode':{'name':'\u101e\u1036\u1015\u101a\u102d\u102f\u101e\u102e\u1038'},'zawgyi':{'name':'\u101e\u1036\u1015\u101a\u102d\u102f\u101e\u102e\u1038'},'english':{'name':'Lemons'}}},{'id':11,'translations':{'unicode':{'name':'\u1005\u1010\u1031\u102c\u103a\u1018\u101a\u103a\u101b\u102e'},'zawgyi':{'name':'\u1005\u1031\u1010\u102c\u1039\u1018\u101a\u1039\u101b\u102e'},'english':{'name':'Strawberry'}}},{'id':12,'translations':{'unicode':{'name':'\u1002\u103b\u102f\u1036'},'zawgyi':{'name':'\u1002\u103a\u1036\u102f'},'english':{'name':'Wheat'}}},{'id':13,'translations':{'unicode':{'name':'\u101e\u1005\u103a'},'zawgyi':{'name':'\u101e\u1005\u1039'},'english':{'name':'Lumber'}}},{'id':14,'translations':{'unicode':{'name':'\u1015\u103c\u1031\u102c\u1004\u103a\u1038'},'zawgyi':{'name':'\u1031\u103b\u1015\u102c\u1004\u1039\u1038'},'english':{'name':'Corn'}}},{'id':15,'translations':{'unicode':{'name':'\u1021\u101e\u102c\u1038\u1005\u102c\u1038\u1000\u103c\u1000\u103a'},'zawgyi':{'name':'\u1021\u101e\u102c\u1038\u1005\u102c\u1038\u103b\u1000\u1000\u1039'},'english':{'name':'Broiler Chicken'}}},{'id':16,'translations':{'unicode':{'name':'\u1000\u103c\u1000\u103a'},'zawgyi':{'name':'\u103b\u1000\u1000\u1039'},'english':{'name':'Chicken'}}},{'id':17,'translations':{'unicode':{'name':'\u101d\u1000\u103a'},'zawgyi':{'name':'\u101d\u1000\u1039'},'english':{'name':'Pig'}}},{'id':18,'translations':{'unicode':{'name':'\u1000\u103b\u103d\u1032/\u1014\u103d\u102c\u1038'},'zawgyi':{'name':'\u1000\u103c\u103a\u1032/\u1014\u103c\u102c\u1038'},'english':{'name':'Cattle'}}},{'id':19,'translations':{'unicode':{'name':'\u101e\u102d\u102f\u1038'},'zawgyi':{'name':'\u101e\u102d\u102f\u1038'},'english':{'name':'Sheep'}}},{'id':20,'translations':{'unicode':{'name':'\u1006\u102d\u1010\u103a'},'zawgyi':{'name':'\u1006\u102d\u1010\u1039'},'english':{'name':'Goat'}}},{'id':21,'translations':{'unicode':{'name':'\u1006\u1014\u103a'},'zawgyi':{'name':'\u1006\u1014\u1039'},'english':{'name':'Rice'}}},{'id':22,'translations':{'unicode':{'name':'\u101b\u102c\u1018\u102c'},'zawgyi':{'name':'\u101b\u102c\u1018\u102c'},'english':{'name':'Rubber'}}},{'id':23,'translations':{'unicode':{'name':'\u1000\u102d\u102f\u1000\u102d\u102f\u1038\u1005\u1031\u1037'},'zawgyi':{'name':'\u1000\u102d\u102f\u1000\u102d\u102f\u1038\u1031\u1005\u1037'},'english':{'name':'Cacao'}}},{'id':24,'translations':{'unicode':{'name':'\u1000\u1031\u102c\u103a\u1016\u102e'},'zawgyi':{'name':'\u1031\u1000\u102c\u1039\u1016\u102e'},'english':{'name':'Coffee'}}},{'id':25,'translations':{'unicode':{'name':'\u1015\u1032\u1014\u102e\u101c\u1031\u1038'},'zawgyi':{'name':'\u1015\u1032\u1014\u102e\u1031\u101c\u1038'},'english':{'name':'Lentil'}}},{'id':26,'translations':{'unicode':{'name':'\u1005\u102c\u1038\u1010\u1031\u102c\u103a\u1015\u1032'},'zawgyi':{'name':'\u1005\u102c\u1038\u1031\u1010\u102c\u1039\u1015\u1032'},'english':{'name':'Chick pea'}}},{'id':27,'translations':{'unicode':{'name':'\u1015\u1032'},'zawgyi':{'name':'\u1015\u1032'},'english':{'name':'Beans'}}},{'id':28,'translations':{'unicode':{'name':'\u1015\u1032\u1005\u1009\u103a\u1038\u1004\u102f\u1036'},'zawgyi':{'name':'\u1015\u1032\u1005\u1009\u1039\u1038\u1004\u1036\u102f'},'english':{'name':'Mungbean'}}},{'id':29,'translations':{'unicode':{'name':'\u1015\u1032\u1015\u102f\u1015\u103a'},'zawgyi':{'name':'\u1015\u1032\u1015\u102f\u1015\u1039'},'english':{'name':'Soybean'}}},{'id':30,'translations':{'unicode':{'name':'\u1019\u103c\u1031\u1015\u1032'},'zawgyi':{'name':'\u1031\u103b\u1019\u1015\u1032'},'english':{'name':'Peanut'}}},{'id':31,'translations':{'unicode':{'name':'\u1017\u102c\u1012\u1036'},'zawgyi':{'name':'\u1017\u102c\u1012\u1036'},'english':{'name':'Almond'}}},{'id':32,'translations':{'unicode':{'name':'\u1019\u103c\u1031\u1015\u1032'},'zawgyi':{'name':'\u1031\u103b\u1019\u1015\u1032'},'english':{'name':'Groundnut'}}},{'id':33,'translations':{'unicode':{'name':'\u101e\u1005\u103a\u1001\u103b\u101e\u102e\u1038'},'zawgyi':{'name':'\u101e\u1005\u1039\u1001\u103a\u101e\u102e\u1038'},'english':{'name':'Walnut'}}},{'id':34,'translations':{'unicode':{'name':'\u1015\u1014\u103a\u1038\u1014\u103e\u1019\u103a\u1038'},'zawgyi':{'name':'\u1015\u1014\u1039\u1038\u1014\u103d\u1019\u1039\u1038'},'english':{'name':'Niger'}}},{'id':35,'translations':{'unicode':{'name':'\u1014\u103e\u1019\u103a\u1038'},'zawgyi':{'name':'\u1014\u103d\u1019\u1039\u1038'},'english':{'name':'Sesame'}}},{'id':36,'translations':{'unicode':{'name':'\u1014\u1031\u1000\u103c\u102c'},'zawgyi':{'name':'\u1031\u1014\u103b\u1000\u102c'},'english':{'name':'Sunflower'}}},{'id':37,'translations':{'unicode':{'name':'\u1014\u1036\u1014\u1036\u1015\u1004\u103a'},'zawgyi':{'name':'\u1014\u1036\u1014\u1036\u1015\u1004\u1039'},'english':{'name':'Coriander'}}},{'id':38,'translations':{'unicode':{'name':'\u1002\u103b\u1004\u103a\u1038'},'zawgyi':{'name':'\u1002\u103a\u1004\u1039\u1038'},'english':{'name':'Ginger'}}},{'id':39,'translations':{'unicode':{'name':'\u1014\u1014\u103d\u1004\u103a\u1038'},'zawgyi':{'name':'\u1014\u1014\u103c\u1004\u1039\u1038'},'english':{'name':'Turmeric'}}},{'id':40,'translations':{'unicode':{'name':'\u1004\u101b\u102f\u1010\u103a'},'zawgyi':{'name':'\u1004\u101b\u102f\u1010\u1039'},'english':{'name':'Red Chili'}}},{'id':41,'translations':{'unicode':{'name':'\u1000\u103c\u1036'},'zawgyi':{'name':'\u103b\u1000\u1036'},'english':{'name':'Sugarcane'}}},{'id':42,'translations':{'unicode':{'name':'\u101c\u1000\u103a\u1016\u1000\u103a\u1005\u102d\u1019\u103a\u1038'},'zawgyi':{'name':'\u101c\u1000\u1039\u1016\u1000\u1039\u1005\u102d\u1019\u1039\u1038'},'english':{'name':'Greentea'}}},{'id':43,'translations':{'unicode':{'name':'\u101c\u1000\u103a\u1016\u1000\u103a\u1019\u1032'},'zawgyi':{'name':'\u101c\u1000\u1039\u1016\u1000\u1039\u1019\u1032'},'english':{'name':'Blacktea'}}},{'id':44,'translations':{'unicode':{'name':'\u101c\u1000\u103a\u1016\u1000\u103a\u100a\u103d\u1014\u103a\u1037'},'zawgyi':{'name':'\u101c\u1000\u1039\u1016\u1000\u1039\u100a\u103c\u1014\u1039\u1037'},'english':{'name':'Teasalad'}}},{'id':45,'translations':{'unicode':{'name':'\u1006\u1015\u103a\u101c\u1015\u103a\u101b\u103d\u1000\u103a'},'zawgyi':{'name':'\u1006\u1015\u1039\u101c\u1015\u1039\u101b\u103c\u1000\u1039'},'english':{'name':'Lettuce'}}},{'id':46,'translations':{'unicode':{'name':'\u101e\u1001\u103d\u102c\u1038'},'zawgyi':{'name':'\u101e\u1001\u103c\u102c\u1038'},'english':{'name':'Cucumber'}}},{'id':47,'translations':{'unicode':{'name':'\u1001\u101b\u1019\u103a\u1038\u1001\u103b\u1009\u103a'},'zawgyi':{'name':'\u1001\u101b\u1019\u1039\u1038\u1001\u103a\u1009\u1039'},'english':{'name':'Tomato'}}},{'id':48,'translations':{'unicode':{'name':'\u1000\u103c\u1000\u103a\u101e\u103d\u1014\u103a\u1014\u102e'},'zawgyi':{'name':'\u103b\u1000\u1000\u1039\u101e\u103c\u1014\u1039\u1014\u102e'},'english':{'name':'Onions'}}},{'id':49,'translations':{'unicode':{'name':'\u1021\u102c\u101c\u1030\u1038'},'zawgyi':{'name':'\u1021\u102c\u101c\u1030\u1038'},'english':{'name':'Potato'}}},{'id':50,'translations':{'unicode':{'name':'\u1000\u100a\u103d\u1010\u103a'},'zawgyi':{'name':'\u1000\u100a\u103c\u1010\u1039'},'english':{'name':'Aspargus'}}},{'id':51,'translations':{'unicode':{'name':'\u1019\u102f\u1014\u103a\u101c\u102c\u1025\u1014\u102e'},'zawgyi':{'name':'\u1019\u102f\u1014\u1039\u101c\u102c\u1025\u1014\u102e'},'english':{'name':'Carrot'}}},{'id':52,'translations':{'unicode':{'name':'\u1019\u1000\u103a\u1019\u102f\u1036'},'zawgyi':{'name':'\u1019\u1000\u1039\u1019\u1036\u102f'},'english':{'name':'Peach'}}},{'id':53,'translations':{'unicode':{'name':'\u1021\u1001\u103c\u102c\u1038'},'zawgyi':{'name':'\u1021\u103b\u1001\u102c\u1038'},'english':{'name':'Other'}}}]",
                new TypeToken<List<Category>>(){}.getType());
        // 6 occupation entries with ids 1 to 6, in the same three-name shape as the crop list.
        ArrayList<Occupation> occupationArrayList = gson.fromJson("[{'id':1,'translations':{'unicode':{'name':'\u1005\u102d\u102f\u1000\u103a\u1015\u103b\u102d\u102f\u1038\u1019\u103d\u1031\u1038\u1019\u103c\u1030\u101b\u1031\u1038\u101c\u102f\u1015\u103a\u1000\u102d\u102f\u1004\u103a\u101e\u1030'},'zawgyi':{'name':'\u1005\u102d\u102f\u1000\u1039\u1015\u103a\u102d\u1033\u1038\u1031\u1019\u103c\u1038\u103b\u1019\u1034\u1031\u101b\u1038\u101c\u102f\u1015\u1039\u1000\u102d\u102f\u1004\u1039\u101e\u1030'},'english':{'name':'Farmer'}}},{'id':2,'translations':{'unicode':{'name':'\u101d\u101a\u103a\u101a\u1030\u101b\u1031\u102c\u1004\u103a\u1038\u1001\u103b\u101e\u1030'},'zawgyi':{'name':'\u101d\u101a\u1039\u101a\u1030\u1031\u101b\u102c\u1004\u1039\u1038\u1001\u103a\u101e\u1030'},'english':{'name':'Retailer'}}},{'id':3,'translations':{'unicode':{'name':'\u1015\u103c\u1004\u103a\u1015\u1021\u1016\u103d\u1032\u1037\u1021\u1005\u100a\u103a\u1038'},'zawgyi':{'name':'\u103b\u1015\u1004\u1039\u1015\u1021\u1016\u103c\u1032\u1037\u1021\u1005\u100a\u1039\u1038'},'english':{'name':'Extension Officer'}}},{'id':4,'translations':{'unicode':{'name':'\u1000\u102f\u1014\u103a\u101e\u100a\u103a/\u1010\u1005\u103a\u1006\u1004\u103a\u1037\u101d\u101a\u103a\u101a\u1030\u101e\u1030'},'zawgyi':{'name':'\u1000\u102f\u1014\u1039\u101e\u100a\u1039/\u1010\u1005\u1039\u1006\u1004\u1039\u1037\u101d\u101a\u1039\u101a\u1030\u101e\u1030'},'english':{'name':'Trader/Broker'}}},{'id':5,'translations':{'unicode':{'name':'\u101c\u1000\u103a\u1000\u102c\u1038\u101b\u1031\u102c\u1004\u103a\u1038\u101d\u101a\u103a\u101e\u1030'},'zawgyi':{'name':'\u101c\u1000\u1039\u1000\u102c\u1038\u1031\u101b\u102c\u1004\u1039\u1038\u101d\u101a\u1039\u101e\u1030'},'english':{'name':'Wholesaler'}}},{'id':6,'translations':{'unicode':{'name':'\u1021\u1001\u103c\u102c\u1038'},'zawgyi':{'name':'\u1021\u103b\u1001\u102c\u1038'},'english':{'name':'Other'}}}]",
                new TypeToken<List<Occupation>>(){}.getType());

        // Resetting here keeps a crop matched on an earlier run from surviving a run that finds no
        // match.
        mainCrop = new Category();
        secondaryCrop = new Category();
        // A fresh object that no list entry can be identical to, so the identity check before the
        // txtType update tells whether the loop assigned a match.
        Occupation noOccupation = new Occupation();
        userOccupation = noOccupation;

        // Scans entries in id order and, for each, compares the stored crop case-insensitively
        // with the english, then unicode, then zawgyi name, stopping at the first hit; for
        // example, "rice" matches english "Rice" at id 21. Entries 30 and 32 share the same
        // unicode and zawgyi names, so a stored name in either script resolves to 30.
        for (Category x: categoryArrayList){
            if (userUtil.getUser().crop.equalsIgnoreCase(x.translations.english.name)){
                mainCrop = x;
                break;
            }
            else if(userUtil.getUser().crop.equalsIgnoreCase(x.translations.unicode.name)){
                mainCrop = x;
                break;
            }
            else if(userUtil.getUser().crop.equalsIgnoreCase(x.translations.zawgyi.name)){
                mainCrop = x;
                break;
            }
        }

        // Same first-match scan as for the main crop, applied to secondary_crop, so both crops
        // resolve through one list.
        for (Category x: categoryArrayList){
            if (userUtil.getUser().secondary_crop.equalsIgnoreCase(x.translations.english.name)){
                secondaryCrop = x;
                break;
            }
            else if(userUtil.getUser().secondary_crop.equalsIgnoreCase(x.translations.unicode.name)){
                secondaryCrop = x;
                break;
            }
            else if(userUtil.getUser().secondary_crop.equalsIgnoreCase(x.translations.zawgyi.name)){
                secondaryCrop = x;
                break;
            }
        }

        // Same first-match scan over the occupation list; a stored "farmer" matches english
        // "Farmer" and picks id 1.
        for (Occupation x: occupationArrayList){
            if (userUtil.getUser().occupation.equalsIgnoreCase(x.translations.english.name)){
                userOccupation = x;
                break;
            }
            else if(userUtil.getUser().occupation.equalsIgnoreCase(x.translations.unicode.name)){
                userOccupation = x;
                break;
            }
            else if(userUtil.getUser().occupation.equalsIgnoreCase(x.translations.zawgyi.name)){
                userOccupation = x;
                break;
            }
        }

        // This replaces the raw occupation shown above only when an entry matched.
        if (userOccupation != noOccupation) {
            txtType.setMMText(userOccupation.getTranslation());
        }
        // The check treats id 0 as no match, and list ids start at 1. The crop fields are replaced
        // only when both crops matched; if just one matched, both keep the raw strings written
        // above.
        if (mainCrop.id != 0 && secondaryCrop.id != 0){
            txtMainCrop.setMMText(mainCrop.getTranslation());
            txtSecondaryCrop.setMMText(secondaryCrop.getTranslation());
        }


        }
    }

    /**
     * getMapUrl runs off the main thread and the image is loaded on the main thread, so building
     * the URL does not block the UI.
     */
    private void showMap() {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                // Reads the coordinates when the task runs, not when showMap is called.
                return new StaticMapUtils().getMapUrl(userUtil.getUser().latitude,
                        userUtil.getUser().longitude);
            }

            @Override
            protected void onPostExecute(String url) {
                // The task can finish after the fragment has been detached, and then there is no
                // activity to give Picasso, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                // Unlike the profile picture, no cache policies are set here, so Picasso's default
                // caching applies to the map image.
                Picasso.with(getActivity())
                        .load(url)
                        .into(imgMap);
            }
        }.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handled by the superclass first, then checked for this fragment's own request.
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes only when the edit screen opened from the menu returns RESULT_OK; a cancelled
        // edit leaves the views as they were.
        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            setUserProfile();
        }

    }

}
