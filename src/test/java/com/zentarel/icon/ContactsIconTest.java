/*
 * Checks the icon grid end to end: tapping an icon starts ContactList. When that pick returns a
 * contact name, the tapped icon's image is stored as that contact's photo, which is read back from
 * the people table's data column. A cancelled pick stores nothing.
 */
package com.zentarel.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Contacts;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ContactsIconTest {

    /** Taps icon n and returns the contact pick that it started. */
    static Intent tapIcon(ContactsIcon icons, int n) {
        ((GridView) icons.findViewById(R.id.myGrid)).performItemClick(null, n, n);
        // Returns the intent the tap passed to startActivity, which Robolectric records without
        // launching it.
        Intent pick = shadowOf(icons).getNextStartedActivity();
        assertEquals(ContactList.class.getName(), pick.getComponent().getClassName());
        return pick;
    }

    /**
     * Reads the data blob of the row with this display name; it is null while no photo has been
     * set, and moveToFirst assumes the name was inserted.
     */
    static byte[] photoOf(Activity activity, String name) {
        Cursor c = activity.getContentResolver().query(Contacts.People.CONTENT_URI, new String[]{"data"},
                Contacts.People.DISPLAY_NAME + " = ?", new String[]{name}, null);
        c.moveToFirst();
        return c.getBlob(0);
    }

    @Test
    public void pickedContactGetsTappedIconAsJpegPhoto() throws Exception {
        ContactsIcon icons = (ContactsIcon) Phone.open("Ann,Bob", "", null).getCurrentActivity();
        Intent pick = tapIcon(icons, 3);
        // Hands the pick's result to the icon activity as if ContactList had returned Bob.
        shadowOf(icons).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ContactsIcon.CONTACTS_NAME, "Bob"));

        byte[] photo = photoOf(icons, "Bob");
        // The stored photo must begin with the bytes 0xFF 0xD8, the JPEG start marker.
        assertEquals(0xFFD8, (photo[0] & 0xFF) << 8 | photo[1] & 0xFF);
        int got = BitmapFactory.decodeByteArray(photo, 0, photo.length).getPixel(30, 30);
        Bitmap icon = BitmapFactory.decodeStream(icons.getAssets().open("p3.jpg"));
        int want = icon.getPixel(30, 30);
        // Compares the blue, green and red bytes of the ARGB pixel (shifts 0, 8 and 16, with alpha
        // skipped) within a tolerance of 8, since JPEG encoding shifts colours slightly. For
        // example, want 0xFF336699 at shift 8 gives 0x66.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(want >> shift & 0xFF, got >> shift & 0xFF, 8);
        }
        assertNull(photoOf(icons, "Ann"));
    }

    @Test
    public void cancelledPickWritesNoPhoto() {
        ContactsIcon icons = (ContactsIcon) Phone.open("Ann,Bob", "", null).getCurrentActivity();
        shadowOf(icons).receiveResult(tapIcon(icons, 3), Activity.RESULT_CANCELED, null);
        assertNull(photoOf(icons, "Ann"));
        assertNull(photoOf(icons, "Bob"));
    }
}
