/*
 * Tracks the telecom Call most recently passed to onCallChanged in a static field and acts on it.
 * Answering keeps the call's own video state, a ringing call is rejected, and a call in any other
 * state is disconnected. Each change is mapped to a CallInfo, made of a CallStatus and a contact
 * looked up from the call's handle, and published through CallStateDispatcher.
 */
package phone.call.state;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telecom.Call;

import com.rallezo.newstylishphonecolors.model.ContactBean;

@TargetApi(Build.VERSION_CODES.M)
public final class ModernCallController extends ContextHolder {
    public static ModernCallController instance;
    public static Call currentCall;

    public ModernCallController(Context context) {
        super(context);
    }

    public static ModernCallController getInstance(Context context) {
        if (instance == null)
            instance = new ModernCallController(context);
        return instance;
    }

    public void onCallChanged(Call call) {
        // The call is stored before the null check, so a null call clears the target for answer
        // and end but publishes nothing.
        currentCall = call;
        if (call == null)
            return;
        final CallInfo callInfo = buildCallInfo(call);
        CallStateDispatcher.getInstance(contextRef.get())
                .publishState(callInfo);
    }

    public final void disconnectCall() {
        if (currentCall == null)
            return;
        currentCall.disconnect();
    }

    public final void rejectCall() {
        if (currentCall == null)
            return;
        // reject(false, "") declines the call without sending a text reply.
        currentCall.reject(false, "");
    }

    public void answerCall() {
        if(currentCall == null)
            return;
        Call.Details currentCallDetails = currentCall.getDetails();
        // Answers with the video state taken from the call's details, so the answer matches the
        // mode the call reports.
        currentCall.answer(currentCallDetails.getVideoState());
    }

    public void endCall() {
        if (currentCall == null)
            return;
        // Only a ringing call is rejected. Any other state, such as dialing or holding, is
        // disconnected.
        if (currentCall.getState() != Call.STATE_RINGING) {
            disconnectCall();
        } else {
            rejectCall();
        }
    }

    public final CallInfo buildCallInfo(Call call) {
        CallInfo.CallStatus callStatus = toCallStatus(call.getState());
        Uri uriPhoneNumber = call.getDetails().getHandle();

        // Without a handle there is no number to look up, so the CallInfo gets a placeholder
        // ContactBean holding empty strings.
        if (uriPhoneNumber == null)
            return new CallInfo(
                    callStatus,
                    new ContactBean(null, "", "", null));

        // For a tel: URI such as tel:5551234, this yields 5551234, which is then passed to the
        // contact lookup.
        final String phoneNumber = uriPhoneNumber.getSchemeSpecificPart();
        final ContactBean contactBean = ContactLookup.lookupContact(contextRef.get(), phoneNumber);
        return new CallInfo(
                callStatus,
                contactBean);
    }

    public final CallInfo.CallStatus toCallStatus(int callState) {
        switch (callState) {
            case Call.STATE_ACTIVE:
                return CallInfo.CallStatus.ACTIVE;
            case Call.STATE_DIALING:
                return CallInfo.CallStatus.DIALING;
            case Call.STATE_RINGING:
                return CallInfo.CallStatus.RINGING;
            case Call.STATE_HOLDING:
                return CallInfo.CallStatus.HOLDING;
            case Call.STATE_DISCONNECTED:
                return CallInfo.CallStatus.DISCONNECTED;
            case Call.STATE_CONNECTING:
                return CallInfo.CallStatus.CONNECTING;
            default:
                // Any other telecom state, such as STATE_NEW or STATE_SELECT_PHONE_ACCOUNT, maps
                // to UNKNOWN.
                return CallInfo.CallStatus.UNKNOWN;
        }
    }
}
