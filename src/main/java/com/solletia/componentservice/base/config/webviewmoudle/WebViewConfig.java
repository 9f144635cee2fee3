/*
 * Collects web-page launch options in a Bundle through a fluent builder and hands them to ARouter.
 * ARouter then navigates to the web-view route path, which is read from AppManager's jump config
 * at launch time. Each setter writes one key and returns the same builder, so calls chain, and a
 * later call for the same key overwrites the earlier value. start() sends the whole Bundle as the
 * route's extras.
 */
package com.solletia.componentservice.base.config.webviewmoudle;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.application.AppManager;

public class WebViewConfig {

    public static final String PAGE_TYPE_CASH = "cash";
    /**
     * Keys under which the builder stores extras. The receiving page must read these same
     * constants, because some values differ from their names: EXTRA_ADAPT_SCREEN is
     * "adapt_screen", and EXTRA_HIDE_STATUSBAR_TEXT_LIGHT is "extra_statusbar_text_light".
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_JUMP_ANIMATION = "extra_jump_animation";
    public static final String EXTRA_HIDE_TITLE = "extra_hide_title";
    public static final String EXTRA_HTML = "extra_html";
    public static final String EXTRA_FRAGMENT_PAGE_TAG = "extra_fragment_page_tag";
    public static final String EXTRA_HIDE_STATUS_BAR = "extra_hide_status_bar";
    public static final String EXTRA_HIDE_STATUSBAR_TEXT_LIGHT = "extra_statusbar_text_light";
    public static final String EXTRA_ADAPT_SCREEN = "adapt_screen";

    public static ConfigBuilder builder() {
      return new ConfigBuilder();
    }

    public static class ConfigBuilder {
        /**
         * Each builder owns one Bundle. Keys that are never set are left out of the extras, rather
         * than stored as false or null.
         */
        private Bundle mBundle = new Bundle();
        public ConfigBuilder setWebTitle(String title) {
            mBundle.putString(EXTRA_TITLE, title);
            return this;
        }

        public ConfigBuilder setWebUrl(String url) {
            mBundle.putString(EXTRA_URL, url);
            return this;
        }

        public ConfigBuilder setJumpAnimation(boolean jumpAnimation) {
            mBundle.putBoolean(EXTRA_JUMP_ANIMATION, jumpAnimation);
            return this;
        }

        public ConfigBuilder setWebHideTitle(boolean hideTitle) {
            mBundle.putBoolean(EXTRA_HIDE_TITLE, hideTitle);
            return this;
        }

        public ConfigBuilder setWebHideStatusBar(boolean hideStatusBar) {
            mBundle.putBoolean(EXTRA_HIDE_STATUS_BAR, hideStatusBar);
            return this;
        }

        public ConfigBuilder setAdaptScreen(boolean adaptScreen) {
            mBundle.putBoolean(EXTRA_ADAPT_SCREEN, adaptScreen);
            return this;
        }

        /**
         * The route path is looked up again on each call, not cached. Because the same Bundle is
         * reused, starting twice sends identical extras.
         */
        public void start() {
            ARouter.getInstance()
                    .build(AppManager.getInstance().getJumpConfig().getWebViewPath())
                    .with(mBundle)
                    .navigation();
        }

        /**
         * Like {@link #start()}, but opened from the given activity's task.
         */
        public void start(Activity activity) {
            ARouter.getInstance()
                    .build(AppManager.getInstance().getJumpConfig().getWebViewPath())
                    .with(mBundle)
                    .navigation(activity);
        }
    }
}
