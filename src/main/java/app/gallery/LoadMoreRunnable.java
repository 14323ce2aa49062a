package app.gallery;

import android.support.v7.widget.RecyclerView;

public class LoadMoreRunnable implements Runnable {
    public final EndlessScrollListener host;
    public final int totalItemCount;
    public final RecyclerView recyclerView;
    public LoadMoreRunnable(EndlessScrollListener host, int totalItemCount, RecyclerView recyclerView){
        this.host = host;
        this.totalItemCount = totalItemCount;
        this.recyclerView = recyclerView;
    }
    @Override
    public void run() {
        // Reads currentPage when the posted runnable runs, not when it was posted; totalItemCount
        // is the item count captured at posting.
        this.host.onLoadMore(EndlessScrollListener.getCurrentPage(host), totalItemCount, recyclerView);
    }
}
