package com.example.allnetworkads;

public final class R {

    public static final class anim {
        public static int translate_bottom_to_top = 2130772017;
        public static int translate_top_to_bottom = 2130772018;

        private anim() {
        }
    }

    public static final class color {
        public static int ads_lib_black = 2131099675;
        public static int ads_lib_blue = 2131099676;
        public static int ads_lib_white = 2131099677;

        private color() {
        }
    }

    public static final class dimen {
        public static int _10sdp = 2131165184;
        public static int _20sdp = 2131165185;
        public static int _2sdp = 2131165186;
        public static int _3sdp = 2131165187;
        public static int _4sdp = 2131165188;
        public static int _50sdp = 2131165189;
        public static int _5sdp = 2131165190;
        public static int _60sdp = 2131165191;
        public static int _8sdp = 2131165192;
        public static int banner_height = 2131165323;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int close_icon = 2131231022;
        public static int ic_baseline_close_24 = 2131231157;
        public static int ic_baseline_star_rate_24 = 2131231158;
        public static int ic_outline_info_24 = 2131231196;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131361869;
        public static int ad_app_icon = 2131361870;
        public static int ad_area = 2131361871;
        public static int ad_body = 2131361872;
        public static int ad_call_to_action = 2131361873;
        public static int ad_headline = 2131361876;
        public static int ad_image = 2131361877;
        public static int ad_layout = 2131361878;
        public static int ad_media = 2131361879;
        public static int ad_options_view = 2131361880;
        public static int ad_price = 2131361883;
        public static int ad_stars = 2131361884;
        public static int ad_store = 2131361885;
        public static int adsRating = 2131361892;
        public static int adsSubTitle = 2131361893;
        public static int adsTitle = 2131361894;
        public static int adsTitleSmall = 2131361895;
        public static int ads_area_empty = 2131361896;
        public static int advertiestCard = 2131361901;
        public static int advertiestCardSmall = 2131361902;
        public static int advertiser_textView = 2131361903;
        public static int app_icon = 2131361967;
        public static int blurImage = 2131362016;
        public static int body_text_view = 2131362019;
        public static int callbackName = 2131362053;
        public static int callbacks_recycler_view = 2131362054;
        public static int cancel = 2131362057;
        public static int close = 2131362084;
        public static int cta_button = 2131362109;
        public static int fl_adplaceholder = 2131362277;
        public static int iconAds = 2131362310;
        public static int icon_image_view = 2131362313;
        public static int inHouseAd = 2131362327;
        public static int info = 2131362330;
        public static int install = 2131362334;
        public static int installBtn = 2131362335;
        public static int media_view_container = 2131362424;
        public static int natve_ad_top = 2131362474;
        public static int show_ad_button = 2131362633;
        public static int subtitle = 2131362681;
        public static int textView = 2131362710;
        public static int textView2 = 2131362711;
        public static int textView3 = 2131362712;
        public static int title = 2131362730;
        public static int title_text_view = 2131362733;
        public static int youtube_player_view = 2131362823;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_app_open_ad = 2131558428;
        public static int ad_callback_item = 2131558432;
        public static int ad_unified = 2131558433;
        public static int ad_unified_black = 2131558434;
        public static int ad_unified_black_small = 2131558435;
        public static int ad_unified_white = 2131558436;
        public static int ad_unified_white_small = 2131558437;
        public static int admob_native_frame_black = 2131558439;
        public static int admob_native_frame_small_black = 2131558440;
        public static int admob_native_frame_small_white = 2131558441;
        public static int admob_native_frame_white = 2131558442;
        public static int ads_area_black_layout = 2131558443;
        public static int ads_area_layout_black_small = 2131558444;
        public static int ads_area_layout_white_small = 2131558445;
        public static int ads_area_white_layout = 2131558446;
        public static int applovin_native_custom_black_layout = 2131558460;
        public static int applovin_native_custom_black_small = 2131558461;
        public static int applovin_native_custom_white_layout = 2131558462;
        public static int applovin_native_custom_white_small = 2131558463;
        public static int banner_ad_layout = 2131558468;
        public static int custom_interstitial_layout = 2131558475;
        public static int in_house_layout_black = 2131558528;
        public static int in_house_layout_black_small = 2131558529;
        public static int in_house_layout_white = 2131558530;
        public static int in_house_layout_white_small = 2131558531;

        private layout() {
        }
    }

    public static final class string {
        public static int activity_app_open = 2131951643;
        public static int ads_lib_app_name = 2131951645;
        public static int ads_lib_base_url = 2131951646;
        public static int ads_lib_sdk_key = 2131951647;
        public static int close = 2131951748;
        public static int install = 2131951854;

        private string() {
        }
    }

    public static final class style {
        public static int PauseDialog = 2132017563;
        public static int PauseDialogAnimation = 2132017564;
        public static int RatingBar = 2132017610;

        private style() {
        }
    }

    private R() {
    }
}
