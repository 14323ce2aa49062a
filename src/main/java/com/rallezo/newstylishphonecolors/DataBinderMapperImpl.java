/*
 * Maps inflated layouts to their generated binding classes for Android data binding. A layout
 * resource id is first turned into a small index through layoutIdToIndex. The root view's tag is
 * then checked against the tag expected for that layout before the paired binding is constructed.
 * getLayoutId works the other way, from tag to layout id. collectDependencies adds the base
 * adapters mapper so that bindings from that library resolve as well.
 */
package com.rallezo.newstylishphonecolors;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AppBarMainBindingImpl;
import app.databinding.MainDrawerBindingImpl;
import app.databinding.CallScreenItemBindingImpl;
import app.databinding.ListItemBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.CategoryListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to the index 1–6 used by the switches below. SparseIntArray.get
     * returns 0 for a missing key, so any layout not listed here reads as 0.
     */
    public static final SparseIntArray layoutIdToIndex =
            new SparseIntArray(6);

    static {
        layoutIdToIndex.put(R.layout.activity_main, 1);
        layoutIdToIndex.put(R.layout.app_bar_main, 2);
        layoutIdToIndex.put(R.layout.fragment_bg_details, 3);
        layoutIdToIndex.put(R.layout.fragment_category, 4);
        layoutIdToIndex.put(R.layout.fragment_category_detail, 5);
        layoutIdToIndex.put(R.layout.fragment_contact_list, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout gives 0 here and falls through to return null, which leaves it to
        // other mappers.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null tag there is an error rather than a
            // null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag of its own layout and builds the binding class
            // paired with it here. For example, index 3 needs "layout/fragment_bg_details_0" and
            // yields CallScreenItemBindingImpl. Any other tag throws, with the received value in
            // the message.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_bg_details_0".equals(tag)) {
                        return new CallScreenItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bg_details is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new RecyclerListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_category_detail_0".equals(tag)) {
                        return new ListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_contact_list_0".equals(tag)) {
                        return new CategoryListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. For a known layout a missing tag throws; in every
        // other case this overload returns null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A null tag makes the String switch throw NullPointerException.
     */
    @Override
    public int getLayoutId(String tag) {
        // The tag a layout's root carries, "layout/<name>_0"; another mapper's tag gives 0.
        switch(tag) {
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/app_bar_main_0": return R.layout.app_bar_main;
            case "layout/fragment_bg_details_0": return R.layout.fragment_bg_details;
            case "layout/fragment_category_0": return R.layout.fragment_category;
            case "layout/fragment_category_detail_0": return R.layout.fragment_category_detail;
            case "layout/fragment_contact_list_0": return R.layout.fragment_contact_list;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables: BR holds only _all, id 0.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A list of one: the base adapters mapper, which is consulted alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
