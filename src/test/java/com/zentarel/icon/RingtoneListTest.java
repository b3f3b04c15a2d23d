/*
 * Checks the ringtone tab: tapping an audio row starts ContactList, and a returned contact name
 * sets that contact's custom ringtone to the audio file's media URI, built from its _id. The
 * contact is found by its own id in the contacts table, which can differ from its people row id.
 * With no audio files, the list is hidden and a no-content view is shown instead.
 */
package com.zentarel.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import phone.ContactsProvider;
import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {

    /**
     * Table of the provider under the com.android.contacts authority, which the second test fills
     * apart from the people table.
     */
    private static final Uri CONTACTS = Uri.parse("content://com.android.contacts/contacts");

    /**
     * Returns the custom ringtone of the named row in table, or null while none was set.
     */
    private static String ringtoneOf(Activity activity, Uri table, String name) {
        Cursor c = activity.getContentResolver().query(table,
                new String[]{Contacts.People.CUSTOM_RINGTONE}, Contacts.People.DISPLAY_NAME + " = ?", new String[]{name}, null);
        c.moveToFirst();
        return c.getString(0);
    }

    @Test
    public void pickedContactGetsTappedAudioById() {
        RingtoneList audio = (RingtoneList) Phone.open("Ann,Bob", "a.mp3,b.mp3", TabHome.TAB_Ringtone).getCurrentActivity();
        ((ListView) audio.findViewById(R.id.contactList)).performItemClick(null, 1, 1);
        Intent pick = shadowOf(audio).getNextStartedActivity();
        assertEquals(ContactList.class.getName(), pick.getComponent().getClassName());
        shadowOf(audio).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ContactsIcon.CONTACTS_NAME, "Ann"));

        // Looks up b.mp3's _id rather than assuming it; in the fresh table a.mp3 is row 1 and
        // b.mp3 row 2, so the expected value ends in /2.
        Cursor b = audio.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"},
                MediaStore.Audio.Media.DISPLAY_NAME + " = ?", new String[]{"b.mp3"}, null);
        b.moveToFirst();
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + b.getLong(0), ringtoneOf(audio, Contacts.People.CONTENT_URI, "Ann"));
        assertNull(ringtoneOf(audio, Contacts.People.CONTENT_URI, "Bob"));
    }

    @Test
    public void ringtoneGoesToContactWithItsOwnContactsId() {
        RingtoneList audio = (RingtoneList) Phone.open("Ann,Bob", "a.mp3", TabHome.TAB_Ringtone).getCurrentActivity();
        // The contacts table numbers its rows apart from people: here Bob is contact 1, Ann contact 2.
        Robolectric.buildContentProvider(ContactsProvider.class).create("com.android.contacts");
        Phone.give(CONTACTS, Contacts.People.DISPLAY_NAME, "Bob,Ann");
        ((ListView) audio.findViewById(R.id.contactList)).performItemClick(null, 0, 0);
        // Returns the pick for a.mp3, row 0, with Ann as the chosen contact.
        shadowOf(audio).receiveResult(shadowOf(audio).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(ContactsIcon.CONTACTS_NAME, "Ann"));

        // Ann holding the ringtone here shows the update went to contacts/2; had it used Ann's
        // people id 1, Bob's row in this table would have changed instead.
        assertNotNull(ringtoneOf(audio, CONTACTS, "Ann"));
        assertNull(ringtoneOf(audio, CONTACTS, "Bob"));
    }

    @Test
    public void noAudioHidesListAndShowsNoContent() {
        // An empty audio list inserts no media rows.
        RingtoneList audio = (RingtoneList) Phone.open("Ann", "", TabHome.TAB_Ringtone).getCurrentActivity();
        assertEquals(View.GONE, audio.findViewById(R.id.contactList).getVisibility());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.noContent).getVisibility());
    }
}
