/*
 * Stand-in for the system contacts provider (ContactsContract.AUTHORITY), absent in Robolectric.
 * Register it with Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY).
 * It answers from its own small table, matching by uri shape and selection args:
 *   data/phones              every phone row, or those of the contact id in selectionArgs[0]
 *   data/phones/<id>, data/<id>, contacts/<id>   the row of that contact id (the picker's picked uri)
 *   phone_lookup/<number>    the rows whose number matches (PhoneNumberUtils.compare)
 */
package stubs.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.List;

public class ContactsProviderStandIn extends ContentProvider {
    /** One row per contact: contact id (also the phone row's id), display name, number, photo uri. */
    public static final String[][] ROWS = {
            {"1", "Anna Smith", "+15550101", "android.resource://com.rallezo.newstylishphonecolors/drawable/ic_launcher"},
            {"2", "Ben Jones", "+15550102", null},
            {"3", "Carla Diaz", "+15550103", null},
    };
    public static final String[] COLUMNS = {"_id", "contact_id", "display_name", "data1", "number", "photo_uri"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String last = path.get(path.size() - 1);
        boolean byNumber = path.get(0).equals("phone_lookup");
        String key = last.equals("phones") ? (selectionArgs != null ? selectionArgs[0] : null) : last;
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        for (String[] row : ROWS) {
            if (key == null || (byNumber ? PhoneNumberUtils.compare(key, row[2]) : key.equals(row[0]))) {
                String[] names = cursor.getColumnNames();
                Object[] values = new Object[names.length];
                for (int i = 0; i < names.length; i++) {
                    values[i] = value(row, names[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    /** "data1" is Phone.NUMBER, "number" PhoneLookup.NUMBER; "_id" is the contact id in both tables. */
    static String value(String[] row, String column) {
        switch (column) {
            case "_id":
            case "contact_id":
                return row[0];
            case "display_name":
                return row[1];
            case "data1":
            case "number":
                return row[2];
            case "photo_uri":
                return row[3];
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
