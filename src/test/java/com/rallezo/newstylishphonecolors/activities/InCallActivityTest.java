/*
 * Exercises InCallActivity with Robolectric. incoming() binds CallService as the telecom framework
 * would, installs a proxy IInCallAdapter that records each method name the app calls, adds a
 * ringing call and returns the intent the service started. state() pushes later call states
 * through the same binder, and open() builds a screen and keeps its controller for tearDown. setUp
 * clears static call singletons, routes RxJava's computation scheduler to a TestScheduler so the
 * call timer moves only when advanced, and registers two cameras, of which only "1" has a flash.
 */
package com.rallezo.newstylishphonecolors.activities;

import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.SwitchCompat;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.bumptech.glide.Glide;
import com.android.internal.telecom.IInCallService;
import com.rallezo.newstylishphonecolors.R;
import com.rallezo.newstylishphonecolors.R$drawable;
import com.rallezo.newstylishphonecolors.TestSupport;
import com.rallezo.newstylishphonecolors.api.BgModel;
import com.rallezo.newstylishphonecolors.model.ContactBean;
import com.rallezo.newstylishphonecolors.service.CallService;
import com.rallezo.newstylishphonecolors.service.PhoneStateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import app.ads.config.AdsRemoteConfig;
import app.gallery.AppSettings;
import app.gallery.DefaultConfig;
import app.gallery.ForegroundServiceController;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import phone.call.state.CallStateDispatcher;
import phone.call.state.ModernCallController;
import phone.call.state.PhoneCallController;
import stubs.contacts.ContactsProviderStandIn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InCallActivityTest {
    /**
     * Method names in call order; answering a ringing call gives exactly ["answerCall"].
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * Every opened screen is kept so tearDown can pause it.
     */
    private final List<ActivityController<InCallActivity>> screens = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();
    private Application app;
    private CameraManager camera;
    private IInCallService telecom;
    private String number;
    /**
     * Holds AdsRemoteConfig.initialized as found, since one test overwrites it.
     */
    private boolean adsAllowed;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        // Static fields outlive a test, so each test starts without controllers left by an earlier
        // call.
        CallStateDispatcher.instance = null;
        ModernCallController.instance = null;
        ModernCallController.currentCall = null;
        PhoneCallController.instance = null;
        ForegroundServiceController.instance = null;
        adsAllowed = AdsRemoteConfig.initialized;
        // Drops the Glide singleton, so each test starts with a new Glide instance.
        Glide.tearDown();
        // Every computation scheduler request gets the test clock, so timers run only on
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        camera = app.getSystemService(CameraManager.class);
        // Camera "0" has no flash, so torch assertions watch camera "1".
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(camera).addCamera("1", flash);
    }

    @After
    public void tearDown() {
        // Pauses each screen still open so its lifecycle work ends inside the test.
        for (ActivityController<InCallActivity> screen : screens) screen.pause();
        if (ForegroundServiceController.instance != null) ForegroundServiceController.instance.stop();
        RxJavaPlugins.reset();
        AdsRemoteConfig.initialized = adsAllowed;
        // Restores the ad key that callInNewProcessEndsInAdModeAndCloseCloses turns on.
        DefaultConfig.getDefaults().put("show_admob_native_callresult", false);
    }

    /** The telecom framework binds CallService, hands it its adapter (recording what the app asks) and adds a ringing call. */
    private Intent incoming(String number) throws Exception {
        this.number = number;
        // onBind returns CallService's binder, and asInterface gives the same interface the
        // framework would call.
        telecom = IInCallService.Stub.asInterface(Robolectric.setupService(CallService.class).onBind(new Intent()));
        telecom.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (p, m, a) -> sent.add(m.getName()) ? null : null));
        telecom.addCall(call(Call.STATE_RINGING));
        // Lets the service handle the added call and start InCallActivity.
        shadowOf(Looper.getMainLooper()).idle();
        return next();
    }

    private Intent next() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Fails fast if the app started anything other than InCallActivity.
        assertEquals(InCallActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private InCallActivity open(Intent intent) {
        screens.add(Robolectric.buildActivity(InCallActivity.class, intent).setup());
        return screens.get(screens.size() - 1).get();
    }

    private ParcelableCall call(int state) {
        List<String> none = new ArrayList<>();
        // Every call uses id "c", so state() updates the same call rather than adding another.
        return new ParcelableCall.ParcelableCallBuilder().setId("c").setState(state).setHandle(Uri.parse("tel:" + number))
                .setCannedSmsResponses(none).setChildCallIds(none).setConferenceableCallIds(none).createParcelableCall();
    }

    private void state(int state) throws Exception {
        telecom.updateCall(call(state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores a background for the contact, or for all contacts when contact is null, and creates
     * the matching empty file under filesDir/bgs. The tests expect the screen to load this local
     * file rather than the http URL.
     */
    private File bg(ContactBean contact, String name) throws Exception {
        BgModel bg = new BgModel();
        bg.image = "http://host/bgs/" + name;
        AppSettings.getInstance(app).setContactBg(contact, bg);
        File file = new File(app.getFilesDir(), "bgs/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** What Glide was asked to show in the view, once it shows something. */
    private static Object shown(ImageView view) throws Exception {
        TestSupport.idleUntil(() -> view.getDrawable() != null, 10000);
        // Reads the field named model from the object in the view's tag.
        return ReflectionHelpers.getField(view.getTag(), "model");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void incomingCallShowsContactOnBackgroundAndBlinksTorch() throws Exception {
        // Contact "1" gets anna.png and null, meaning all contacts, gets all.png. +15550101
        // resolves to Anna Smith, so her own background wins. +15550102, Ben Jones, has none and
        // falls back to all.png, and with no photo shows unknown_user_bg.
        File annaBg = bg(new ContactBean("1", null, null, null), "anna.png");
        File allBg = bg(null, "all.png");
        InCallActivity screen = open(incoming("+15550101"));
        assertEquals("Anna Smith", text(screen.contactNameText));
        assertEquals("+15550101", text(screen.phoneNumberText));
        assertEquals("Incoming call", text(screen.statusText));
        assertEquals(View.VISIBLE, screen.answerButton.getVisibility());
        assertEquals(View.GONE, screen.closeButton.getVisibility());
        assertEquals(annaBg, shown(screen.backgroundImage));
        assertEquals(Uri.parse(ContactsProviderStandIn.ROWS[0][3]), shown(screen.contactPhoto));
        // On, off, on again: the flash blinks while the call rings.
        TestSupport.idleUntil(() -> shadowOf(camera).getTorchMode("1"), 5000);
        TestSupport.idleUntil(() -> !shadowOf(camera).getTorchMode("1"), 5000);
        TestSupport.idleUntil(() -> shadowOf(camera).getTorchMode("1"), 5000);

        // A second ringing call in the same test opens a new screen.
        screen = open(incoming("+15550102"));
        assertEquals("Ben Jones", text(screen.contactNameText));
        assertEquals(allBg, shown(screen.backgroundImage));
        assertEquals(R$drawable.unknown_user_bg, shown(screen.contactPhoto));
    }

    @Test
    public void answerAnswersAndTimerCounts() throws Exception {
        InCallActivity screen = open(incoming("+15550102"));
        TestSupport.idleUntil(() -> shadowOf(camera).getTorchMode("1"), 5000);
        screen.answerButton.performClick();
        assertEquals(Arrays.asList("answerCall"), sent);
        state(Call.STATE_ACTIVE);
        assertEquals("Active call", text(screen.statusText));
        assertEquals(View.GONE, screen.answerButton.getVisibility());
        // The timer runs on the scheduler replaced in setUp, so only this advance moves it; the
        // idle that follows delivers the text update.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:02", text(screen.durationText));
        // Waits for the foreground controller's task to finish; after answering, the torch ends up
        // off.
        TestSupport.idleUntil(() -> ForegroundServiceController.instance.task.getStatus() == AsyncTask.Status.FINISHED, 5000);
        assertFalse(shadowOf(camera).getTorchMode("1"));
        io.reactivex.disposables.Disposable timer = screen.timerSubscription;
        // Removed from screens so tearDown does not pause a destroyed activity.
        screens.remove(0).pause().stop().destroy();
        assertTrue(timer.isDisposed()); // closing the screen mid-call stops the count
    }

    @Test
    public void hangUpRejectsRingingAndDisconnectsActive() throws Exception {
        InCallActivity screen = open(incoming("+15550103"));
        // The first click, while ringing, sends rejectCall; the second, after the call is active,
        // sends disconnectCall.
        screen.hangupButton.performClick();
        state(Call.STATE_ACTIVE);
        screen.hangupButton.performClick();
        assertEquals(Arrays.asList("rejectCall", "disconnectCall"), sent);
    }

    @Test
    public void switchedOffInDrawerCallShowsNoStoredBackground() throws Exception {
        bg(null, "all.png");
        ApiServer server = TestSupport.startBackends();
        // MainActivity needs the API server; clicking the settings switch turns stored backgrounds
        // off.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SwitchCompat) main.binding.navView.getMenu().findItem(R.id.action_settings).getActionView()).performClick();
        // Drops anything MainActivity started, so next() finds the call screen.
        shadowOf(app).clearNextStartedActivities();
        InCallActivity screen = open(incoming("+15550102"));
        server.stop();
        assertEquals("Incoming call", text(screen.statusText));
        // A null tag means no image load was started, though all.png is stored.
        assertNull(screen.backgroundImage.getTag());
    }

    @Test
    public void callInNewProcessEndsInAdModeAndCloseCloses() throws Exception {
        // Native ad on the call result, with initialized false as in a fresh process.
        DefaultConfig.getDefaults().put("show_admob_native_callresult", true);
        AdsRemoteConfig.initialized = false;
        app.onCreate(); // a new process: MyApplication runs, then telecom binds CallService; no activity ran
        InCallActivity screen = open(incoming("+15550103"));
        state(Call.STATE_ACTIVE);
        // No ad while the call is active; one is added only after disconnect.
        assertEquals(0, screen.adContainer.getChildCount());
        state(Call.STATE_DISCONNECTED);
        assertEquals(1, screen.adContainer.getChildCount());
        assertEquals("Finished call", text(screen.statusText));
        assertEquals(View.GONE, screen.hangupButton.getVisibility());
        assertEquals(View.GONE, screen.backgroundImage.getVisibility());
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        assertFalse(screen.isFinishing());
        screen.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callEndedBeforeScreenSubscribesClosesIt() throws Exception {
        // The call ends before the screen exists, so the screen finishes during its own setup.
        Intent next = incoming("+15550101");
        state(Call.STATE_DISCONNECTED);
        assertTrue(open(next).isFinishing());
    }

    @Test
    public void phoneStatePathPublishesStatesAndOpensScreen() throws Exception {
        PhoneStateService.start(app);
        // Creates the service from the intent start() issued, as the system would.
        Robolectric.buildService(PhoneStateService.class, shadowOf(app).getNextStartedService()).create();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550101");
        // 900 ms of looper time lets the ringing state reach the service and start the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        InCallActivity screen = open(next());
        assertEquals("Anna Smith", text(screen.contactNameText));
        assertEquals("Incoming call", text(screen.statusText));
        // No idle follows, so the screen updates synchronously on each telephony state change.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals("Active call", text(screen.statusText));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertEquals("Finished call", text(screen.statusText));
        assertEquals(View.VISIBLE, screen.closeButton.getVisibility());
    }
}
