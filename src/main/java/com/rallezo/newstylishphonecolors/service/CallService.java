/*
 * Each call the telecom framework adds gets the shared callback, is handed to ModernCallController
 * and brings up InCallActivity; on removal the callback is unregistered and the controller is told
 * null.
 */
package com.rallezo.newstylishphonecolors.service;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.telecom.Call;
import android.telecom.InCallService;

import com.rallezo.newstylishphonecolors.activities.InCallActivity;

import phone.call.state.CallStateCallback;
import phone.call.state.ModernCallController;

/**
 * The in-call service the telecom framework binds while this app is the default dialer.
 */
@TargetApi(Build.VERSION_CODES.M)
public class CallService extends InCallService {
    /**
     * One callback instance serves all calls, so each unregister finds what register added.
     */
    public final CallStateCallback callback = new CallStateCallback(this);

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        call.registerCallback(callback);
        ModernCallController.getInstance(getApplicationContext()).onCallChanged(call);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
        startActivity(new Intent(this, InCallActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        call.unregisterCallback(callback);
        ModernCallController.getInstance(getApplicationContext()).onCallChanged(null);
    }
}
