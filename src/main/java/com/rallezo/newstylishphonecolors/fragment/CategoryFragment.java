/*
 * Shows the category list and can also import a picked picture as a new background. setupList
 * installs the adapter with a single null entry and then calls loadCategories. loadCategories
 * clears the adapter, fetches the categories off the main thread and puts a null back in front of
 * the results. openImagePicker opens a content chooser. importImage copies a returned Uri into a
 * local file and navigates to the details screen with the model marked as already saved.
 * pendingRequest is disposed in onDestroy.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.AdmobNativeCategoryAdapter;
import app.ui.adapter.CallPreviewHolder;
import app.databinding.RecyclerListBinding;
import app.navigation.args.CategoryDetailsFragmentDirections;
import app.gallery.BgUtils;

import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.api.CallScreenService;
import com.rallezo.newstylishphonecolors.api.CategoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment implements View.OnClickListener {
	public AdmobNativeCategoryAdapter adapter;
	public RecyclerListBinding binding;
	public Disposable pendingRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = RecyclerListBinding.inflate(inflater, container, false);
		setupList();

		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (pendingRequest != null) {
			pendingRequest.dispose();
			pendingRequest = null;
		}
	}

	public final void loadCategories() {
		adapter.clear();
		// If the request fails, the adapter stays cleared and has no null entry either.
		pendingRequest = CallScreenService.api().getCategories()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					// For 3 categories the adapter receives 4 items, with the null placeholder at
					// position 0.
					list.add(0, null);
					adapter.setItems(list);
					adapter.hideLoading();
				}, error -> adapter.hideLoading());
	}

	public final void setupList() {
		adapter = new AdmobNativeCategoryAdapter(getMainActivity());
		List<CategoryModel> categoryModelList = new ArrayList<>();
		// This null placeholder is the only item shown until the categories arrive.
		categoryModelList.add(null);
		adapter.setItems(categoryModelList);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
		loadCategories();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	public static void openImagePicker(Activity activity) {
		Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
		photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
		photoPickerIntent.setType("image/*");
		// The result comes back to the passed activity's result handler with request code 997, not
		// to this fragment.
		activity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 997);
	}

	/**
	 * Copies the picked content into a new local file under a random name. It then opens the
	 * details screen with a randomly chosen preview name and avatar. When the copy fails, the
	 * error is logged, the partial file is deleted and the screen stays.
	 */
	public void importImage(Uri uri) {
		// spec gets a random image name before getBgFile picks the file. image is replaced by that
		// file's absolute path once the copy succeeds.
		BgModel spec = BgModel.randomImportedName();
		File file = BgUtils.getBgFile(getContext(), spec);
		boolean saved = false;

		try {
			InputStream inputStream = getMainActivity().getContentResolver().openInputStream(uri);
			try (FileOutputStream outputStream = new FileOutputStream(file)) {
				// Copying runs in 4096-byte reads until read returns -1, so a 10000-byte image
				// takes reads of 4096, 4096 and 1808 bytes.
				byte[] buffer = new byte[4096];
				int bytesRead;
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, bytesRead);
				}
				outputStream.close();
				outputStream.flush();
				// saved becomes true only when the loop and close finish without an IOException.
				saved = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
			inputStream.close();
		} catch (Throwable e) {
			// Any other failure lands here with saved still false, for example a
			// NullPointerException when the resolver returns a null stream.
			e.printStackTrace();
		}
		if (!saved) {
			file.delete();
			return;
		}

		spec.image = file.getAbsolutePath();

		// One random index picks both the preview name and the avatar, so the two always come from
		// the same position.
		int imagePosition = CallPreviewHolder.randomIndex();
		String name = CallPreviewHolder.nameAt(imagePosition);
		Uri thumbUri = CallPreviewHolder.getThumbnailUri(
				getMainActivity(),
				imagePosition
		);

		CategoryDetailsFragmentDirections.ActionToBgDetails dir = CategoryDetailsFragmentDirections.actionToBgDetails(
				spec,
				name,
				CallPreviewHolder.FAKE_NUMBER,
				thumbUri
		);
		// fileSaved=true makes BgDetailsFragment treat the model as imported, which skips the
		// download and the copy.
		dir.setFileSaved(true);
		navigate(dir);
	}
}
