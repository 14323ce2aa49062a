/*
 * Binds one category tile. A null model draws the add-category tile, which opens the image picker
 * when tapped. Any other model shows its name, a 48 dp icon loaded with Glide and a rounded
 * background colored by row position. Both branches set visibility, text, background and click
 * listener, so a recycled tile keeps nothing from its previous row. Tapping a real category in
 * MainActivity opens its details by name and shows an interstitial ad.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.adapter.BaseViewHolder;
import ads.nativeloader.ScreenState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.navigation.args.CategoryDetailsFragmentDirections;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.R$drawable;
import com.rallezo.newstylishphonecolors.activities.MainActivity;
import com.rallezo.newstylishphonecolors.api.CategoryModel;
import com.rallezo.newstylishphonecolors.fragment.CategoryFragment;

public class CategoryViewHolder extends BaseViewHolder<CategoryModel> {
    public TextView titleText;
    public ImageView iconImage;
    public LinearLayout rootLayout;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        iconImage = itemView.findViewById(R.id.iconImage);
        rootLayout = itemView.findViewById(R.id.rootLayout);
    }

    /**
     * Used as-is for the GradientDrawable corner radii, which are pixel values.
     */
    public int cornerRadiusDp = 20;
    public int[] colors = {R.color.category_color1,R.color.category_color2,R.color.category_color3,
            R.color.category_color4,R.color.category_color5,
            R.color.category_color6,R.color.category_color7,R.color.category_color8};
    @Override
    public void bind(Activity context, CategoryModel model, int position) {
        if (model == null) {
            rootLayout.setBackgroundResource(R$drawable.ic_add_category);
            titleText.setText(R.string.add_your_own_category);
            iconImage.setVisibility(View.GONE);
            rootLayout.setOnClickListener(v -> CategoryFragment.openImagePicker(context));
        } else {
            iconImage.setVisibility(View.VISIBLE);
            titleText.setText(model.name);
            // Glide's override takes pixels, so 48 dp is converted first and the icon is decoded
            // at that square size.
            int dp = (int) ScreenState.dpToPx(context, 48f);
            Glide.with(context)
                    .load(model.icon)
                    .apply(RequestOptions.overrideOf(dp, dp))
                    .into(iconImage);
            // Cycles the eight colors: position 10 gives 10 % 8 = 2, which is category_color3.
            int colorRes = colors[position % colors.length];
            GradientDrawable drawable = new GradientDrawable();
            // Eight values, an x and a y radius per corner, so each corner gets 20 on both axes.
            drawable.setCornerRadii(new float[]{
                    cornerRadiusDp, cornerRadiusDp,  // top-left
                    cornerRadiusDp, cornerRadiusDp,  // top-right
                    cornerRadiusDp, cornerRadiusDp,  // bottom-right
                    cornerRadiusDp, cornerRadiusDp   // bottom-left
            });
            drawable.setColor(ContextCompat.getColor(context,colorRes));
            rootLayout.setBackground(drawable);
            // Navigation passes only the category name, and nothing happens in any other Activity.
            rootLayout.setOnClickListener(v -> {
                if(context instanceof MainActivity){
                    CategoryDetailsFragmentDirections.ActionToCategoryDetails action = CategoryDetailsFragmentDirections.actionToCategoryDetails(model.name);
                    MainActivity mainActivity = (MainActivity) context;
                    mainActivity.navController.navigate(action);
                    mainActivity.showInterstitialAd();
                }
            });
        }
    }
}
