package ads.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ads.admob.AdmobUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rallezo.newstylishphonecolors.R;

import java.util.List;

/**
 * Adapter for a grid of items with native ad rows among them and a loading row at the end.
 * Rows: an ad row follows item number n (1-based) when ads are enabled, n > offset and (n - offset) is a
 * multiple of density (AdConfig); the loading row shows until hideLoading. Items take one span, ad and
 * loading rows the full width.
 */
public abstract class NativeAdAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0, TYPE_AD = 1, TYPE_LOADING = 2;
    public Activity activity;
    public int layoutRes;
    public List<T> items;
    public boolean adEnabled, loading = true;
    public String adUnitId;
    public AdConfig<AdViewHolder> adConfig;

    public NativeAdAdapter(Activity activity, int layoutRes, List<T> items, boolean adEnabled, String adUnitId) {
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.items = items;
        this.adEnabled = adEnabled;
        this.adUnitId = adUnitId;
        adConfig = createAdConfig();
    }

    public abstract AdConfig<AdViewHolder> createAdConfig();

    public abstract VH createHolder(View itemView);

    /** Shows the loading row again until hideLoading; the items stay, so a next page is appended to them. */
    public void clear() {
        loading = true;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void hideLoading() {
        loading = false;
        notifyDataSetChanged();
    }

    public int getSpanCount() {
        return 2;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == TYPE_ITEM ? 1 : getSpanCount();
            }
        };
    }

    public int getAdCount() {
        int counted = items.size() - adConfig.offset;
        return adEnabled && adConfig.density > 0 && counted > 0 ? counted / adConfig.density : 0;
    }

    /** The item index shown at a row, or -1 for an ad row. */
    public int getItemIndex(int row) {
        int density = adConfig.density, rest = row - adConfig.offset;
        if (getAdCount() == 0 || rest < 0) return row;
        return rest % (density + 1) == density ? -1 : adConfig.offset + rest / (density + 1) * density + rest % (density + 1);
    }

    @Override
    public int getItemCount() {
        return items.size() + getAdCount() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size() + getAdCount()) return TYPE_LOADING;
        return getItemIndex(position) < 0 ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) return createHolder(LayoutInflater.from(activity).inflate(layoutRes, parent, false));
        if (viewType == TYPE_AD) {
            int layout = adConfig.customLayout ? adConfig.layoutId : R.layout.unified_native_ad_view;
            return new AdViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
        }
        FrameLayout frame = new FrameLayout(activity);
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) ((AdViewHolder) holder).load(activity, adUnitId);
        else if (holder instanceof BaseViewHolder) {
            int index = getItemIndex(position);
            ((VH) holder).bind(activity, items.get(index), index);
        }
    }

    /** Native ad row: its layout's root is a UnifiedNativeAdView that a loaded ad fills; a failed row is hidden and takes no room. */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View itemView) {
            super(itemView);
        }

        public void load(Activity activity, String adUnitId) {
            show(true);
            new AdLoader.Builder(activity, adUnitId)
                    .forUnifiedNativeAd(ad -> AdmobUtils.populateNativeAdView(ad, (UnifiedNativeAdView) itemView))
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            show(false);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }

        public void show(boolean shown) {
            itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
            itemView.getLayoutParams().height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.requestLayout();
        }
    }
}
