/*
 * A started service that cannot be bound, since onBind returns null; it registers a
 * PhoneStateMonitor for call-state changes in onCreate and removes it in onDestroy.
 */
package com.rallezo.newstylishphonecolors.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import phone.call.state.PhoneStateMonitor;

/**
 * Below Android 6 (no default dialer role) this service watches the phone state with
 * PhoneStateMonitor.
 */
public class PhoneStateService extends Service {
    public PhoneStateMonitor monitor;

    public static void start(Context context) {
        // Repeated calls reach the running service without a second onCreate, so one monitor stays
        // registered.
        context.startService(new Intent(context, PhoneStateService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        monitor = new PhoneStateMonitor(this);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(monitor, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Listening with LISTEN_NONE on the same monitor is how TelephonyManager drops it.
     */
    @Override
    public void onDestroy() {
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(monitor, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
