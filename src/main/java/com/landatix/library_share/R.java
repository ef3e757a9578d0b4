package com.landatix.library_share;

public final class R {
    private R() {

    }

    public static final class drawable {
        public static final int ssdk_auth_title_back = 2131231893;
        public static final int ssdk_back_arr = 2131231894;
        public static final int ssdk_checkboxed = 2131231895;
        public static final int ssdk_country_back_arrow = 2131231896;
        public static final int ssdk_country_cl_divider = 2131231897;
        public static final int ssdk_country_clear_search = 2131231898;
        public static final int ssdk_country_search_icon = 2131231899;
        public static final int ssdk_country_sharesdk_icon = 2131231900;
        public static final int ssdk_exception_icon = 2131231901;
        public static final int ssdk_identify_icon = 2131231902;
        public static final int ssdk_input_bg_focus = 2131231903;
        public static final int ssdk_left_back = 2131231904;
        public static final int ssdk_load_dot_white = 2131231905;
        public static final int ssdk_loading = 2131231906;
        public static final int ssdk_logo = 2131231907;
        public static final int ssdk_mobile_logo = 2131231908;
        public static final int ssdk_title_div = 2131231909;
        public static final int ssdk_weibo_common_shadow_top = 2131231910;
        public static final int ssdk_weibo_empty_failed = 2131231911;

        private drawable() {

        }
    }

    public static final class string {
        public static final int app_name = 2131820578;
        public static final int ssdk_wechat_client_inavailable = 2131820889;

        private string() {

        }
    }
}
