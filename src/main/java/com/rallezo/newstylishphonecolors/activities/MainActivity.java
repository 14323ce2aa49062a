/*
 * The main navigation-drawer screen, which also holds its ads and the request flows that fragments
 * start for the dialer role, contact picking and image import. A request stores its callback in a
 * field, then launches a system screen or permission prompt with a request code. When the matching
 * code returns with RESULT_OK, onActivityResult or onRequestPermissionsResult runs the stored
 * callback. The codes in use are 123 for the default-dialer request, 997 for an image to import,
 * 998 for the contacts permission and 999 for a picked contact.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.databinding.DataBindingUtil;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.ads.admob.AdmobBanner;
import app.ads.admob.AdmobInterstitialConfig;
import app.ads.admob.AdmobNativeAd;
import app.ads.admob.AdmobUtils;
import app.ads.core.AdController;
import app.ads.core.AdControllerBuilder;
import app.ads.core.AdPreloader;
import app.ads.core.notification.CardNotification;
import app.ads.custom.CustomBanner;
import app.ads.rate.RateDialog;
import app.ads.unity.UnityAdConfig;
import app.databinding.MainDrawerBinding;
import app.gallery.AppSettings;
import ads.nativeloader.ShareHelper;

import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.fragment.BgDetailsFragment;
import com.rallezo.newstylishphonecolors.fragment.CategoryFragment;
import com.rallezo.newstylishphonecolors.model.ContactBean;
import com.rallezo.newstylishphonecolors.service.PhoneStateService;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity
        implements NavController.OnDestinationChangedListener, MenuItem.OnMenuItemClickListener {
    public MainDrawerBinding binding;
    public NavController navController;
    /**
     * Runs once when the default-dialer request returns RESULT_OK, then is cleared.
     */
    public Runnable pendingDialerAction;
    /**
     * Receives the picked contact. It is set before the permission prompt, so it survives the
     * round trip from 998 to 999.
     */
    public BgDetailsFragment.ContactCallback pendingContactListener;

    public final int dialerRequestCode = 123;

    /**
     * Built once in onCreate as an interstitial with preloading, and shown by showInterstitialAd.
     */
    public AdController interstitialAd;
    /**
     * A Unity ad controller shown from onResume with a one-minute interval.
     */
    public AdController resumeAd;

    /**
     * The toolbar's Up goes back through the navigation graph.
     */
    @Override public boolean onSupportNavigateUp() {
        return navController.navigateUp();
    }


    /**
     * Does nothing until onCreate has built the controller.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed dialer request leaves the action stored until the next request
        // that prompts replaces it.
        if (requestCode == dialerRequestCode && resultCode == RESULT_OK) {
            if (pendingDialerAction != null) {
                pendingDialerAction.run();
                pendingDialerAction = null;
            }
        }
        if (resultCode == RESULT_OK && requestCode == 997) {
            Uri selectedImage = data.getData();

            NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            // Only the first fragment in the nav host is checked. The image reaches
            // CategoryFragment only when that fragment comes first; otherwise it is dropped.
            final Fragment childFragment = fragment.getChildFragmentManager().getFragments().get(0);
            if (childFragment instanceof CategoryFragment) {
                ((CategoryFragment) childFragment).importImage(selectedImage);
            } else {
                System.out.println();
            }
        }
        if (resultCode == RESULT_OK && requestCode == 999) {
            Uri contactData = data.getData();
            // Reads the first row of the picked phone entry: number, display name, photo URI and
            // contact id. These go to pendingContactListener as a ContactBean.
            Cursor c =  getContentResolver().query(contactData, null, null, null, null);
            if (c.moveToFirst()) {
                //here you retrieve number and contact name (display name)
                int indexNumber = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int indexName = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int indexUri = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);
                int indexId = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);

                String phoneNumberStr = c.getString(indexNumber);
                String name = c.getString(indexName);
                String photoUri = c.getString(indexUri);
                String idStr = c.getString(indexId);

                Log.d("XXXXXY()", idStr + " + " + phoneNumberStr + " " +name);
                pendingContactListener.accept(new ContactBean(idStr, name, phoneNumberStr, photoUri));
            }
            // Closed whether or not the cursor had a row.
            c.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. The activity handles Back only when the drawer is
        // closed.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Data binding inflates activity_main and gives typed access to the drawer and app bar
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(this);

        setSupportActionBar(binding.appBarMain.toolbar);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appBarMain.toolbar,
                2131689604, 2131689603);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();

        Set<Integer> idsSet = new HashSet<>();
        // nav_main is the only top-level destination, so it shows the drawer icon while other
        // destinations show an Up arrow.
        idsSet.add(R.id.nav_main);

        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(idsSet);
        configBuilder.setDrawerLayout(binding.drawerLayout);
        AppBarConfiguration appBarConfiguration = configBuilder.build();

        NavigationUI.setupWithNavController(binding.navView, navController);
        NavigationUI.setupWithNavController(binding.appBarMain.toolbar, navController, appBarConfiguration);

        CardNotification.setupMenuItem(binding.navView, R.id.action_card_notif);

        // Setup action to Settings menu
        MenuItem item = binding.navView.getMenu().findItem(R.id.action_settings);
        SwitchCompat navSwitchView = (SwitchCompat) item.getActionView();
        // The switch mirrors AppSettings' enabled flag, which InCallActivity checks before loading
        // a call background. Toggling it writes the new value back at once.
        navSwitchView.setChecked(AppSettings.getInstance(this).isEnabled());
        navSwitchView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Log.v("MainActivity", "onCheckedChanged"+isChecked);
            AppSettings.getInstance(compoundButton.getContext()).setEnabled(isChecked);
        });

        // Setup action to Share menu;
        MenuItem item2 = binding.navView.getMenu().findItem(R.id.share_settings);
        item2.setOnMenuItemClickListener(this);

        // Setup action to Settings menu
        MenuItem item3 = binding.navView.getMenu().findItem(R.id.action_settings);
        // This is the same settings item as above. onMenuItemClick returns false for it, so the
        // click goes on to the default handling.
        item3.setOnMenuItemClickListener(this);

        {
            // Each controller is built only if its field is still null.
            if(interstitialAd == null) {
                AdControllerBuilder bConfig = new AdControllerBuilder(this);
                bConfig.add(new AdPreloader());
                AdmobInterstitialConfig config = new AdmobInterstitialConfig("show_admob_inter_main");
                config.setAdIdKey("id_admob_inter_main");
                bConfig.add(config);
                interstitialAd = bConfig.build();
            }
        }

        {
            if(resumeAd == null) {
                AdControllerBuilder bConfig = new AdControllerBuilder(this);
                UnityAdConfig config = new UnityAdConfig("show_unity_onresume");
                config.setIds(getString(2131689635), getString(2131689636));
                bConfig.add(config);
                resumeAd = bConfig.build();
            }
        }

        RateDialog.Builder appRate = new RateDialog.Builder(this);
        RateDialog appRateClient = appRate.build();
        appRateClient.show();

        AdmobBanner bannerAd = new AdmobBanner(this, findViewById(R.id.admob_container), "show_admob_banner_main");
        bannerAd.setAdIdKey("id_admob_banner_main");

        CustomBanner customBannerAd = new CustomBanner(
                this, findViewById(R.id.custom_ad_container), "show_custom_banner_main");
        customBannerAd.load("custom_banner_click_url", "custom_banner_image_url");

        AdmobNativeAd admobNativeAd = new AdmobNativeAd(this, findViewById(R.id.native_ad_container), "show_admob_native_banner");
        admobNativeAd.setStyle(AdmobNativeAd.Style.NATIVE_BANNER);
        admobNativeAd.setAdIdKey("id_admob_native_banner");

        boolean shouldKeepAlive = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
        if(shouldKeepAlive) {  // no default dialer role before Android 6.0, so the service watches the phone state
            PhoneStateService.start(this);
        }

        // An interstitial is set for 3000 ms after creation, configured by the show_admob_3sec and
        // id_admob_3sec keys.
        AdmobUtils.showDelayedInterstitial(3000L, this, "show_admob_3sec", "id_admob_3sec");
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.share_settings) {
            ShareHelper.shareText(this, "Let's check the app: ");
            binding.drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_card_notif:
                // The checked state is flipped first, so setEnabled receives the new value.
                item.setChecked(!item.isChecked());
                CardNotification.setEnabled(this, item.isChecked());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override public void onRequestPermissionsResult(int requestCode,
                                                     String[] permissions, int[] grantResults) {
        if (requestCode == 998) {
            // If granted, the phone picker opens with code 999. If denied or the results are
            // empty, it only logs, and the stored contact callback is not called.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("MainActivity", "PERMISSION GRANTED");
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

                startActivityForResult(intent, 999);
            } else {
                Log.i("MainActivity", "PERMISSION IS NOT GRANTED");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeAd != null) {
            // One minute, 60000 ms, is passed as the interval.
            resumeAd.showWithInterval(TimeUnit.MINUTES.toMillis(1));
        }
    }

    public void requestDefaultDialer(Runnable listener) {
        // From Android 6.0 the app must hold the default dialer role. The listener runs at once if
        // it already holds the role; otherwise it runs after the role request returns RESULT_OK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
            if (!getPackageName().equals(telecomManager.getDefaultDialerPackage())) {
                pendingDialerAction = listener;
                Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getPackageName());
                startActivityForResult(intent, dialerRequestCode);

            } else {
                listener.run();
            }
        } else { // Android 5.x or less
            // Before 6.0 no role is involved: the phone state service is started and the listener
            // runs right away.
            PhoneStateService.start(MainActivity.this);
            listener.run();

        }
    }
    public void requestContactPick(BgDetailsFragment.ContactCallback listener) {
        // The runtime permission is checked only from 6.0 on; earlier versions go straight to the
        // picker.
        boolean isAfterM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        this.pendingContactListener = listener;
        if (isAfterM && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 998);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(intent, 999);
        }
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
    }
}
