package com.solletia.invitation;

import android.app.Activity;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.MineJobBase;

/** The invitation screens are a signed-in user's: they open through the app's ciw:// links. */
public abstract class InvitationJobBase extends MineJobBase {

    protected static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    protected static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }
}
