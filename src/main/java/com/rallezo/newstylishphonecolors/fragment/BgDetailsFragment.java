/*
 * Shows a call-screen preview of one background, with the contact name, number and avatar taken
 * from the navigation arguments. Button clicks lead to applyTheme, which asks MainActivity for the
 * default dialer role. Once that is granted it downloads the image, unless it was imported, and
 * hands the result to applyBackground. applyBackground stores the choice in AppSettings and
 * refreshes the buttons on the UI thread. updateButtons derives all labels and visibility from two
 * AppSettings checks: whether the background is saved and whether it is applied.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.databinding.CallScreenItemBinding;
import app.navigation.args.BgDetailsFragmentArgs;
import app.navigation.args.BgDetailsViewDestroyObserver;
import app.gallery.AppSettings;
import app.gallery.BgUtils;

import com.bumptech.glide.Glide;
import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.model.ContactBean;

import java.io.File;

public class BgDetailsFragment extends BaseFragment implements View.OnClickListener {
	public CallScreenItemBinding binding;
	public BgModel bg;
	/**
	 * Set from the fileSaved argument, which is true for images picked in CategoryFragment, and it
	 * skips both the download and the copy.
	 */
	public boolean imported;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = CallScreenItemBinding.inflate(inflater, container, false);
		binding.declineButton.setOnClickListener(this);
		binding.endButton.setOnClickListener(this);
		binding.muteButton.setOnClickListener(this);
		binding.answerButton.setOnClickListener(this);
		BgDetailsFragmentArgs args = BgDetailsFragmentArgs.fromBundle(getArguments());
		bg = args.getBg();
		imported = args.getFileSaved();
		// Called after bg is assigned because both AppSettings checks inside updateButtons take
		// bg.
		updateButtons();

		binding.titleLabel.setText(args.getName());
		binding.subtitleLabel.setText(args.getNumber());
		Glide.with(getContext())
				.load(args.getUri())
				.into(binding.roundAvatar);

		Glide.with(getContext())
				.load(bg.image)
				.into(binding.avatarView);

		return binding.getRoot();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The action bar is hidden while the preview is visible and shown again in onStop.
		getMainActivity().getSupportActionBar().hide();
	}

	@Override
	public void onStop() {
		super.onStop();
		getMainActivity().getSupportActionBar().show();
	}

	public final void applyBackground(
			Activity context,
			final File resultFile,
			final BgModel mdl,
			ContactBean contact
	) {
		// applyTheme passes null for imported models, so this log also appears for them. With a
		// null file the copy is skipped and the setting below is still stored.
		if (resultFile == null) {
			Log.e("CategoryFragment", "no file for bg: " + mdl.toString());
		}

		// Only downloaded backgrounds are copied into the model's local file. Imported ones
		// already live there. A failed copy stores nothing.
		if (resultFile != null && !imported && !BgUtils.copyFile(resultFile, BgUtils.getBgFile(context, mdl))) {
			return;
		}

		// contact is null when the request started from endButton.
		AppSettings.getInstance(getContext()).setContactBg(contact, mdl);
		// runOnUiThread keeps the button refresh and the toast on the main thread, whichever
		// thread calls this method.
		context.runOnUiThread(() -> {
			updateButtons();
			Toast.makeText(context, "The Theme has been changed. Your calling screens will be colorful.", Toast.LENGTH_LONG).show();
		});
	}

	public interface ContactCallback {
		void accept(ContactBean bean);
	}

	public final void applyTheme(final ContactBean contact) {
		// All of the apply work, including the interstitial, runs only inside the callback given
		// to requestDefaultDialer.
		getMainActivity().requestDefaultDialer(() -> {
			if (!imported) {
				BgUtils.downloadImage(
						getMainActivity(),
						bg.image,
						resultFile -> applyBackground(getMainActivity(), resultFile, bg, contact)
				);
			} else {
				applyBackground(
						getMainActivity(),
						null,
						bg,
						contact
				);
			}

			// Called right after the download request or the direct apply has been started, in the
			// same callback.
			getMainActivity().showInterstitialAd();
		});
	}

	public final void updateButtons() {
		// The saved state switches endButton between its two label and background pairs and
		// toggles the speaker icon. The applied state picks muteButton's label and shows or hides
		// answerButton.
		boolean bgSaved = AppSettings.getInstance(getContext()).isBgSaved(bg);
		boolean bgApplied = AppSettings.getInstance(getContext()).isBgApplied(null, bg);

		if (bgSaved) {
			binding.speakerIcon.setVisibility(View.VISIBLE);
			binding.endButton.setText(2131689523);
			binding.endButton.setBackgroundResource(2131165402);
		} else {
			binding.speakerIcon.setVisibility(View.GONE);
			binding.endButton.setText(2131689524);
			binding.endButton.setBackgroundResource(2131165286);
		}

		binding.muteButton.setText(bgApplied ? 2131689572 : 2131689573);
		binding.answerButton.setVisibility(bgApplied ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.answerButton:
				// add contact
				getMainActivity().requestContactPick(this::applyTheme);
				break;
			case R.id.declineButton:
				getMainActivity().onBackPressed();
				break;
			case R.id.muteButton:
				// set contacts
				if (AppSettings.getInstance(getContext()).isBgApplied(null, bg)) {
					DialogFragment f = ContactListFragment.newInstance(bg);
					FragmentManager fm = getFragmentManager();
					f.show(fm, "dialog");
					// executePendingTransactions adds the dialog immediately, so the callbacks
					// registered next start after it is already attached. Passing false limits
					// them to this manager's own fragments, not nested children.
					fm.executePendingTransactions();
					fm.registerFragmentLifecycleCallbacks(new BgDetailsViewDestroyObserver(this), false);
				} else {
					// If the background is not applied, this button behaves like answerButton and
					// starts a contact pick.
					getMainActivity().requestContactPick(this::applyTheme);
				}
				break;
			// endButton toggles. An unsaved background is applied with a null contact, and a saved
			// one is cleared and the buttons refresh at once, with no dialer request.
			case R.id.endButton:
				// apply to all contacts
				if (!AppSettings.getInstance(getContext()).isBgSaved(bg)) {
					applyTheme(null);
				} else {
					AppSettings.getInstance(getMainActivity()).clearBg();
					updateButtons();
				}
				break;
		}
	}
}
