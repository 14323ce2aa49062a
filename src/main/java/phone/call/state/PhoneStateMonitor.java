package phone.call.state;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.util.Log;

import com.rallezo.newstylishphonecolors.model.ContactBean;

public class PhoneStateMonitor extends PhoneStateListener {
    /**
     * Held strongly, unlike the controllers, which keep only a weak application context.
     */
    public Context context;

    public PhoneStateMonitor(Context context) {
        Log.d("PhoneStateLog", "CustomPhoneStateListener");
        this.context = context;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        Log.d("PhoneStateLog", "onCallStateChanged state:" + state + " number:" + phoneNumber);
        // state is a TelephonyManager CALL_STATE_* value and phoneNumber the number sent with it.
        // Whatever the lookup returns, null included, goes straight to dispatchState.
        final ContactBean contactBean = ContactLookup.lookupContact(context, phoneNumber);
        PhoneCallController
                .getInstance(context)
                .dispatchState(contactBean, state);
    }
}
