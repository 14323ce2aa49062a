package com.ads.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import app.ads.admob.AdmobBanner;

/**
 * The tutorial's banner: an AdmobBanner whose unit id key is given through setUnitId.
 */
public class AdmobBannerTutorial extends AdmobBanner {
    public AdmobBannerTutorial(Activity activity, LinearLayout container, String showKey) {
        super(activity, container, showKey);
    }

    public void setUnitId(String idKey) {
        setAdIdKey(idKey);
    }
}
