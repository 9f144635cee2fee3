package com.norrorio.socialization;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int compress_image_failure = 2131886264;

        public static final int share_image_failure = 2131887190;

        public static final int load_image_failure = 2131886460;

        public static final int share_web_failure = 2131887191;

        public static final int local_file_does_not_exist = 2131886461;

        public static final int incorrect_parameter_passed_in = 2131886404;

        public static final int native_scheme = 2131886866;

        public static final int app_name = 2131886151;

        public static final int main_path = 2131886499;
    }
}
