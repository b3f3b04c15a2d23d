/*
 * Drives the contact picker that a tap on the icon grid opens. The list must show the provider's
 * contacts, and picking one asks for confirmation in a dialog titled with that name. Confirming
 * returns the name as the result and closes the picker, while an empty contacts table closes it at
 * once with a toast.
 */
package com.zentarel.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class ContactListTest {

    /**
     * Robolectric only records an activity start, so ContactList is built and set up by hand from
     * the pick intent that tapping the first icon produced.
     */
    private static ContactList pickFromIconTab(String contacts) {
        ContactsIcon icons = (ContactsIcon) Phone.open(contacts, "", null).getCurrentActivity();
        return Robolectric.buildActivity(ContactList.class, ContactsIconTest.tapIcon(icons, 0)).setup().get();
    }

    @Test
    public void listsContactsAndReturnsTheConfirmedName() {
        ContactList list = pickFromIconTab("Ann,Bob");
        ListView view = list.findViewById(R.id.contactList);
        assertEquals(2, view.getCount());
        assertEquals("Ann", view.getItemAtPosition(0));
        // Position 1 is Bob, the second name inserted.
        view.performItemClick(null, 1, 1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bob", shadowOf(dialog).getTitle());
        assertEquals(list.getString(R.string.warning_sure_to_set), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the button click queued on the main looper before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("Bob", shadowOf(list).getResultIntent().getStringExtra(ContactsIcon.CONTACTS_NAME));
        assertTrue(list.isFinishing());
    }

    @Test
    public void noContactsShowsToastAndCloses() {
        // An empty string inserts no rows, because Phone.give skips empty names.
        ContactList list = pickFromIconTab("");
        assertEquals(list.getString(R.string.warning_no_contacts), ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
    }
}
