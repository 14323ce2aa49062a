package ads.adapter;

/**
 * Where NativeAdAdapter puts its native ad rows: after the first `offset` items, one ad row follows every `density`
 * items (density 0: no ads). The ad row uses the layout given by setLayoutId once enableCustomLayout was called.
 */
public class AdConfig<VH> {
    public boolean customLayout;
    public int density, layoutId, offset;

    public void enableCustomLayout() {
        customLayout = true;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
