/*
 * A full-screen call screen, shown over the lock screen, that mirrors the current phone call and
 * turns into a native-ad card once the call ends. While resumed it subscribes to
 * CallStateDispatcher's state stream. Each event picks a background image, refreshes texts and
 * buttons through updateView, and drives the duration timer and ad mode through updateCallState. A
 * native ad is loaded at creation and shown only when the ad has arrived and ad mode is on;
 * whichever of the two happens second calls populateNativeAd. The answer and decline buttons
 * forward to the dispatcher.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.ads.admob.AdmobUtils;
import app.ads.config.AdsRemoteConfig;
import ads.nativeloader.ScreenState;
import app.phone.colors.ads.CallAdListener;
import phone.call.state.CallInfo;
import phone.call.state.CallInfo.CallStatus;
import phone.call.state.CallStateDispatcher;
import phone.call.state.ContactLookup;
import app.gallery.AppSettings;
import app.gallery.BgUtils;
import app.gallery.ForegroundServiceController;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.model.ContactBean;
import com.rallezo.newstylishphonecolors.view.FullScreenVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class InCallActivity extends AppCompatActivity {
    private static final String TAG = "InCallActivity";

    public LinearLayout hangupButton;
    public TextView contactNameText;
    public ImageView closeButton;
    public LinearLayout answerButton;
    public ImageView backgroundImage;
    public TextView durationText;
    public ConstraintLayout callContainer;
    public ImageView contactPhoto;
    public LinearLayout adContainer;
    public View overlayView;
    /**
     * True while the ad layout is active. It is set only by setAdMode and read by
     * populateNativeAd.
     */
    public boolean showingAd;
    public TextView statusText;
    public TextView phoneNumberText;
    public FullScreenVideoView videoView;
    /**
     * Null while no timer runs. startTimer and stopTimer keep it that way so that at most one
     * interval is alive.
     */
    public Disposable timerSubscription;
    /**
     * Status of the last handled event, null until the first one arrives. It is used to detect a
     * call that is already finished when the screen first receives it.
     */
    public CallStatus currentState;
    /**
     * A loaded ad waiting to be shown. It is cleared once placed in the view, so it is added only
     * once.
     */
    public UnifiedNativeAd nativeAd;

    // rx
    public Disposable callSubscription = Disposables.empty();

    /**
     * Background last loaded, so repeated state events for the same call don't reload the same
     * image.
     */
    public String lastPhotoUri = null;

    public static void loadImageUrl(Context context, String photo, ImageView into) {
        Glide.with(context).load(photo).into(into);
    }

    public final void populateNativeAd() {
        // Called from two places: the ad-load callback and setAdMode(true). These guards make it
        // wait until both the ad and ad mode are present.
        if (!showingAd) {
            return;
        }
        if (nativeAd == null) {
            return;
        }

        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                .inflate(2131427359, null);
        AdmobUtils.populateNativeAdView(nativeAd, adView);

        // Cleared before attaching, so a later setAdMode(true) finds nothing and does not show
        // this ad a second time.
        nativeAd = null;
        adContainer.setVisibility(View.VISIBLE);
        // Drops any previously shown ad view so the container holds a single ad.
        adContainer.removeAllViews();
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.addView(adView);
    }


    public final void startTimer() {
        // Does nothing while a timer exists. The interval first fires after one second with count
        // 0, then 1, 2 and so on, each formatted into the duration text on the main thread. After
        // stopTimer, a new start counts from 0 again.
        if (timerSubscription == null) {
            timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(intervalCount -> durationText.setText(BgUtils.formatDuration(intervalCount)));
        }
    }

    public final void stopTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
        // Nulled so the next startTimer creates a fresh interval.
        timerSubscription = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the screen appear over the lock screen, turn the display on and keep it
        // on during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(2131427397);

        callContainer = findViewById(R.id.call_container);
        adContainer = findViewById(R.id.ad_container);
        overlayView = findViewById(R.id.img_overlay);
        backgroundImage = findViewById(R.id.background_image);
        closeButton = findViewById(R.id.btn_close);
        videoView = findViewById(R.id.video_view);
        contactPhoto = findViewById(R.id.contact_image);
        durationText = findViewById(R.id.text_duration);
        statusText = findViewById(R.id.text_status);
        contactNameText = findViewById(R.id.text_contact_name);
        phoneNumberText = findViewById(R.id.text_phone_number);
        hangupButton = findViewById(R.id.btn_decline);
        answerButton = findViewById(R.id.btn_answer);

        BgUtils.enterImmersiveMode(this);

        // Close only dismisses this screen. The call itself is ended by the decline button through
        // the dispatcher.
        closeButton.setOnClickListener(view -> finish());
        hangupButton.setOnClickListener(view -> {
            final CallStateDispatcher dispatcher = CallStateDispatcher.getInstance(InCallActivity.this);
            dispatcher.endCall();
        });
        answerButton.setOnClickListener(view -> {
            final CallStateDispatcher dispatcher = CallStateDispatcher.getInstance(InCallActivity.this);
            dispatcher.answerCall();
        });

        // Loaded now so the ad can already be waiting when the call ends and ad mode is switched
        // on.
        loadNativeAd("show_admob_native_callresult", "id_admob_native_callresult");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a running timer so the interval stops writing to this activity's views, then
        // stops the foreground service.
        stopTimer();
        ForegroundServiceController.getInstance(this).stop();
    }

    @Override public void onPause() {
        super.onPause();
        // Unsubscribes from call events while the screen is not in front; onResume subscribes
        // again.
        callSubscription.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");

        // A new subscription is made on each resume and replaces the one disposed in onPause.
        callSubscription = CallStateDispatcher.getInstance(InCallActivity.this).getStateObservable()
                .doOnEach(notification -> Log.i(TAG, "updated call: " + notification.getValue()))
                .doOnError(err -> Log.e(TAG, "Error processing call", err))
                .subscribe(gsmCall -> {
                    Log.i(TAG, "subscribe gsmCall: " + gsmCall);

                    // the first event already reports a finished call
                    if (currentState == null && gsmCall.getStatus().equals(CallStatus.DISCONNECTED)) {
                        // finish() does not end this handler: the rest of the event is still
                        // applied to the views.
                        finish();
                    }

                    ContactBean contact = ContactLookup.lookupContact(InCallActivity.this, gsmCall.getPhoneNumber());
                    // A per-contact background is preferred; the default background is used when
                    // the contact has none. With the call screen switched off, none is shown.
                    String photo = AppSettings.getInstance(InCallActivity.this).getContactBackground(contact);
                    if (photo == null) {
                        photo = AppSettings.getInstance(InCallActivity.this).getDefaultBackground();
                    }
                    // Skipped when the setting is off, when no background is found, or when the
                    // same path is already shown.
                    if (photo != null && !photo.equals(lastPhotoUri) && AppSettings.getInstance(InCallActivity.this).isEnabled()) {
                        lastPhotoUri = photo;

                        File file = BgUtils.getBgFile(InCallActivity.this, photo);
                        loadImageFile(InCallActivity.this, file, backgroundImage);
                    }

                    // Stored before the ringing check, so from now on a DISCONNECTED event is
                    // handled as a normal end of call.
                    currentState = gsmCall.getStatus();

                    // Ringing restores the full call layout, puts a fixed string resource in the
                    // duration text and starts the foreground service. Any other status stops the
                    // service.
                    if (gsmCall.getStatus().equals(CallStatus.RINGING)) {
                        setAdMode(false);

                        durationText.setText(2131689575);

                        ForegroundServiceController.getInstance(InCallActivity.this).start();
                    } else {
                        ForegroundServiceController.getInstance(InCallActivity.this).stop();
                    }

                    // updateView sets labels and buttons first. updateCallState then switches the
                    // timer and ad mode, so the ad card appears after the final labels are set.
                    updateView(gsmCall, statusText, durationText, hangupButton, answerButton, contactNameText, phoneNumberText, contactPhoto);
                    updateCallState(gsmCall);
                });
    }

    public static void loadImageFile(Context context, File file, ImageView into) {
        // A missing file is skipped and the current image stays.
        if (file != null && file.exists()) {
            Glide.with(context).load(file).into(into);
        }
    }

    public static void updateView(final CallInfo activeGsmCall,
                                   final TextView status,
                                   final TextView duration,
                                   final LinearLayout hangupButton,
                                   final LinearLayout answerButton,
                                   final TextView contactName,
                                   final TextView phoneNumber,
                                   final ImageView contactImage) {
        Log.d(TAG, "updateView gsmCall: " + activeGsmCall);

        // Visibility by status. RINGING shows answer and decline and hides the duration.
        // DISCONNECTED hides both buttons and shows the duration. Any other status shows decline
        // and duration only.
        final boolean isDisconnected = activeGsmCall.getStatus().equals(CallStatus.DISCONNECTED);
        final boolean isIncoming = activeGsmCall.getStatus().equals(CallStatus.RINGING);

        duration.setVisibility(isIncoming ? View.GONE : View.VISIBLE);

        hangupButton.setVisibility(isDisconnected ? View.GONE : View.VISIBLE);

        answerButton.setVisibility(isIncoming ? View.VISIBLE : View.GONE);

        contactName.setText(activeGsmCall.getName());
        phoneNumber.setText(activeGsmCall.getPhoneNumber());

        final String photoUri = activeGsmCall.getPhotoUri();
        // A null or empty photo URI falls back to a drawable resource.
        final boolean hasPhoto = !TextUtils.isEmpty(photoUri);
        Glide.with(contactImage.getContext())
                .load(hasPhoto ? (Object) Uri.parse(photoUri) : (Object) 2131165411)
                .into(contactImage);

        switch (activeGsmCall.getStatus()) {
            case DIALING:
                status.setText("Calling…");
                break;
            case RINGING:
                status.setText("Incoming call");
                break;
            case HOLDING:
                status.setText("Holding");
                break;
            case ACTIVE:
                status.setText("Active call");
                break;
            case DISCONNECTED:
                status.setText("Finished call");
                break;
            case CONNECTING:
                status.setText("Connecting…");
                break;
            // UNKNOWN clears the label. Statuses not listed leave the previous label in place.
            case UNKNOWN:
                status.setText("");
                break;
            default:
                break;
        }
    }

    public final void loadNativeAd(String showNativeKey, String adKey) {
        // Loading needs three things: the show flag must be on, an ad id must be available, and
        // ads must be allowed overall.
        if (!AdsRemoteConfig.getInstance().getBoolean(showNativeKey)) {
            Log.e(TAG, "native ads not enabled!");
            return;
        }
        String nativeId = AdsRemoteConfig.getInstance().getString(adKey);
        boolean isNativeEnabled = AdsRemoteConfig.getInstance().getBoolean(showNativeKey) && AdsRemoteConfig.areAdsAllowed();
        // In test mode a fixed ad unit id replaces the configured one.
        if (AdsRemoteConfig.isTestMode()) {
            nativeId = "ca-app-pub-3940256099942544/2247696110";
        }

        if (TextUtils.isEmpty(nativeId)) {
            return;
        }
        if (!isNativeEnabled) {
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(this, nativeId)
                .forUnifiedNativeAd(ad -> {
                    Log.d(TAG, "onUnifiedNativeAdLoaded");
                    this.nativeAd = ad;
                    populateNativeAd();
                })
                .withAdListener(new CallAdListener(this))
                .build();

        adLoader.loadAd(new AdRequest.Builder()
                .build());
    }


    /**
     * Only ACTIVE and DISCONNECTED change anything. ACTIVE starts the timer and shows the call
     * layout; DISCONNECTED stops the timer and switches to the ad card. Other statuses leave both
     * as they are.
     */
    public void updateCallState(final CallInfo activeGsmCall) {
        final boolean isActive = activeGsmCall.getStatus().equals(CallStatus.ACTIVE);
        final boolean isDisconnected = activeGsmCall.getStatus().equals(CallStatus.DISCONNECTED);

        if (isActive) {
            startTimer();
            setAdMode(false);
        } else if (isDisconnected) {
            stopTimer();
            setAdMode(true);
        }
    }

    /**
     * Switches between the full-screen call layout and a card, 12 dp in from each side, above the
     * ad container. callContainer's parent must give it FrameLayout.LayoutParams, or the cast
     * throws.
     */
    public final void setAdMode(boolean isAd) {
        backgroundImage.setVisibility(isAd ? View.GONE : View.VISIBLE);
        overlayView.setVisibility(isAd ? View.GONE : View.VISIBLE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) callContainer.getLayoutParams();
        layoutParams.height = isAd ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.leftMargin = isAd ? (int) ScreenState.dpToPx(this, 12) : 0;
        layoutParams.rightMargin = isAd ? (int) ScreenState.dpToPx(this, 12) : 0;

        callContainer.setLayoutParams(layoutParams);
        callContainer.requestLayout();

        if (isAd) {
            callContainer.setBackgroundColor(ContextCompat.getColor(this, 2131034158));
        } else {
            callContainer.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

        adContainer.setVisibility(isAd ? View.VISIBLE : View.GONE);

        closeButton.setVisibility(isAd ? View.VISIBLE : View.GONE);

        // Set before populateNativeAd, which returns at once unless showingAd is true.
        showingAd = isAd;
        if (showingAd) {
            populateNativeAd();
        }
    }

}
