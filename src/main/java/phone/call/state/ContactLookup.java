package phone.call.state;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import com.rallezo.newstylishphonecolors.model.ContactBean;

/**
 * Reads contacts from the contacts provider.
 */
public class ContactLookup {

    /**
     * The contact with this id and its first phone number. A contact no longer there keeps its
     * id with an empty name, so it can still be removed from the settings.
     */
    public static ContactBean lookup(Context context, String contactId) {
        ContactBean contact = new ContactBean(contactId, "", "", null);
        Cursor c = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI},
                Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (c != null) {
            if (c.moveToFirst()) {
                contact = new ContactBean(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
            }
            c.close();
        }
        return contact;
    }

    /**
     * The contact calling from this number. An unknown number gives a contact with no id, an
     * empty name and the number itself.
     */
    public static ContactBean lookupContact(Context context, String number) {
        ContactBean contact = new ContactBean(null, "", number, null);
        if (TextUtils.isEmpty(number)) {
            return contact;
        }
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor c = context.getContentResolver().query(uri,
                new String[]{PhoneLookup._ID, PhoneLookup.DISPLAY_NAME, PhoneLookup.PHOTO_URI},
                null, null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                contact = new ContactBean(c.getString(0), c.getString(1), number, c.getString(2));
            }
            c.close();
        }
        return contact;
    }
}
