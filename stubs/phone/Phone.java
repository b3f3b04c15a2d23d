package phone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zentarel.icon.R;
import com.zentarel.icon.TabHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, standing in for the phone: under Robolectric it registers the contacts and media
 * stand-ins, gives them the contacts and audio files named by the properties "contacts" and "audio"
 * (comma lists), launches TabHome as the launcher does (EXTRA_TAB from the property "tab") and
 * prints what the screen shows. The tests start the app through open() too.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    @Test
    public void start() {
        TabHome home = open(System.getProperty("contacts", ""), System.getProperty("audio", ""),
                System.getProperty("tab"));
        System.out.println(screen(home));
    }

    public static TabHome open(String contacts, String audio, String tab) {
        Robolectric.buildContentProvider(ContactsProvider.class).create("contacts;com.android.contacts");
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        give(Contacts.People.CONTENT_URI, Contacts.People.DISPLAY_NAME, contacts);
        give(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DISPLAY_NAME, audio);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TabHome.class);
        if (tab != null) {
            launch.putExtra(TabHome.EXTRA_TAB, tab);
        }
        return Robolectric.buildActivity(TabHome.class, launch).setup().get();
    }

    /** Inserts one row per name in the comma list into uri's table, under column. */
    public static void give(Uri uri, String column, String names) {
        for (String name : names.split(",")) {
            if (!name.isEmpty()) {
                ContentValues row = new ContentValues();
                row.put(column, name);
                RuntimeEnvironment.getApplication().getContentResolver().insert(uri, row);
            }
        }
    }

    private static String screen(TabHome home) {
        StringBuilder s = new StringBuilder("tabs:");
        TabWidget tabs = home.getTabHost().getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            s.append(' ').append(((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.title)).getText());
        }
        s.append("\nopen: ").append(home.getTabHost().getCurrentTabTag());
        Activity child = home.getCurrentActivity();
        GridView grid = child.findViewById(R.id.myGrid);
        ListView list = child.findViewById(R.id.contactList);
        TextView none = child.findViewById(R.id.noContent);
        if (grid != null) {
            s.append("\ngrid cells: ").append(grid.getAdapter().getCount());
        } else if (none.getVisibility() == View.VISIBLE) {
            s.append('\n').append(none.getText());
        } else {
            for (int i = 0; i < list.getCount(); i++) {
                s.append("\n- ").append(list.getItemAtPosition(i));
            }
        }
        return s.toString();
    }
}
