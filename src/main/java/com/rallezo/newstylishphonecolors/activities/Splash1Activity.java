/*
 * Initializes the remote ad configuration, then builds an ad controller and starts it. The
 * controller has one interstitial, configured by the show_admob_s1 and id_admob_s1 keys, and
 * Splash2Activity is set as the next activity.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.ads.admob.AdmobInterstitialConfig;
import app.ads.config.AdsRemoteConfig;
import app.ads.core.AdController;
import app.ads.core.AdControllerBuilder;

public class Splash1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsRemoteConfig.init(this);

        AdControllerBuilder configBuilder = new AdControllerBuilder(this);
        AdmobInterstitialConfig config = new AdmobInterstitialConfig("show_admob_s1");
        config.setAdIdKey("id_admob_s1");
        configBuilder.add(config);
        configBuilder.setNextActivity(Splash2Activity.class);

        AdController bInter = configBuilder.build();
        bInter.start();
    }
}
