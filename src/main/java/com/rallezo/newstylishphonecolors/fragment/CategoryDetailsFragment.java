/*
 * Shows one category's backgrounds in a grid whose column count and per-item span sizes come from
 * the adapter. The category name comes from the navigation arguments and is also used as the
 * activity title. loadPage clears the adapter, fetches one page on an IO thread and appends the
 * results on the main thread. A scroll listener is built with this fragment and the grid layout
 * manager. pendingRequest holds the latest subscription so that onDestroy can dispose it.
 */
package com.rallezo.newstylishphonecolors.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.AdmobNativeBgAdapter;
import app.databinding.ListItemBinding;
import app.navigation.args.CategoryDetailsFragmentArgs;
import app.navigation.args.CategoryGridScrollListener;

import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.api.CallScreenService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoryDetailsFragment extends BaseFragment {
	public AdmobNativeBgAdapter adapter;
	public ListItemBinding binding;
	public String categoryName;
	public Disposable pendingRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ListItemBinding.inflate(inflater, container, false);
		CategoryDetailsFragmentArgs args = CategoryDetailsFragmentArgs.fromBundle(getArguments());

		categoryName = args.getCategory();
		getMainActivity().setTitle(categoryName);
		adapter = new AdmobNativeBgAdapter(getMainActivity());
		// The span lookup comes from the same adapter, so cell widths match the adapter's own item
		// layout.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), adapter.getSpanCount());
		gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

		binding.recyclerView.setLayoutManager(gridLayoutManager);
		binding.recyclerView.setAdapter(adapter);
		CategoryGridScrollListener scrollListener = new CategoryGridScrollListener(this, gridLayoutManager);
		binding.recyclerView.addOnScrollListener(scrollListener);

		loadPage(1);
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

	public final void loadPage(int page) {
		Log.e("CategoryFragment", "PAGE: " + page);
		// The adapter is cleared before the request, and the response is appended to whatever
		// getItems holds when it arrives.
		adapter.clear();
		// Screen pages start at 1 and API pages at 0, so loadPage(1) sends _p=0. Each call
		// overwrites pendingRequest, and an error only hides the loading indicator, which leaves
		// the list cleared.
		pendingRequest = CallScreenService.api().getBgs(page - 1, categoryName)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					List<BgModel> items = adapter.getItems();
					items.addAll(list);
					adapter.setItems(items);
					adapter.hideLoading();
				}, error -> adapter.hideLoading());
	}
}
