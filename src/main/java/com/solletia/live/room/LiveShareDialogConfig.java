/*
 * Builds the arguments for the live share dialog and then opens it. Each setter writes one value
 * into a shared Bundle under a fixed string key, and the dialog fragment must read those same
 * keys. start() fetches the fragment by its ARouter path with that Bundle attached. It then hooks
 * the dialog's show and dismiss events to the FuzzyBackGround callback, so the caller can blur and
 * unblur the screen behind it. Call setFuzzBackGroundCallBack before start(), because both
 * listeners call the callback without checking it.
 */
package com.solletia.live.room;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.live.room.view.fragment.LiveShareDialogFragment;

public class LiveShareDialogConfig {


    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public static class ConfigBuilder {
        /**
         * Collects every setter's value until start() hands it to the route. Calling the same
         * setter twice overwrites the earlier value for that key.
         */
        private Bundle mBundle = new Bundle();
        private LiveShareDialogConfig.ConfigBuilder.FuzzyBackGround mFuzzyBackGround;


        public ConfigBuilder setLogo(String logoUrl) {
            mBundle.putString("logo_url", logoUrl);
            return this;
        }

        public ConfigBuilder setStoreName(String storeName) {
            mBundle.putString("store_name", storeName);
            return this;
        }

        public ConfigBuilder setCoverUrl(String coverUrl) {
            mBundle.putString("cover_url", coverUrl);
            return this;
        }

        /**
         * Stored as an int under its own key, not as a boolean, so the fragment must read it with
         * getInt.
         */
        public ConfigBuilder setOnlyShareImage(int onlyShareImage) {
            mBundle.putInt("share_key_only_share_image", onlyShareImage);
            return this;
        }

        public ConfigBuilder setTheme(String theme) {
            mBundle.putString("theme", theme);
            return this;
        }

        /**
         * Stored with putLong, so the reader must use getLong on "time" to get the full value
         * back.
         */
        public ConfigBuilder setTime(long time) {
            mBundle.putLong("time", time);
            return this;
        }

        public ConfigBuilder setSubscribeNum(String subscribeNum) {
            mBundle.putString("subscribe_num", subscribeNum);
            return this;
        }

        public ConfigBuilder setQrCodeUrl(String qrCodeUrl) {
            mBundle.putString("qr_code_url", qrCodeUrl);
            return this;
        }

        public ConfigBuilder setRoomId(String roomId) {
            mBundle.putString("live_roomid", roomId);
            return this;
        }

        public ConfigBuilder setAppletShareUrl(String appletShareUrl) {
            mBundle.putString("applet_share_url", appletShareUrl);
            return this;
        }

        public ConfigBuilder setFuzzBackGroundCallBack(LiveShareDialogConfig.ConfigBuilder.FuzzyBackGround fuzzyBackGround) {
            this.mFuzzyBackGround = fuzzyBackGround;
            return this;
        }

        public void start(FragmentManager manager) {
            // navigation() builds the routed fragment with mBundle as its arguments. The cast
            // assumes the route resolves to a LiveShareDialogFragment.
            LiveShareDialogFragment dialogFragment = (LiveShareDialogFragment) ARouter.getInstance().build("/hbh_live/LiveShareDialogFragment").with(mBundle).navigation();
            // On dismiss the callback removes the blur that onShow applied, so each dialog's show
            // and dismiss come as a pair.
            dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mFuzzyBackGround.deleteFuzzy();
                }
            });
            dialogFragment.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mFuzzyBackGround.showFuzzy();
                }
            });
            // Both listeners are attached before smartShow, so the show callback is already in
            // place the first time the dialog appears.
            dialogFragment.smartShow(manager, "LiveShareDialogFragment", android.R.id.content);
        }

        /**
         * Supplied by the caller to blur the background while the dialog is visible and to remove
         * the blur when it closes.
         */
        public interface FuzzyBackGround {
            void showFuzzy();

            void deleteFuzzy();
        }
    }
}
