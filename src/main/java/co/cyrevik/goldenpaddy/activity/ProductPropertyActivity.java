/*
 * Collects a name and value pair from two text fields and returns it to the calling screen as an
 * activity result. onCreate inflates the layout, binds the views with Butter Knife and sets up the
 * toolbar. The submit button runs isValid, which shows an error dialog for the first empty field.
 * Only when both fields are filled does it build a ProductProperty, return it under the
 * "product_property" extra with RESULT_OK and finish. The Up arrow finishes without setting a
 * result, so the caller gets RESULT_CANCELED.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.ProductProperty;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMEditText;

public class ProductPropertyActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_name)
    MMEditText editName;
    @BindView(R.id.edit_value)
    MMEditText editValue;

    @Override
    protected void onStart() {
        super.onStart();
        // Passes this activity and its class name to GoldenPaddyApp.track on every start, so each
        // return to the screen is reported again.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_property);
        // Has to follow setContentView so the annotated fields can be found; the toolbar field is
        // used immediately after.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title goes through MDetect.INSTANCE.getText, as does every user-facing string this
        // class shows.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_product_property)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        if (isValid()) {
            ProductProperty productProperty = new ProductProperty();
            productProperty.name = editName.getText().toString();
            productProperty.value = editValue.getText().toString();
            // The result intent carries the property under the "product_property" key, which
            // ProductSelectorActivity reads in onActivityResult for request code 1.
            Intent intent = new Intent(this, ProductSelectorActivity.class);
            intent.putExtra("product_property", productProperty);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The name is checked before the value, so with both fields empty only the empty-name error
     * appears; a field holding only spaces has a non-zero length and passes.
     */
    private boolean isValid() {
        if (editName.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_name));
            return false;
        }
        if (editValue.getText().toString().length() == 0) {
            showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_value));
            return false;
        }
        return true;
    }

    /**
     * Shows a one-button alert whose OK button just dismisses it; the title, message and button
     * label all pass through MDetect.
     */
    void showErrorDialog(String title, String error) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(MDetect.INSTANCE.getText(title));
        dialog.setMessage(MDetect.INSTANCE.getText(error));
        dialog.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
