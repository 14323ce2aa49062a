package app.gallery;

import android.support.v7.widget.RecyclerView;

public class LoadMoreRunnable implements Runnable {
    public final EndlessScrollListener host;
    public final int position;
    public final RecyclerView recyclerView;
    public LoadMoreRunnable(EndlessScrollListener host, int position, RecyclerView recyclerView){
        this.host = host;
        this.position = position;
        this.recyclerView = recyclerView;
    }
    @Override
    public void run() {
        // Reads previousTotal when the posted runnable runs, not when it was posted; position is
        // the item count captured at posting.
        this.host.onLoadMore(EndlessScrollListener.getPreviousTotal(host), position, recyclerView);
    }
}
