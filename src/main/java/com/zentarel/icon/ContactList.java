/*
 * Lists the display names of the device's contacts and returns the one the user confirms to the
 * activity that started it. onCreate loads the layout, binds the list view, then fills
 * listContacts from the People provider. An empty result shows a warning toast and closes at once,
 * which leaves the caller with the default canceled result. Tapping a row opens a confirmation
 * dialog, and only its positive button sets RESULT_OK with the name under
 * ContactsIcon.CONTACTS_NAME.
 */
package com.zentarel.icon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Contacts;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ContactList extends Activity {
    private ListView listViewShowContact;
    private ArrayAdapter<String> mArrayAdapter;
    private final List<String> listContacts = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactlist);
        // Binding has to come first, because initData uses listViewShowContact.
        bundleContentView();
        initData();
    }

    private void bundleContentView() {
        listViewShowContact = findViewById(R.id.contactList);
    }

    private void initData() {
        listViewShowContact.setCacheColorHint(Color.TRANSPARENT);
        getContacts();
        if (listContacts.size() == 0) {
            Toast.makeText(this, getString(R.string.warning_no_contacts), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listContacts);
            listViewShowContact.setAdapter(mArrayAdapter);
            listViewShowContact.setOnItemClickListener(mOnItemClickListener);
        }
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // The position is final so the dialog's click handler can read the same row when the
            // user confirms; the cancel button just dismisses the dialog and sets no result.
            new AlertDialog.Builder(ContactList.this).setTitle(listContacts.get(position))
                    .setMessage(R.string.warning_sure_to_set).setNegativeButton(getString(R.string.warning_dialog_cancel), null)
                    .setPositiveButton(getString(R.string.warning_dilog_confrim), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The caller looks the contact up again by this exact name, not by id.
                            setResult(Activity.RESULT_OK, new Intent().putExtra(ContactsIcon.CONTACTS_NAME, listContacts.get(position)));
                            finish();
                        }
                    }).show();
        }

    };

    // getContactsList
    private void getContacts() {
        ContentResolver mContentResolver = this.getContentResolver();
        Cursor mCursor = mContentResolver.query(Contacts.People.CONTENT_URI, null, null, null, null);
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                try {
                    // getColumnIndex returns -1 when the column is absent, which can make
                    // getString throw; the catch skips such a row instead of ending the loop.
                    String name = mCursor.getString(mCursor.getColumnIndex(Contacts.PeopleColumns.DISPLAY_NAME));
                    listContacts.add(name);
                } catch (Exception e) {
                    continue;
                }
            }
            mCursor.close();
        }
    }
}
