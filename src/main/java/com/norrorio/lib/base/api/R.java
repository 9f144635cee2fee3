package com.norrorio.lib.base.api;

public final class R {
    public final static class string {
        public final static int app_name = 2131886151;
        public final static int main_path = 2131886499;

        public final static int native_scheme = 2131886866;
        private string(){}
    }
    private R(){}
}
