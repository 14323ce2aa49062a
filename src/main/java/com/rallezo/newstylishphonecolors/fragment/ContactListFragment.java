/*
 * Dialog that lists the contacts AppSettings has linked to one background. newInstance stores the
 * model in the arguments under "bg", and onCreateView reads it back from there. Each stored
 * contact id is resolved through ContactLookup, and the beans go to a linear list adapter.
 * BgDetailsFragment opens this dialog only when the background is already applied.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.ContactAdapter;
import phone.call.state.ContactLookup;
import app.databinding.CategoryListBinding;
import app.gallery.AppSettings;

import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.model.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactListFragment extends DialogFragment {
	public CategoryListBinding binding;
	public ArrayList<ContactBean> contacts;
	public ContactAdapter adapter;

	public static ContactListFragment newInstance(BgModel md) {

		Bundle args = new Bundle();
		// A Serializable argument lets the model be restored along with the fragment's arguments
		// Bundle.
		args.putSerializable("bg", md);

		ContactListFragment fragment = new ContactListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = CategoryListBinding.inflate(inflater, container, false);
		BgModel bg = (BgModel) getArguments().getSerializable("bg");
		List<String> ids = AppSettings.getInstance(getContext()).getContactIds(bg);
		// The add button does nothing except dismiss the dialog.
		binding.addButton.setOnClickListener(v -> {
			dismiss();
		});

		contacts = new ArrayList<>();
		// One lookup per stored id, so contacts keeps the same size and order as ids.
		for (String id : ids) {
			ContactBean contact = ContactLookup.lookup(getContext(), id);
			contacts.add(contact);
		}

		adapter = new ContactAdapter(getActivity());
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		adapter.setItems(contacts);
		return binding.getRoot();
	}
}
