/*
 * Hosts two tabs, one running ContactsIcon and one running RingtoneList. Each tab has its own
 * inflated indicator view with a title and a background. After both tabs are added, the "tab"
 * extra of the starting Intent picks which one is shown first.
 */
package com.zentarel.icon;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * 选项卡窗口，含 ContactsIcon 和 RingtoneList
 */
public class TabHome extends TabActivity {

    private TabHost mTabHost;
    public static final String TAB_Icon = "Icon";
    public static final String TAB_Ringtone = "Ringtone";
    /**
     * Intent extra key whose value is compared with the tab tags to choose the opening tab.
     */
    public static final String EXTRA_TAB = "tab";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before initTabView, which adds both tabs to this host.
        mTabHost = getTabHost();
        initTabView();
    }

    // 初始化选项卡的视图(1.ContactsIcon 2.RingtoneList)
    private void initTabView() {
        View tabView = View.inflate(this, R.layout.tab_indicator, null);
        // 1.ContactsIcon
        ((TextView) tabView.findViewById(R.id.title)).setText(R.string.title_icon);
        tabView.setBackgroundResource(R.drawable.tab_icon_bk);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_Icon).setIndicator(tabView)
                .setContent(new Intent(this, ContactsIcon.class)));

        // 2.RingtoneList
        View tabView2 = View.inflate(this, R.layout.tab_indicator, null);
        // The second inflation gives this tab an indicator view of its own, separate from tabView.
        tabView2.setBackgroundResource(R.drawable.tab_ringtone_bk);
        ((TextView) tabView2.findViewById(R.id.title)).setText(R.string.title_ringtone);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_Ringtone).setIndicator(tabView2)
                .setContent(new Intent(this, RingtoneList.class)));

        // get tab intent extra
        String tab = getIntent().getStringExtra(EXTRA_TAB);
        // Any extra other than TAB_Ringtone, including a missing one, falls back to TAB_Icon.
        if (!TAB_Ringtone.equals(tab)) {
            tab = TAB_Icon;
        }
        // Both tags were registered by the addTab calls above, so either value selects an existing
        // tab.
        mTabHost.setCurrentTabByTag(tab);
    }

}
