package com.norrorio.lib.socialization.sina;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886151;
        public static final int compress_image_failure = 2131886264;
        public static final int incorrect_parameter_passed_in = 2131886404;
        public static final int load_image_failure = 2131886460;
        public static final int local_file_does_not_exist = 2131886461;
        public static final int main_path = 2131886499;
        public static final int native_scheme = 2131886866;
        public static final int share_image_failure = 2131887190;
        public static final int share_web_failure = 2131887191;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int retry_btn_default = 2131232903;
        public static final int retry_btn_press = 2131232904;
        public static final int retry_btn_selector = 2131232905;
        public static final int weibosdk_common_shadow_top = 2131233231;
        public static final int weibosdk_empty_failed = 2131233232;
    }

    public static final class xml {
        private xml() {
        }

        public static final int filepaths = 2132148227;
    }

    public static final class color {
        private color() {
        }

        public static final int color_primary = 2131099765;
        public static final int color_primary_dark = 2131099766;
    }
}
