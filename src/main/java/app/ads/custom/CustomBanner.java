package app.ads.custom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ads.nativeloader.NativeLoader;
import app.ads.config.AdsRemoteConfig;

/**
 * The maker's own banner: an image from a URL in config that opens another URL from config when
 * tapped. The container is hidden when the show key is off, ads are not allowed, either URL is
 * empty or the image fails to load.
 */
public class CustomBanner extends NativeLoader<CustomBanner> {
    public CustomBanner(Activity activity, LinearLayout container, String showKey) {
        super(activity, showKey, container, showKey);
    }

    public void load(String clickUrlKey, String imageUrlKey) {
        final String clickUrl = AdsRemoteConfig.getInstance().getString(clickUrlKey);
        String imageUrl = AdsRemoteConfig.getInstance().getString(imageUrlKey);
        if (!AdsRemoteConfig.getInstance().getBoolean(featureKey) || !AdsRemoteConfig.areAdsAllowed()
                || TextUtils.isEmpty(clickUrl) || TextUtils.isEmpty(imageUrl)) {
            hideContainer();
            return;
        }
        ImageView imageView = new ImageView(getActivity());
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))));
        Glide.with(getActivity()).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                fail("image failed to load");
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
        showAd(imageView);
    }
}
