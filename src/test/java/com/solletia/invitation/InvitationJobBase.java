package com.solletia.invitation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.main.MainTabActivity;
import com.solletia.mine.MineJobBase;
import com.solletia.mv.R;
import com.solletia.mv.ui.activity.MarryInvitationActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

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

    /** The Mine tab's scanner reads a shared QR link (an invitation's or a template card's): the app checks it and opens my invitations with its bind link; its prompt is confirmed. */
    protected static Activity scanned(String link) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my"));
        while (nextStarted(main) != null) {
            // drops the screens the tabs opened on their own
        }
        main.findViewById(R.id.iv_scanning).performClick();
        settle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("result_string", link));
        settle();
        Intent invitations;
        while ((invitations = nextStarted(main)) != null && !MarryInvitationActivity.class.getName().equals(invitations.getComponent().getClassName())) {
            // passes over the scanner's own start
        }
        if (invitations == null) {
            return main;
        }
        Activity screen = open(invitations);
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvDetermine().performClick();
        settle();
        return screen;
    }
}
