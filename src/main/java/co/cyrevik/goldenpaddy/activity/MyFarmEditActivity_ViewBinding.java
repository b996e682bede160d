/*
 * Looks up every view that the farm edit screen needs and stores it in a field of the target
 * activity. It also attaches click handlers that call the activity's State, Township, Town,
 * pickDob, Crop, secondaryCrop, Photo and SignUp methods. Several views share one handler: for the
 * location, date-of-birth and crop rows, the text field, its container and its icon all call the
 * same method. Only views that take a click are also kept in this object's own fields, so that
 * unbind can later detach their listeners. The constructor must run on the UI thread after the
 * layout exists, and unbind may run only once.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class MyFarmEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, so a null value means the bindings are
   * already cleared.
   */
  private MyFarmEditActivity target;

  /**
   * Each private View field holds a view that got a click listener, so that unbind can remove that
   * listener. For views such as container_pickphoto, which have no activity field, this is the
   * only reference kept.
   */
  private View editStateView;

  private View editTownshipView;

  private View editTownView;

  private View containerDobView;

  private View editDobView;

  private View imgDobView;

  private View editCropView;

  private View editSecondaryCropView;

  private View containerPickphotoView;

  private View containerCropView;

  private View imgCropView;

  private View containerSecondaryCropView;

  private View imgSecondaryCropView;

  private View containerStateView;

  private View imgStateView;

  private View containerTownshipView;

  private View imgTownshipView;

  private View containerTownView;

  private View imgTownView;

  private View btnSignUpView;

  @UiThread
  public MyFarmEditActivity_ViewBinding(MyFarmEditActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // activity's content view must therefore be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFarmEditActivity_ViewBinding(final MyFarmEditActivity target, View source) {
    // Kept so that unbind can null the activity's fields and can detect a second call.
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted description is used in that error message.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", MMEditText.class);
    target.editFirstname = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editFirstname'", MMEditText.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The same instance is used for the field, the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.edit_state, "field 'editState' and method 'State'");
    target.editState = Utils.castView(view, R.id.edit_state, "field 'editState'", MMEditText.class);
    editStateView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one fast double tap cannot run State
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_township, "field 'editTownship' and method 'Township'");
    target.editTownship = Utils.castView(view, R.id.edit_township, "field 'editTownship'", MMEditText.class);
    editTownshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    // The edit_town view goes into the field editVillage, and tapping it calls Town. The field
    // name and the id do not match, so search for both when changing this.
    view = Utils.findRequiredView(source, R.id.edit_town, "field 'editVillage' and method 'Town'");
    target.editVillage = Utils.castView(view, R.id.edit_town, "field 'editVillage'", MMEditText.class);
    editTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    target.containerExtensionStaff = Utils.findRequiredViewAsType(source, R.id.container_extension_staff, "field 'containerExtensionStaff'", LinearLayout.class);
    target.editOrganization = Utils.findRequiredViewAsType(source, R.id.edit_organization, "field 'editOrganization'", MMEditText.class);
    target.editShop = Utils.findRequiredViewAsType(source, R.id.edit_shop, "field 'editShop'", MMEditText.class);
    target.containerRetailer = Utils.findRequiredViewAsType(source, R.id.container_retailer, "field 'containerRetailer'", LinearLayout.class);
    target.editOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'editOther'", MMEditText.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radioFemale'", RadioButton.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radio_group_gender, "field 'radioGroupGender'", RadioGroup.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.containerAcres = Utils.findRequiredViewAsType(source, R.id.container_acres, "field 'containerAcres'", ViewGroup.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    // The container, text field and icon of the date-of-birth row all call pickDob, so a tap
    // anywhere on the row gives the same result.
    view = Utils.findRequiredView(source, R.id.container_dob, "field 'containerDob' and method 'pickDob'");
    target.containerDob = Utils.castView(view, R.id.container_dob, "field 'containerDob'", RelativeLayout.class);
    containerDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDob();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_dob, "field 'editDob' and method 'pickDob'");
    target.editDob = Utils.castView(view, R.id.edit_dob, "field 'editDob'", MMEditText.class);
    editDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDob();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dob, "field 'imgDob' and method 'pickDob'");
    target.imgDob = Utils.castView(view, R.id.img_dob, "field 'imgDob'", ImageView.class);
    imgDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickDob();
      }
    });
    // The capacity, organization, shop and other fields are only looked up, with no listener, so
    // they never appear in the unbind listener cleanup.
    target.editCapacity = Utils.findRequiredViewAsType(source, R.id.edit_capacity, "field 'editCapacity'", MMEditText.class);
    target.containerCapacity = Utils.findRequiredViewAsType(source, R.id.container_capacity, "field 'containerCapacity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_crop, "field 'editCrop' and method 'Crop'");
    target.editCrop = Utils.castView(view, R.id.edit_crop, "field 'editCrop'", MMEditText.class);
    editCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Crop();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_secondary_crop, "field 'editSecondaryCrop' and method 'secondaryCrop'");
    target.editSecondaryCrop = Utils.castView(view, R.id.edit_secondary_crop, "field 'editSecondaryCrop'", MMEditText.class);
    editSecondaryCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondaryCrop();
      }
    });
    // This container is bound only for its click. The activity gets no field for it, so Photo is
    // reachable only through this listener.
    view = Utils.findRequiredView(source, R.id.container_pickphoto, "method 'Photo'");
    containerPickphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Photo();
      }
    });
    // Crop is also wired to editCrop above. Any of the three crop views opens the same handler.
    view = Utils.findRequiredView(source, R.id.container_crop, "method 'Crop'");
    containerCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Crop();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_crop, "method 'Crop'");
    imgCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Crop();
      }
    });
    // secondaryCrop is wired the same way to its text field, container and icon.
    view = Utils.findRequiredView(source, R.id.container_secondary_crop, "method 'secondaryCrop'");
    containerSecondaryCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondaryCrop();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_secondary_crop, "method 'secondaryCrop'");
    imgSecondaryCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondaryCrop();
      }
    });
    // The state, township and town rows repeat the text-field, container and icon pattern. Each
    // row's three views lead to one method.
    view = Utils.findRequiredView(source, R.id.container_state, "method 'State'");
    containerStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_state, "method 'State'");
    imgStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_township, "method 'Township'");
    containerTownshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_township, "method 'Township'");
    imgTownshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_town, "method 'Town'");
    containerTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_town, "method 'Town'");
    imgTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    // The save button calls the activity's SignUp method.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'SignUp'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmEditActivity target = this.target;
    // A second call fails here instead of hitting null listener fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so the object counts as unbound even if a later
    // step throws.
    this.target = null;

    // Clears every view field in the activity so it no longer refers to the views after unbinding.
    target.editPhone = null;
    target.editFirstname = null;
    target.editState = null;
    target.editTownship = null;
    target.editVillage = null;
    target.containerExtensionStaff = null;
    target.editOrganization = null;
    target.editShop = null;
    target.containerRetailer = null;
    target.editOther = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.radioGroupGender = null;
    target.imgPhoto = null;
    target.containerAcres = null;
    target.seekBar = null;
    target.txtAcres = null;
    target.containerDob = null;
    target.editDob = null;
    target.imgDob = null;
    target.editCapacity = null;
    target.containerCapacity = null;
    target.editCrop = null;
    target.editSecondaryCrop = null;

    // Each listener is detached before its reference is dropped. A view that lives on can then no
    // longer call into the activity through the captured target.
    editStateView.setOnClickListener(null);
    editStateView = null;
    editTownshipView.setOnClickListener(null);
    editTownshipView = null;
    editTownView.setOnClickListener(null);
    editTownView = null;
    containerDobView.setOnClickListener(null);
    containerDobView = null;
    editDobView.setOnClickListener(null);
    editDobView = null;
    imgDobView.setOnClickListener(null);
    imgDobView = null;
    editCropView.setOnClickListener(null);
    editCropView = null;
    editSecondaryCropView.setOnClickListener(null);
    editSecondaryCropView = null;
    containerPickphotoView.setOnClickListener(null);
    containerPickphotoView = null;
    containerCropView.setOnClickListener(null);
    containerCropView = null;
    imgCropView.setOnClickListener(null);
    imgCropView = null;
    containerSecondaryCropView.setOnClickListener(null);
    containerSecondaryCropView = null;
    imgSecondaryCropView.setOnClickListener(null);
    imgSecondaryCropView = null;
    containerStateView.setOnClickListener(null);
    containerStateView = null;
    imgStateView.setOnClickListener(null);
    imgStateView = null;
    containerTownshipView.setOnClickListener(null);
    containerTownshipView = null;
    imgTownshipView.setOnClickListener(null);
    imgTownshipView = null;
    containerTownView.setOnClickListener(null);
    containerTownView = null;
    imgTownView.setOnClickListener(null);
    imgTownView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
  }
}
