/*
 * Describes the sound settings of an offline push payload: an iOS part holding a sound, a Huawei
 * part that nests an Android config inside a notification, and a plain sound field. Each nested
 * part gets its values only through its constructor.
 */
package com.solletia.im.extension.model;

/**
 * 网易云 离线推送数据格式
 */

public class NetEasePayload {
    /**
     * IOS 推送声音
     */
    private ApsField apsField;

    /**
     * 华为 推送声音
     */
    private HwField hwField;

    /**
     * 推送声音
     */
    private String sound;


    public static class ApsField {
        private String sound;

        public ApsField(String sound) {
            this.sound = sound;
        }
    }

    public static class OppoField {
    }

    public static class VivoField {
    }

    public static class HwField {
        private AndroidConfig android;

        /**
         * The given config is kept under the field name android.
         */
        public HwField(AndroidConfig androidConfig) {
            this.android = androidConfig;
        }

        public static class AndroidConfig {
            private AndroidNotification notification;

            public AndroidConfig(AndroidNotification androidNotification) {
                this.notification = androidNotification;
            }
        }


        public static class AndroidNotification {
            /**
             * Every notification starts with importance NORMAL and default_sound false, and only
             * sound comes from the constructor.
             */
            private String importance = "NORMAL";
            private boolean default_sound = false;
            private String sound;

            public AndroidNotification(String sound) {
                this.sound = sound;
            }
        }
    }
}
