/*
 * Connects SignUpActivity's layout to its fields and click handlers, then undoes that in unbind.
 * The constructor looks up every view under source by id. It writes eight target fields: four
 * MMEditText fields that also take clicks, and four views that take none. It sets thirteen click
 * listeners, each calling one of State, Township, Town, Crop or SignUp on the target. Each clicked
 * view is kept in its own field so that unbind can remove its listener. unbind may run only once,
 * after construction.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMEditText;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. Nulling it in unbind also marks the binding as cleared.
   */
  private SignUpActivity target;

  /**
   * Each view field below holds one view that was given a listener, so unbind can detach it. They
   * are written in the constructor and nulled in unbind.
   */
  private View view2131558631;

  private View view2131558901;

  private View view2131558599;

  private View view2131558628;

  private View view2131558566;

  private View view2131558627;

  private View view2131558572;

  private View view2131558633;

  private View view2131558567;

  private View view2131558634;

  private View view2131558625;

  private View view2131558632;

  private View view2131558924;

  /**
   * Uses the window's decor view as the root, so every view in the activity window can be found.
   * setContentView must already have run, or the lookups below fail.
   */
  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.edit_state, "field 'editState' and method 'State'");
    // castView checks that the view is an MMEditText and throws, naming editState, if it is not.
    target.editState = Utils.castView(view, R.id.edit_state, "field 'editState'", MMEditText.class);
    view2131558631 = view;
    // DebouncingOnClickListener drops further clicks until the re-enable step it posts after each
    // click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_township, "field 'editTownship' and method 'Township'");
    target.editTownship = Utils.castView(view, R.id.edit_township, "field 'editTownship'", MMEditText.class);
    view2131558901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    // The edit_town view fills the field editVillage and calls Town, so the id and the field name
    // differ.
    view = Utils.findRequiredView(source, R.id.edit_town, "field 'editVillage' and method 'Town'");
    target.editVillage = Utils.castView(view, R.id.edit_town, "field 'editVillage'", MMEditText.class);
    view2131558599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_crop, "field 'editCrop' and method 'Crop'");
    target.editCrop = Utils.castView(view, R.id.edit_crop, "field 'editCrop'", MMEditText.class);
    view2131558628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Crop();
      }
    });
    // These four views get no listener. Because no view field is kept for them, unbind only nulls
    // their target fields.
    target.containerFarmer = Utils.findRequiredViewAsType(source, R.id.container_farmer, "field 'containerFarmer'", LinearLayout.class);
    target.editCapacity = Utils.findRequiredViewAsType(source, R.id.edit_capacity, "field 'editCapacity'", MMEditText.class);
    target.containerCapacity = Utils.findRequiredViewAsType(source, R.id.container_capacity, "field 'containerCapacity'", LinearLayout.class);
    target.containerLocation = Utils.findRequiredViewAsType(source, R.id.container_location, "field 'containerLocation'", LinearLayout.class);
    // From here on the containers and icons only route clicks. Tapping the state container, its
    // icon or the editState field all call State.
    view = Utils.findRequiredView(source, R.id.container_state, "method 'State'");
    view2131558566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_state, "method 'State'");
    view2131558627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.State();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_township, "method 'Township'");
    view2131558572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_township, "method 'Township'");
    view2131558633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Township();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_town, "method 'Town'");
    view2131558567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_town, "method 'Town'");
    view2131558634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Town();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_crop, "method 'Crop'");
    view2131558625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Crop();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_crop, "method 'Crop'");
    view2131558632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Crop();
      }
    });
    // The sign-up button is the only view that calls SignUp.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'SignUp'");
    view2131558924 = view;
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
    // Keeps a local copy so the target's fields can still be cleared after this.target is nulled.
    SignUpActivity target = this.target;
    // A second unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editState = null;
    target.editTownship = null;
    target.editVillage = null;
    target.editCrop = null;
    target.containerFarmer = null;
    target.editCapacity = null;
    target.containerCapacity = null;
    target.containerLocation = null;

    // The anonymous listeners capture the target. Removing them before dropping each view stops
    // clicks reaching the activity after unbind.
    view2131558631.setOnClickListener(null);
    view2131558631 = null;
    view2131558901.setOnClickListener(null);
    view2131558901 = null;
    view2131558599.setOnClickListener(null);
    view2131558599 = null;
    view2131558628.setOnClickListener(null);
    view2131558628 = null;
    view2131558566.setOnClickListener(null);
    view2131558566 = null;
    view2131558627.setOnClickListener(null);
    view2131558627 = null;
    view2131558572.setOnClickListener(null);
    view2131558572 = null;
    view2131558633.setOnClickListener(null);
    view2131558633 = null;
    view2131558567.setOnClickListener(null);
    view2131558567 = null;
    view2131558634.setOnClickListener(null);
    view2131558634 = null;
    view2131558625.setOnClickListener(null);
    view2131558625 = null;
    view2131558632.setOnClickListener(null);
    view2131558632 = null;
    view2131558924.setOnClickListener(null);
    view2131558924 = null;
  }
}
