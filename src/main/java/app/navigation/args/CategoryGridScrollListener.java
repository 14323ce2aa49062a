package app.navigation.args;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.gallery.EndlessScrollListener;

import com.rallezo.newstylishphonecolors.fragment.CategoryDetailsFragment;

/** Loads into the category grid the page its scrolling asks for. */
public class CategoryGridScrollListener extends EndlessScrollListener {
    public final CategoryDetailsFragment fragment;

    public CategoryGridScrollListener(CategoryDetailsFragment fragment, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    /** page is the listener's page counter (currentPage). */
    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        fragment.loadPage(page);
    }
}
