/*
 * Handles calls below API 23 by reacting to TelephonyManager call states. dispatchState stores the
 * contact, maps the state to a CallStatus, schedules the in-call screen and publishes a CallInfo
 * through CallStateDispatcher. answerCall simulates a headset hook key press, and falls back to
 * ordered media-button broadcasts when the shell command throws IOException. endCall reaches the
 * ITelephony object through the private getITelephony method by reflection.
 */
package phone.call.state;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import ads.nativeloader.ScreenState;

import phone.call.internal.telephony.ITelephony;

import com.rallezo.newstylishphonecolors.activities.InCallActivity;
import com.rallezo.newstylishphonecolors.model.ContactBean;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Performs hangup logic if applicable.
 * Responsible for launching the in-call screen.
 */
public final class PhoneCallController extends ContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static PhoneCallController instance;

    /**
     * Last contact given to dispatchState; while it is null, answerCall does nothing.
     */
    @SuppressLint("StaticFieldLeak")
    public static ContactBean currentContact;

    public TelephonyManager telephonyManager;
    public KeyguardManager keyguardManager;
    public AudioManager audioManager;

    public PhoneCallController(Context context) {
        super(context);
        // The services come from the context given to the first getInstance call, not from the
        // application context.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static PhoneCallController getInstance(Context context) {
        if (instance == null)
            instance = new PhoneCallController(context);
        return instance;
    }

    @SuppressWarnings("deprecation")
    public final void pressHeadsetHook() {
        // The headset-state broadcast is sent only for the named manufacturer, and only when no
        // wired headset is plugged in.
        boolean fakeHeadset = "HTC".equalsIgnoreCase(Build.MANUFACTURER) && !audioManager.isWiredHeadsetOn();
        if (fakeHeadset)
            broadcastHeadsetState(false);
        try {
            // Injects the headset hook key through the shell input tool; the code does not wait
            // for the process to finish.
            Process process = Runtime.getRuntime().exec("input keyevent " + Integer.toString(KeyEvent.KEYCODE_HEADSETHOOK));
            // The tool reads and prints nothing here, so its pipes are closed at once.
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        } catch (IOException e) {
            // Reached only when exec or closing the pipes throws IOException. It sends a down
            // event and then an up event, each as an ordered broadcast to receivers that hold
            // CALL_PRIVILEGED.
            Context context = contextRef.get();
            context.sendOrderedBroadcast(createMediaButtonIntent(KeyEvent.ACTION_DOWN), "android.permission.CALL_PRIVILEGED");
            context.sendOrderedBroadcast(createMediaButtonIntent(KeyEvent.ACTION_UP), "android.permission.CALL_PRIVILEGED");
        } finally {
            if (fakeHeadset)
                broadcastHeadsetState(false);
        }
    }

    /**
     * Uses only the telephony path; pressHeadsetHook is not tried here.
     */
    public void endCall() {
        endCallByTelephony();
    }

    @SuppressLint("MissingPermission")
    public final void endCallByTelephony() {
        try {
            // Any failure, from the reflection or from the binder call, is printed and swallowed,
            // so endCall gives no sign of whether it worked.
            getTelephonyService().endCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ITelephony getTelephonyService() throws Exception {
        // Get the internal ITelephony object
        Class cTelephony = Class.forName(telephonyManager.getClass().getName());// Get its class
        Method mGetITelephony = cTelephony.getDeclaredMethod("getITelephony"); // Get the "getITelephony()" method
        mGetITelephony.setAccessible(true); // Ignore that the method is supposed to be private
        return (ITelephony) mGetITelephony.invoke(telephonyManager); // Invoke it
    }

    public final void launchInCallScreen() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The activity starts 900 ms later.
        new Handler().postDelayed(() -> {
            Context context = contextRef.get();
            // The context is read inside the delayed task because the weak reference may already
            // be cleared by then.
            if (ScreenState.isUnavailable(context))
                return;
            Intent intent = new Intent(context, InCallActivity.class);
            // NEW_TASK lets a non-activity context start the activity. SINGLE_TOP reuses an
            // InCallActivity that is already on top instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }, 900);
    }

    public void dispatchState(ContactBean contactBean, int phoneState) {
        // Set before the mapping, so a null contact also clears it and disables answerCall.
        currentContact = contactBean;
        CallInfo.CallStatus status;
        // Without a contact the status is UNKNOWN whatever the phone state. For example, RINGING
        // with a found contact gives RINGING, but with null it gives UNKNOWN.
        if (contactBean == null)
            status = CallInfo.CallStatus.UNKNOWN;
        else
            switch (phoneState) {
                case TelephonyManager.CALL_STATE_RINGING:
                    status = CallInfo.CallStatus.RINGING;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // OFFHOOK covers a call being dialed as well as one in progress, so both are
                    // reported as ACTIVE.
                    status = CallInfo.CallStatus.ACTIVE;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    status = CallInfo.CallStatus.DISCONNECTED;
                    break;
                default:
                    status = CallInfo.CallStatus.UNKNOWN;

            }
        // The in-call screen is scheduled for every state, including IDLE and a null contact.
        launchInCallScreen();
        CallInfo callInfo = new CallInfo(status, contactBean);
        CallStateDispatcher.getInstance(contextRef.get())
                .publishState(callInfo);
    }

    public void answerCall() {
        if (currentContact == null)
            return;
        pressHeadsetHook();
    }

    public final Intent createMediaButtonIntent(int keyAction) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        intent.putExtra(Intent.EXTRA_KEY_EVENT,
                new KeyEvent(keyAction, KeyEvent.KEYCODE_HEADSETHOOK));
        return intent;
    }

    public final void broadcastHeadsetState(boolean state) {
        Intent i = new Intent(Intent.ACTION_HEADSET_PLUG);
        i.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
        // A "state" of 0 means unplugged. FLAG_RECEIVER_REGISTERED_ONLY limits delivery to
        // receivers registered at runtime.
        i.putExtra("state", state ? 1 : 0);
        i.putExtra("name", "mysms");
        try {
            // Failures are ignored, including the NullPointerException thrown when the context
            // reference is cleared.
            contextRef.get().sendOrderedBroadcast(i, null);
        } catch (Exception e) {
            // Do nothing
        }
    }

}
