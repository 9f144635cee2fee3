package com.zalvetia.sdk;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772094;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int umcsdk_authbackground = 2131233213;
        public static final int umcsdk_btn_normal = 2131233214;
        public static final int umcsdk_btn_press = 2131233215;
        public static final int umcsdk_check_image = 2131233216;
        public static final int umcsdk_load_dot_white = 2131233217;
        public static final int umcsdk_loading_bg = 2131233218;
        public static final int umcsdk_login_btn_bg = 2131233219;
        public static final int umcsdk_mobile_logo = 2131233220;
        public static final int umcsdk_progress_anim = 2131233221;
        public static final int umcsdk_progress_bar_states = 2131233222;
        public static final int umcsdk_return_bg = 2131233223;
        public static final int umcsdk_uncheck_image = 2131233224;

        private drawable() {
        }
    }

    public static final class id {
        public static final int yjld_view_authority_finish = 2131367201;
        public static final int yjld_view_baseweb_webview = 2131367202;
        public static final int yjld_view_bt_one_key_login = 2131367203;
        public static final int yjld_view_identify_tv = 2131367204;
        public static final int yjld_view_loading = 2131367205;
        public static final int yjld_view_loading_parent = 2131367206;
        public static final int yjld_view_log_image = 2131367207;
        public static final int yjld_view_login_boby = 2131367208;
        public static final int yjld_view_login_layout = 2131367209;
        public static final int yjld_view_navigationbar_back = 2131367210;
        public static final int yjld_view_navigationbar_back_root = 2131367211;
        public static final int yjld_view_navigationbar_include = 2131367212;
        public static final int yjld_view_navigationbar_title = 2131367213;
        public static final int yjld_view_onkeylogin_loading = 2131367214;
        public static final int yjld_view_privacy_checkbox = 2131367215;
        public static final int yjld_view_privacy_checkbox_rootlayout = 2131367216;
        public static final int yjld_view_privacy_include = 2131367217;
        public static final int yjld_view_privacy_layout = 2131367218;
        public static final int yjld_view_privacy_text = 2131367219;
        public static final int yjld_view_tv_per_code = 2131367220;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_loading_item = 2131558935;
        public static final int layout_login_activity = 2131558936;
        public static final int layout_navigationbar_item = 2131558940;
        public static final int layout_privacy_activity = 2131558945;
        public static final int layout_privacy_item = 2131558946;

        private layout() {
        }
    }
}
