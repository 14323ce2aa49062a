package phone.call.internal.telephony;

/**
 * The hidden telephony interface that PhoneCallController gets from TelephonyManager by reflection.
 */
public interface ITelephony {
    boolean endCall();
}
