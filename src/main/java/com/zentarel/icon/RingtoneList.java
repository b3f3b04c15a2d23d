/*
 * Lists the audio files on external storage and sets a chosen one as a contact's custom ringtone.
 * getSystemMedia fills two parallel lists, one of names and one of ids, in cursor order. A tap
 * stores the row's position and starts ContactList for a result. On RESULT_OK the returned name is
 * matched to a contact row, and that contact's CUSTOM_RINGTONE is updated to the audio item's
 * content URI. Which contacts table is used comes from getContactContentUri and depends on the
 * platform version.
 */
package com.zentarel.icon;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RingtoneList extends Activity {
    private ListView listViewShowRingtone;
    private TextView noContent;
    private ArrayAdapter<String> mArrayAdapter;
    private final List<String> listRingtones = new ArrayList<String>();
    /** Each audio row's _id, in the same order as listRingtones. */
    private final List<Long> listIds = new ArrayList<Long>();
    /**
     * Request code matched in onActivityResult to recognise the reply from ContactList.
     */
    private final static int CODE_RINGTONE = 100;
    /**
     * Holds the list position of the last tapped audio item until the contact pick returns in
     * onActivityResult, where it picks that row's _id from listIds.
     */
    private int ringtonePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medialist);
        bundleContentView();
        initData();
    }

    private void bundleContentView() {
        // The list view is found under the contactList id, here inside the medialist layout.
        listViewShowRingtone = findViewById(R.id.contactList);
        noContent = findViewById(R.id.noContent);
    }

    private void initData() {
        listViewShowRingtone.setCacheColorHint(Color.TRANSPARENT);
        getSystemMedia();
        // With no audio rows the list is hidden and the noContent view is shown instead; no click
        // listener is set, so no contact pick can start from this screen.
        if (listRingtones.size() == 0) {
            listViewShowRingtone.setVisibility(View.GONE);
            noContent.setVisibility(View.VISIBLE);
        } else {
            // The adapter shows listRingtones by index, so a tapped list position is also the
            // matching index in listIds.
            mArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listRingtones);
            listViewShowRingtone.setAdapter(mArrayAdapter);
            listViewShowRingtone.setOnItemClickListener(mOnItemClickListener);
        }
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ringtonePosition = position;
            Intent mIntent = new Intent(RingtoneList.this, ContactList.class);
            RingtoneList.this.startActivityForResult(mIntent, CODE_RINGTONE);
        }
    };

    @SuppressWarnings("deprecation")
    private boolean isEclairOrLater() {
        // True on API level 5 (ECLAIR) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR;
    }

    @SuppressWarnings("deprecation")
    private Uri getContactContentUri() {
        return isEclairOrLater() ? Uri.parse("content://com.android.contacts/contacts") : Contacts.People.CONTENT_URI;
    }

    private Uri getRingtoneUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE_RINGTONE && Activity.RESULT_OK == resultCode) {
            String contactName = data.getStringExtra(ContactsIcon.CONTACTS_NAME);
            Log.e(" ContactsIcon ", " onActivityResult " + contactName);
            if (contactName != null) {
                // The name must match exactly. With duplicate names, only the first row's _ID is
                // used. The _ID is read from the same table that is updated below.
                Cursor mCursor = this.getContentResolver().query(getContactContentUri(), new String[]{Contacts.People._ID},
                        Contacts.People.DISPLAY_NAME + " = ?",
                        new String[]{contactName},
                        null);
                if (mCursor != null) {
                    if (mCursor.moveToFirst()) {
                        String contactID = mCursor.getString(0);
                        // For contact id "12" this gives the queried table's URI with "/12"
                        // appended.
                        Uri uri = Uri.withAppendedPath(getContactContentUri(), contactID);
                        ContentValues values = new ContentValues();
                        String url = Uri.withAppendedPath(getRingtoneUri(), "" + listIds.get(ringtonePosition)).toString();
                        values.put(Contacts.People.CUSTOM_RINGTONE, url);
                        // Writes only the CUSTOM_RINGTONE column of that one contact row.
                        this.getContentResolver().update(uri, values, null, null);
                    }
                    mCursor.close();
                }
            }
        }
    }

    /**
     * Fills listRingtones with each audio row's DISPLAY_NAME (column 0) and listIds with its _ID
     * (column 1), in cursor order.
     */
    private void getSystemMedia() {
        Cursor cursor = this.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.Media._ID},
                null,
                null,
                null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                listRingtones.add(cursor.getString(0));
                // Added in the same pass as the name, which keeps both lists the same length.
                listIds.add(cursor.getLong(1));
            }
            cursor.close();
        }
    }
}
