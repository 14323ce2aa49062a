/*
 * Fills in the tutorial screen run by AdmTutorialActivity by overriding its hooks. The overrides
 * set the native and banner ad views, add two tutorial pages, hide the tutorial buttons and build
 * a loader config. Each ad object gets a string key that controls whether it shows and a string
 * key for its unit id, rather than literal ids. The loader holds one more ad config and names
 * MainActivity as the screen that comes next.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.widget.LinearLayout;

import com.ads.admob.AdConfig;
import com.ads.admob.AdmobBannerTutorial;
import com.ads.admob.AdmobNativeTutorial;
import com.ads.core.NativeLoaderConfig;
import ads.tutorial.TutorialConfig;

import com.bridetor.core.tutorial.AdmTutorialActivity;

public class Splash2Activity extends AdmTutorialActivity {
    @Override
    public void loadNativeAd(LinearLayout container) {
        AdmobNativeTutorial nativeTutorial = new AdmobNativeTutorial(this, container, "show_admob_native_tutorial");
        nativeTutorial.setSize(AdmobNativeTutorial.AdSize.NATIVE_XL);
        nativeTutorial.setUnitId("id_admob_native_tutorial");
    }

    @Override
    public void loadBannerAd(LinearLayout container) {
        final AdmobBannerTutorial admobBannerTutorial = new AdmobBannerTutorial(
                this,
                container,
                "show_admob_banner_tutorial"
        );
        admobBannerTutorial.setUnitId("id_admob_banner_tutorial");
    }

    @Override
    public void addPages() {
        // Each page pairs two raw resource ids, and pages are added in this call order.
        addPage(2131689633, 2131165409);
        addPage(2131689634, 2131165410);
    }

    @Override
    public TutorialConfig createTutorialConfig() {
        TutorialConfig config = new TutorialConfig(this);
        config.withHiddenButtons();
        return config;
    }

    @Override
    public NativeLoaderConfig createLoaderConfig() {
        NativeLoaderConfig loaderConfig = new NativeLoaderConfig(this);
        // This ad config follows the same show-key and unit-key pattern as the native and banner
        // ads, and it is the only config given to the loader.
        AdConfig adConfig = new AdConfig("show_admob_s2");
        adConfig.setUnitId("id_admob_s2");
        loaderConfig.addAdConfig(adConfig);
        loaderConfig.setNextActivity(MainActivity.class);
        return loaderConfig;
    }
}
