package com.zentarel.icon;

public final class R {
    public static final class attr {
        public static final int GH_APPKEY = 0x7f010005;
        public static final int backgroundColor = 0x7f010000;
        public static final int keywords = 0x7f010002;
        public static final int primaryTextColor = 0x7f010001;
        public static final int refreshInterval = 0x7f010004;
        public static final int spots = 0x7f010003;
    }

    public static final class color {
        public static final int bg_gray_search_online = 0x7f040000;
        public static final int bg_local = 0x7f040001;
        public static final int black = 0x7f040004;
        public static final int list_category = 0x7f04000b;
        public static final int list_category_focus = 0x7f04000c;
        public static final int list_divider_color = 0x7f040014;
        public static final int local_title_bk = 0x7f040005;
        public static final int local_title_color = 0x7f040013;
        public static final int online_title_bk = 0x7f040006;
        public static final int online_title_color = 0x7f040012;
        public static final int online_title_text = 0x7f04000a;
        public static final int online_top_year = 0x7f040008;
        public static final int online_top_year_focus = 0x7f040009;
        public static final int play_song_color = 0x7f040011;
        public static final int song_item_artist = 0x7f04000e;
        public static final int song_item_name = 0x7f04000d;
        public static final int song_lrc = 0x7f04000f;
        public static final int song_lrc_hight = 0x7f040010;
        public static final int tab_text_color = 0x7f040007;
        public static final int transparent = 0x7f040002;
        public static final int white = 0x7f040003;
    }

    public static final class drawable {
        public static final int background = 0x7f020000;
        public static final int icon = 0x7f020001;
        public static final int tab_icon_bk = 0x7f020002;
        public static final int tab_icon_selected = 0x7f020003;
        public static final int tab_icon_unselected = 0x7f020004;
        public static final int tab_ringtone_bk = 0x7f020005;
        public static final int tab_ringtone_selected = 0x7f020006;
        public static final int tab_ringtone_unselected = 0x7f020007;
    }

    public static final class id {
        public static final int btn_more_app = 0x7f060004;
        public static final int btn_more_apps = 0x7f060006;
        public static final int btn_point = 0x7f060005;
        public static final int contactList = 0x7f060001;
        public static final int domobAd = 0x7f060000;
        public static final int icon = 0x7f060007;
        public static final int myGrid = 0x7f060002;
        public static final int noContent = 0x7f060003;
        public static final int title = 0x7f060008;
    }

    public static final class layout {
        public static final int ads = 0x7f030000;
        public static final int contactlist = 0x7f030001;
        public static final int main = 0x7f030002;
        public static final int medialist = 0x7f030003;
        public static final int show_license = 0x7f030004;
        public static final int show_more_app = 0x7f030005;
        public static final int tab_indicator = 0x7f030006;
    }

    public static final class string {
        public static final int app_name = 0x7f050001;
        public static final int hello = 0x7f050000;
        public static final int title_icon = 0x7f050006;
        public static final int title_ringtone = 0x7f050007;
        public static final int warning_dialog_cancel = 0x7f050005;
        public static final int warning_dilog_confrim = 0x7f050004;
        public static final int warning_no_contacts = 0x7f050002;
        public static final int warning_sure_to_set = 0x7f050003;
    }

    public static final class styleable {
        public static final int[] GuoheAdLayout = {
                0x7f010005  ///< attr GH_APPKEY
        };
        public static final int GuoheAdLayout_GH_APPKEY = 0;
        public static final int[] cn_domob_android_ads_DomobAdView = {
                0x7f010000,  ///< attr backgroundColor
                0x7f010001,  ///< attr primaryTextColor
                0x7f010002,  ///< attr keywords
                0x7f010003,  ///< attr spots
                0x7f010004   ///< attr refreshInterval
        };
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
    }
}
