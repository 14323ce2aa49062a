/*
 * A lazily created singleton that routes answer and end requests by API level:
 * ModernCallController on API 23 and later, PhoneCallController below that. It also relays the
 * CallInfo values that both controllers publish through one static BehaviorSubject, which
 * subscribers reach through getStateObservable.
 */
package phone.call.state;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import ads.nativeloader.ScreenState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;

public class CallStateDispatcher {
    @SuppressLint("StaticFieldLeak")
    public static CallStateDispatcher instance;
    /**
     * Static, so states from both controllers reach every subscriber through one shared stream.
     * A subscriber that comes late still gets the latest state first.
     */
    public static final BehaviorSubject<CallInfo> stateSubject = BehaviorSubject.create();
    /**
     * Holds the application context weakly. endCall and answerCall read it again on each call and
     * stop when ScreenState.isUnavailable returns true for it.
     */
    public final WeakReference<Context> contextRef;

    public CallStateDispatcher(Context context) {
        this.contextRef = new WeakReference<>(context.getApplicationContext());
    }


    /**
     * Not synchronized. The first context passed decides the instance, and contexts passed later
     * are ignored.
     */
    public static CallStateDispatcher getInstance(Context context) {
        if (instance == null)
            instance = new CallStateDispatcher(context);
        return instance;
    }

    /**
     * Ends or rejects the current call through the controller for this API level
     */
    public final void endCall() {
        Context context = contextRef.get();
        if (ScreenState.isUnavailable(context)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ModernCallController
                    .getInstance(context)
                    .endCall();
        } else {
            PhoneCallController.getInstance(context)
                    .endCall();
        }
    }


    public final Observable<CallInfo> getStateObservable() {
        // Returns the subject typed as Observable, so callers see only its subscribe side.
        return stateSubject;
    }

    public final void publishState(CallInfo callInfo) {
        // Null is dropped because RxJava subjects reject null items with a NullPointerException.
        if (callInfo == null)
            return;
        stateSubject.onNext(callInfo);
    }

    public final void answerCall() {
        Context context = contextRef.get();
        if (ScreenState.isUnavailable(context)) {
            return;
        }
        // Uses the same API-level split as endCall, with the same early return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ModernCallController
                    .getInstance(context)
                    .answerCall();
        } else {
            PhoneCallController.getInstance(context)
                    .answerCall();
        }
    }

}
