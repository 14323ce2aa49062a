package com.ads.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.core.R;

import app.ads.admob.AdmobNativeAd;

/**
 * The tutorial's native ad: an AdmobNativeAd laid out by size, whose unit id key is given through
 * setUnitId.
 */
public class AdmobNativeTutorial extends AdmobNativeAd {
    public enum AdSize {
        NATIVE_XL(R.layout.unified_native_ad_view);

        public final int layoutRes;

        AdSize(int layoutRes) {
            this.layoutRes = layoutRes;
        }
    }

    public AdmobNativeTutorial(Activity activity, LinearLayout container, String showKey) {
        super(activity, container, showKey);
    }

    public void setSize(AdSize size) {
        layoutRes = size.layoutRes;
    }

    public void setUnitId(String idKey) {
        setAdIdKey(idKey);
    }
}
