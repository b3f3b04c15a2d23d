/*
 * Shows the icon grid and replaces a chosen contact's photo with the tapped icon. A tap stores the
 * grid position in iconPosition and starts ContactList for a result. When a name comes back with
 * RESULT_OK, the first People row with exactly that display name gives the id. setContactIcon then
 * decodes asset "p<position>.jpg" again, compresses it to JPEG and stores it as that contact's
 * photo. iconPosition is the state carried between the tap and the result.
 */
package com.zentarel.icon;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zentarel.adpter.GridAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能：提供了103个头像，并可以根据用户喜好变更某人的头像。
 */
public class ContactsIcon extends Activity {

    private GridView mGridView;
    private int iconPosition = 0;
    private GridAdapter mGridAdapter;
    /**
     * Request code that onActivityResult checks to recognise the reply from ContactList.
     */
    private final static int CODE_CONTACTS = 100;
    private static final String CONTACT_URI_PREFIX = "content://contacts/people/";
    /**
     * setContactIcon overwrites this with the People URI of the contact it last wrote a photo for.
     */
    public static Uri CONTENT_URI = null;
    public static final String CONTACTS_NAME = "contacts_name";
    public static final String CONTACTS_POSITION = "contacts_position";

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main);
        bundleContentView();
        initData();
    }

    private void bundleContentView() {
        mGridView = findViewById(R.id.myGrid);
    }

    private void initData() {
        mGridAdapter = new GridAdapter(this);
        mGridView.setAdapter(mGridAdapter);
        mGridView.setOnItemClickListener(mOnItemClickListener);
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
                final AdapterView<?> parent,
                final View v,
                final int position,
                final long id) {
            // Kept until onActivityResult runs, because the returned Intent carries only the
            // contact name, not the icon.
            iconPosition = position;
            Intent mIntent = new Intent(ContactsIcon.this, ContactList.class);
            ContactsIcon.this.startActivityForResult(mIntent, CODE_CONTACTS);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(" ContactsIcon ", " onActivityResult ");
        if (requestCode == CODE_CONTACTS && Activity.RESULT_OK == resultCode) {
            String contactName = data.getStringExtra(CONTACTS_NAME);
            Log.e(" ContactsIcon ", " onActivityResult " + contactName);
            if (contactName != null) {
                // Duplicate names resolve to the first row only, and a name with no row changes
                // nothing.
                Cursor mCursor = this.getContentResolver().query(Contacts.People.CONTENT_URI, new String[]{Contacts.People._ID},
                        Contacts.People.DISPLAY_NAME + " = ?",
                        new String[]{contactName},
                        null);
                if (mCursor != null) {
                    if (mCursor.moveToFirst()) {
                        int id = mCursor.getInt(0);
                        setContactIcon(id);
                    }
                    mCursor.close();
                }
            }
        }
    }

    private void setContactIcon(int contactId) {
        Log.e(" ContactsIcon ", " setContactIcon " + contactId);
        CONTENT_URI = Uri.parse(CONTACT_URI_PREFIX + contactId);
        // Clears the existing photo before the new bytes are written after the try block.
        Contacts.People.setPhotoData(this.getContentResolver(), CONTENT_URI, null);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            InputStream mInputStream = this.getAssets().open("p" + iconPosition + ".jpg");
            Bitmap mPhoto = BitmapFactory.decodeStream(mInputStream);
            mInputStream.close();
            // Uses quality 75 out of 100; the bytes collected in stream are what gets stored as
            // the photo.
            mPhoto.compress(Bitmap.CompressFormat.JPEG, 75, stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Contacts.People.setPhotoData(this.getContentResolver(), CONTENT_URI, stream.toByteArray());
    }


}
