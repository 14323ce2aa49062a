package phone.call.state;

import com.rallezo.newstylishphonecolors.model.ContactBean;

/**
 * One call state as the screen shows it; the contact may be null (the phone-state path with no
 * lookup result).
 */
public class CallInfo {
    public enum CallStatus { ACTIVE, DIALING, RINGING, HOLDING, DISCONNECTED, CONNECTING, UNKNOWN }

    public final CallStatus status;
    public final ContactBean contact;

    public CallInfo(CallStatus status, ContactBean contact) {
        this.status = status;
        this.contact = contact;
    }

    public CallStatus getStatus() {
        return status;
    }

    public String getName() {
        return contact == null ? null : contact.displayName;
    }

    public String getPhoneNumber() {
        return contact == null ? null : contact.phoneNumber;
    }

    public String getPhotoUri() {
        return contact == null ? null : contact.photoUri;
    }

    @Override
    public String toString() {
        return "CallInfo(" + status + ", " + getName() + ", " + getPhoneNumber() + ")";
    }
}
