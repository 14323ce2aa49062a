/*
 * Subclasses supply only createHolder: every row inflates layoutRes, wraps it in that holder and
 * binds the item at the same position, so row and item index always match, with no ad or loading
 * rows.
 */
package ads.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows each item in a row inflated from one layout.
 */
public abstract class SimpleListAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    public Activity activity;
    public int layoutRes;
    /**
     * Starts as an empty list, so getItemCount is 0 and nothing shows until setItems is called.
     */
    public List<T> items = new ArrayList<>();

    public SimpleListAdapter(Activity activity, int layoutRes) {
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    public abstract VH createHolder(View itemView);

    public List<T> getItems() {
        return items;
    }

    /**
     * The given list itself is kept, not copied, so later changes to it appear only after another
     * notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(LayoutInflater.from(activity).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(activity, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
