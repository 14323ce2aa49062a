/*
 * Receives telecom Call state changes and hands each changed call to the shared
 * ModernCallController, which builds a CallInfo from it and publishes it to subscribers.
 */
package phone.call.state;

import android.telecom.Call;
import android.util.Log;

import com.rallezo.newstylishphonecolors.service.CallService;

public class CallStateCallback extends Call.Callback {
    public final CallService service;

    public CallStateCallback(CallService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(Call call, int state) {
        Log.i("CallService", "Call.Callback onStateChanged: " + call + ", state: " + state);
        // Only the first getInstance call creates the controller; later calls reuse it, whatever
        // context they pass.
        final ModernCallController controller = ModernCallController.getInstance(
                service.getApplicationContext()
        );
        controller.onCallChanged(call);
    }
}
