/*
 * Opens the main screen as a guest, taps the bbs tab and walks the fragment tree down to the feed
 * it shows. The type of each level is asserted before its visible text is read, and the h1200dp
 * screen gives the feed a tall window to lay out its rows.
 */
package com.solletia.marriage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solletia.JobTestBase;
import com.solletia.main.MainTabActivity;
import com.solletia.marriage.ui.fragment.CommunityABFragment;
import com.solletia.marriage.ui.fragment.CommunityFindFragment;
import com.solletia.marriage.ui.fragment.CommunitySwitchFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The community tab for a guest: outside the split group the bbs tab shows the switch version, its first page the find feed. */
@Config(qualifiers = "h1200dp")
public class CommunityGuestJobTest extends JobTestBase {

    /**
     * Collects the text of every shown TextView under view into out, depth-first with parents
     * before children, and returns out. isShown also drops views whose ancestors are hidden, so a
     * GONE section adds nothing.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void guestOpensTheCommunityTabAndSeesTheFindFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "expo");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        main.getWindow().getDecorView().findViewWithTag("bbs").performClick();
        settle();
        // No user is signed in here, so the container is expected to hold the switch version and
        // not another variant.
        Fragment community = ((CommunityABFragment) main.getCurrentFragment()).getChildFragmentManager().findFragmentById(R.id.fl_community_container);
        assertTrue(String.valueOf(community), community instanceof CommunitySwitchFragment);
        Fragment find = community.getChildFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(find), find instanceof CommunityFindFragment);
        List<String> shown = texts(find.getView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("拍婚纱照的五个小建议") && shown.contains("婚宴菜单怎么选"));
    }
}
