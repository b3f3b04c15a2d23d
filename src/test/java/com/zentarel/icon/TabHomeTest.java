/*
 * Checks that TabHome shows two tabs, opens on the icon grid when no tab is asked for, and opens
 * the ringtone list when EXTRA_TAB names that tab.
 */
package com.zentarel.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class TabHomeTest {

    @Test
    public void opensOnIconTabWithGridAndOnRingtoneTabWhenAsked() {
        // A null tab puts no EXTRA_TAB on the launch intent, so TabHome opens on its default tab.
        TabHome home = Phone.open("Ann", "a.mp3", null);
        assertEquals(2, home.getTabHost().getTabWidget().getTabCount());
        assertTrue(home.getCurrentActivity() instanceof ContactsIcon);
        GridView grid = home.getCurrentActivity().findViewById(R.id.myGrid);
        assertEquals(103, grid.getAdapter().getCount());

        assertTrue(Phone.open("Ann", "a.mp3", TabHome.TAB_Ringtone).getCurrentActivity() instanceof RingtoneList);
    }
}
