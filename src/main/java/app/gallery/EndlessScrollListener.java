/*
 * Watches RecyclerView scrolling and asks a subclass for the next page when the last visible item
 * comes within a threshold of the end of the list. The page number, the item count recorded at the
 * last load and a loading flag persist across onScrolled calls: a request sets loading, and only a
 * later growth of the item count clears it, so a new request waits for data to arrive. Requests
 * are posted to the view as a LoadMoreRunnable, which calls onLoadMore with the page read when it
 * runs.
 */
package app.gallery;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int visibleThreshold = 5;

    public int currentPage = -1;
    public int previousItemCount = 0;
    public boolean loading = true;
    public int startingPageIndex = 1;


    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Scales the threshold by the span count so it counts items rather than rows: with 3 spans
        // the default 5 becomes 15.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public static int getCurrentPage(EndlessScrollListener listener) {
        return listener.currentPage;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItemPosition = 0;

        // Staggered is checked first, and GridLayoutManager before LinearLayoutManager, which it
        // extends, so the cast matches the most specific type; passing null lets the staggered
        // manager allocate one position per span.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager)
                    .findLastVisibleItemPositions(null);
            lastVisibleItemPosition = findMax(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        }

        // A shrinking count is treated as a reset: the page returns to startingPageIndex, and
        // loading is set again only when the list became empty.
        if (totalItemCount < previousItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // Loading ends only once the count has grown by at least two since the last record: with
        // previousItemCount 20, a count of 21 keeps loading set and 22 clears it, so the initial
        // state waits for a first batch of two or more items.
        if (loading && (totalItemCount > previousItemCount + 1)) {
            loading = false;
            previousItemCount = totalItemCount;
        }

        // With threshold 15 and 40 items, last position 25 gives 40, which is not above 40, so
        // nothing happens; position 26 triggers a load.
        if (!loading
                && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loading = true;

            // The first request moves the page from -1 to startingPageIndex and then increments
            // it, so with the default index 1 onLoadMore first receives page 2.
            if (currentPage == -1) {
                currentPage = startingPageIndex;
            }

            currentPage += 1;
            // Posting defers onLoadMore to the view's message queue, outside this scroll callback.
            view.post(new LoadMoreRunnable(this, totalItemCount, view));
        }
    }

    /**
     * Returns 0 for an empty array; otherwise the largest position across the spans.
     */
    public int findMax(int[] lastVisibleItemPositions) {
        int max = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                max = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > max) {
                max = lastVisibleItemPositions[i];
            }
        }
        return max;
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
