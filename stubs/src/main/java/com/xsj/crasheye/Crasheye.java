// Stand-in for the Crasheye crash reporter (com.xsj.crasheye; a vendor service that cannot be had here): accepts the calls; nothing is reported.
package com.xsj.crasheye;

import android.content.Context;

/** Entry point of the crash reporter. */
public final class Crasheye {

    private Crasheye() {
    }

    public static void init(Context context, String appKey) {
    }

    public static void setChannelID(String channelId) {
    }
}
