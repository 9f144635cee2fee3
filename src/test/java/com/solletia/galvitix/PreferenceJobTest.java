/*
 * Drives the wedding preference screen and the common settings screen through router paths on a
 * signed-in account, then reopens each screen to check that the choices come back from the server.
 * Each step that taps or toggles is followed by settle, so pending work and requests finish before
 * the next tap or assertion. Tag state is never read from the adapter: it is judged by whether a
 * tag's text has the chosen colour. Tests that stop the backend restart it on the same port in a
 * finally block, so the tests after them still find it running.
 */
package com.solletia.galvitix;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.backend.BackendServer;
import com.solletia.galvitix.R;
import com.solletia.galvitix.ui.activity.CommonSettingActivity;
import com.solletia.galvitix.ui.activity.MatrimonialPreferenceActivity;
import com.solletia.galvitix.ui.fragment.InterestTagFragment;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wedding preferences and the personalisation switches are saved on the server and read back. */
public class PreferenceJobTest extends MineJobBase {

    /**
     * Opens a screen by router path, lets the start request settle, then takes the next intent
     * recorded as started and builds a live activity from it, which is what the test inspects.
     */
    private static Activity openRoute(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void chosenInterestTagsShowChosenOnTheNextVisit() throws Exception {
        signIn("13800000001", "pass1234");
        Activity first = openRoute("/hbh_home/MatrimonialPreferenceActivity");
        assertTrue(first instanceof MatrimonialPreferenceActivity);
        RecyclerView tags = first.findViewById(R.id.rv_interest);
        // The screen is expected to offer exactly four tags; the loops below and the chosen helper
        // rely on positions 0 to 3 existing.
        assertEquals(4, tags.getAdapter().getItemCount());
        // Comparing the label's bottom edge with the list's top edge checks that the list is laid
        // out below the label, not beside or over it.
        assertTrue(first.findViewById(R.id.tv_label_interest).getBottom() <= tags.getTop());  // the tags under their label
        // Taps a moment apart: the screen drops a tap that follows another at once.
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        tags.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        // Completing saves the picks; the activity finishing is the sign that the save was
        // accepted.
        first.findViewById(R.id.tv_complete).performClick();
        settle();
        assertTrue(first.isFinishing());

        Activity second = openRoute("/hbh_home/MatrimonialPreferenceActivity");
        RecyclerView again = second.findViewById(R.id.rv_interest);
        // Chosen tags come back chosen (the first and third, 婚纱照 and 婚礼策划), shown in the chosen colour.
        int chosen = second.getResources().getColor(R.color.service_cl_FF3A5B);
        for (int i = 0; i < 4; i++) {
            TextView tag = again.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_tag);
            // The tag's own text is the failure message, so a failed run names the tag; only
            // positions 0 and 2 are expected in the chosen colour.
            assertEquals(tag.getText().toString(), i == 0 || i == 2, tag.getCurrentTextColor() == chosen);
        }
    }

    /** With the server down the choices are not saved: the screen stays open for another try. */
    @Test
    public void aFailedSaveKeepsThePreferenceScreenOpen() throws Exception {
        signIn("13800000001", "pass1234");
        Activity screen = openRoute("/hbh_home/MatrimonialPreferenceActivity");
        int port = Integer.parseInt(System.getProperty("hbh.base.url").replaceAll(".*:(\\d+)/$", "$1"));
        BackendServer.stop();
        try {
            screen.findViewById(R.id.tv_complete).performClick();
            settle();
        } finally {
            // Restarting in finally keeps the backend up for later tests even if the click or
            // settle throws.
            BackendServer.start(port);
        }
        // The screen still open shows that the failed save was not treated as done.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theRecommendationSwitchIsSavedAndAGuestIsAskedToLogIn() throws Exception {
        signIn("13800000001", "pass1234");
        Activity first = openRoute("/hbh_home/CommonSettingActivity");
        assertTrue(first instanceof CommonSettingActivity);
        Switch collect = first.findViewById(R.id.sw_collect);
        assertTrue(collect.isChecked());
        // Turning the switch off sends the change to the server; settle lets that request finish
        // before the screen is reopened.
        collect.setChecked(false);
        settle();

        Activity second = openRoute("/hbh_home/CommonSettingActivity");
        assertFalse(((Switch) second.findViewById(R.id.sw_collect)).isChecked());
        // The other switch was never touched, so it must still read on after the reload.
        assertTrue(((Switch) second.findViewById(R.id.sw_good)).isChecked());

        // Signed out, a switch is refused and goes back.
        signOut();
        Switch good = second.findViewById(R.id.sw_good);
        good.setChecked(false);
        // There is no settle before these checks, so the refusal toast and the switch turning back
        // on both happen within the setChecked call itself.
        assertTrue(toasted("请先登录"));
        assertTrue(good.isChecked());
    }

    /** Whether each of the four tags of a preference screen shows chosen. */
    private static String chosen(Activity screen) {
        RecyclerView tags = screen.findViewById(R.id.rv_interest);
        int colour = screen.getResources().getColor(R.color.service_cl_FF3A5B);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            TextView tag = tags.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_tag);
            out.append(tag.getCurrentTextColor() == colour ? 'x' : '-');
        }
        return out.toString();
    }

    @Test
    public void aTagTappedTwiceIsNotSavedAndTheFeedsTagSheetSavesItsChoice() throws Exception {
        signIn("13800000002", "hello5678");
        Activity first = openRoute("/hbh_home/MatrimonialPreferenceActivity");
        RecyclerView tags = first.findViewById(R.id.rv_interest);
        // Position 1 is tapped twice, so its second tap clears it again, and only position 3 is
        // left chosen. Settling between taps keeps the screen from dropping the repeat tap as too
        // quick.
        for (int position : new int[]{1, 1, 3}) {
            tags.findViewHolderForAdapterPosition(position).itemView.performClick();
            settle();
        }
        first.findViewById(R.id.tv_complete).performClick();
        settle();
        Activity second = openRoute("/hbh_home/MatrimonialPreferenceActivity");
        assertEquals("---x", chosen(second));

        // The home feed's interest sheet (InterestTagFragment): closed unchanged it sends nothing; a tag chosen there is saved.
        InterestTagFragment sheet = (InterestTagFragment) ARouter.getInstance().build("/hbh_home/InterestTagFragment").navigation();
        // The sheet is shown on the reopened screen's fragment manager; the cast is needed because
        // openRoute returns a plain Activity.
        sheet.smartShowNow(((androidx.fragment.app.FragmentActivity) second).getSupportFragmentManager());
        settle();
        RecyclerView sheetTags = sheet.getView().findViewById(R.id.recyclerView);
        // Choosing the sheet's first tag is added to the earlier choice: reopened, the screen
        // shows position 0 as well as the already saved position 3.
        sheetTags.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        sheet.getView().findViewById(R.id.tv_complete).performClick();
        settle();
        assertEquals("x--x", chosen(openRoute("/hbh_home/MatrimonialPreferenceActivity")));
    }
}
