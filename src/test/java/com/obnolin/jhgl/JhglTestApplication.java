package com.obnolin.jhgl;

/**
 * The older program's Application as its start runs it here: the backend stand-in's address (under /jhgl) is the
 * base_url setting in prefs userInfo, the one the About screen's hidden switch writes, before MyApplication reads it.
 */
public class JhglTestApplication extends MyApplication {

    @Override
    public void onCreate() {
        String backend = System.getProperty("hbh.base.url");
        if (backend != null) {
            getSharedPreferences("userInfo", MODE_PRIVATE).edit().putString("base_url", backend + "jhgl").commit();
        }
        super.onCreate();
    }
}
