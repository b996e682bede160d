/*
 * Lets the user pick an existing seller, or create a new one, by narrowing down a township, then a
 * town, then a seller, and returns that seller to the caller as a "seller" extra with RESULT_OK.
 * The three pickers are dialog fragments whose callbacks fill the shared request (township_id,
 * village_id) and reset every level below the one just changed, and the -1 checks enforce the
 * township, town, seller order. Picking an existing seller shows the submit button. Choosing to
 * add a seller reveals name and address fields and the save button, which sends createSeller and
 * closes once a SellerResponse event arrives with the server's seller.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.SellerDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownDialogFragment;
import co.cyrevik.goldenpaddy.dialog.TownshipDialogFragment;
import co.cyrevik.goldenpaddy.listener.SellerPickerListener;
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.model.Town;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellerRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellerResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.SellerSubscriber;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.squareup.otto.Subscribe;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SellerActivity extends BaseActivity
{
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView (R.id.edit_township) MMEditText editTownship;
	@BindView (R.id.edit_town) MMEditText editTown;
	@BindView (R.id.edit_seller) MMEditText editSeller;
	@BindView (R.id.edit_seller_name) MMEditText editSellerName;
	@BindView (R.id.edit_address) MMEditText editAddress;
	@BindView (R.id.btn_submit) MMButtonView btnSubmit;
	@BindView (R.id.btn_save) MMButtonView btnSave;
	/**
	 * Starts as an empty Seller and is replaced when a seller is picked; submit returns whatever
	 * it holds at that moment.
	 */
	Seller objSeller = new Seller();
	/**
	 * Collects the picker choices (township_id, village_id) and, on save, the typed name and
	 * address; it is the body sent to createSeller and also the state the pickers test against -1.
	 */
	SellerRequest request = new SellerRequest();
	/**
	 * Progress dialog shown while createSeller runs; only onLoading dismisses it.
	 */
	ProgressDialog dialog;

	@Override
	protected void onStart ()
	{
		super.onStart();
		// Reports a screen view under the class name on every start, including returns from other
		// screens.
		GoldenPaddyApp.track(this, this.getClass().getName());
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seller);
		bindButterKnife();

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_seller_name)));

		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		toolbar.setTitleTextColor(Color.WHITE);

		dialog = new ProgressDialog(this);
		// The user cannot dismiss it with back or an outside touch, so it stays up until an ERROR
		// or SUCCESS status event arrives.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_loading)));
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		switch (item.getItemId())
		{
			// The toolbar up arrow closes the screen without calling setResult, so the caller
			// receives the default canceled result.
			case android.R.id.home:
			{
				finish();
			}
			break;

			default:
			{
				return super.onOptionsItemSelected(item);
			}
		}

		return true;
	}

	@OnClick ({R.id.container_township, R.id.edit_township, R.id.img_township}) void Township ()
	{
		// Townships are scoped to the logged-in user's state_division_id, so a user must be
		// present in UserUtil before this picker can open.
		TownshipDialogFragment fragment = TownshipDialogFragment.getInstance(UserUtil.getInstance(this).getUser().state_division_id.id);
		fragment.show(getSupportFragmentManager(), "Township");
		fragment.setOnSelectListener(new TownshipDialogFragment.OnSelectListener()
		{
			@Override
			public void onSelect (Township objTownship)
			{
				editTownship.setMMText(objTownship.getTranslation());
				request.township_id = objTownship.id;
				// A new township invalidates any chosen town; resetting village_id to -1 makes
				// SellerName refuse to open until a town is picked again.
				request.village_id = -1;

				// Clearing the lower fields and returning to submit mode keeps the screen
				// consistent with the reset request.
				editTown.setMMText("");
				editSeller.setMMText("");
				editSellerName.setVisibility(View.GONE);
				editAddress.setVisibility(View.GONE);

				btnSave.setVisibility(View.GONE);
				btnSubmit.setVisibility(View.VISIBLE);
			}
		});
	}

	@OnClick ({R.id.container_town, R.id.edit_town, R.id.img_town}) void Town ()
	{
		// -1 marks that no township is chosen; without one the town list cannot be scoped, so only
		// a toast is shown.
		if (request.township_id != -1)
		{
			TownDialogFragment fragment = TownDialogFragment.getInstance(request.township_id);
			fragment.show(getSupportFragmentManager(), "Town");
			fragment.setOnSelectListener(new TownDialogFragment.OnSelectListener()
			{
				@Override
				public void onSelect (Town objTown)
				{
					editTown.setMMText(objTown.getTranslation());
					// Only village_id changes here; township_id stays, and the seller picker needs
					// both.
					request.village_id = objTown.id;

					editSeller.setMMText("");
					editSellerName.setVisibility(View.GONE);
					editAddress.setVisibility(View.GONE);

					btnSave.setVisibility(View.GONE);
					btnSubmit.setVisibility(View.VISIBLE);
				}
			});
		}
		else
		{
			Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_township)), Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick ({R.id.container_seller, R.id.edit_seller, R.id.img_seller}) void SellerName ()
	{
		if (request.village_id != -1)
		{
			// The dialog is configured through newInstance on a fresh instance, and whatever that
			// call returns is what gets shown with the listener attached.
			SellerDialogFragment fragment = new SellerDialogFragment();
			fragment.newInstance(request.township_id, request.village_id, new SellerPickerListener()
			{
				@Override
				public void onSelectedSellerName (Seller objSeller)
				{
					editSeller.setMMText(objSeller.getTranslation());

					// Qualified with SellerActivity.this because the parameter shadows the field;
					// an unqualified assignment would not change what submit returns.
					SellerActivity.this.objSeller = objSeller;

					editSellerName.setVisibility(View.GONE);
					editAddress.setVisibility(View.GONE);

					btnSave.setVisibility(View.GONE);
					btnSubmit.setVisibility(View.VISIBLE);
				}

				@Override
				public void onCreateNewSeller ()
				{
					// Create mode: the seller field shows a fixed label, name and address become
					// editable, and save replaces submit, so the new record is sent instead of
					// objSeller being returned.
					editSeller.setMMText("Add New Seller");

					editSellerName.setVisibility(View.VISIBLE);
					editAddress.setVisibility(View.VISIBLE);

					btnSave.setVisibility(View.VISIBLE);
					btnSubmit.setVisibility(View.GONE);
				}
			}).show(getSupportFragmentManager(), "Seller");
		}
		else
		{
			Toast.makeText(this, MDetect.INSTANCE.getText(getString(R.string.string_error_not_selected_town)), Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick (R.id.btn_submit) void submit ()
	{
		if (isValidSubmit())
		{
			Intent intent = new Intent(this, PSSurveyBuyingActivity.class);
			// Returns the picked Seller as the "seller" extra; nothing is started with this
			// Intent, and setResult only carries it back to the caller.
			intent.putExtra("seller", objSeller);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private boolean isValidSubmit ()
	{
		// Checks only the displayed text of the three picker fields, in township, town, seller
		// order, and stops at the first empty one with its error dialog.
		if (editTownship.getText().toString().length() == 0)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_township));
			return false;
		}
		if (editTown.getText().toString().length() == 0)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_town));
			return false;
		}
		if (editSeller.getText().toString().length() == 0)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_seller_name));
			return false;
		}
		return true;
	}

	@OnClick (R.id.btn_save) void save ()
	{
		if (isValidCreate())
		{
			// Name and address are copied into the request only after validation, joining the
			// township_id and village_id already set by the pickers.
			request.name = editSellerName.getText().toString();
			request.address = editAddress.getText().toString();

			// The call is subscribed on the io scheduler and observed on the main thread;
			// SellerSubscriber is built without a reference to this activity, and the screen
			// reacts through the EventStatus, EventError and SellerResponse handlers below.
			networkRequestManager
					.createSeller(request)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new SellerSubscriber());
		}
	}

	private boolean isValidCreate ()
	{
		// Unlike isValidSubmit, this tests the request ids, so a township and a town must have
		// been chosen through the dialogs.
		if (request.township_id == -1)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_township));
			return false;
		}
		if (request.village_id == -1)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_town));
			return false;
		}
		if (editSellerName.getText().toString().length() == 0)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_seller_name));
			return false;
		}
		if (editAddress.getText().toString().length() == 0)
		{
			showErrorDialog(getString(R.string.string_error), getString(R.string.string_error_empty_address));
			return false;
		}
		return true;
	}

	@Subscribe public void onLoading (EventStatus eventStatus)
	{
		// Status events from other requests are ignored; only those whose source is a
		// SellerResponse show or dismiss the dialog.
		if (eventStatus.from instanceof SellerResponse)
		{
			switch (eventStatus.state)
			{
				case LOADING:
					dialog.show();
					break;
				case ERROR:
					dialog.dismiss();
					break;
				case SUCCESS:
					dialog.dismiss();
					break;
			}
		}
	}

	@Subscribe public void onError (EventError eventError)
	{
		// Shows every EventError received, without checking which request it came from.
		showErrorDialog(getString(R.string.string_error), eventError.message);
	}

	@Subscribe public void onSellerCreate (SellerResponse response)
	{
		// Finishes with the seller returned by the server, in the same "seller" extra that submit
		// uses, so the caller can handle both paths alike.
		Intent intent = new Intent(this, PSSurveyBuyingActivity.class);
		intent.putExtra("seller", response.seller);
		setResult(RESULT_OK, intent);
		finish();
	}

	void showErrorDialog (String title, String message)
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Title and message go through MDetect.INSTANCE.getText, like the other user-facing
		// strings on this screen.
		builder.setTitle(MDetect.INSTANCE.getText(title));
		builder.setMessage(MDetect.INSTANCE.getText(message));
		builder.setPositiveButton(getResources().getString(R.string.string_ok), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick (DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		builder.show();
	}
}
