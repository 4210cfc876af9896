// Stand-in for the caller-ID SDK's contacts access: looks a number up in the phone's contacts.
package com.calldorado.android.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;

public class ContactApi {

    private static final ContactApi API = new ContactApi();

    public static ContactApi getApi() {
        return API;
    }

    /**
     * The name of the contact with this number, or null when there is none or contacts can't be
     * read.
     */
    public String getContactByPhone(Context context, String number) {
        Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
