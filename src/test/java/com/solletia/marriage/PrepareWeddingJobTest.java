/*
 * Drives the wedding-plan screen through its ciw link and reads what it shows. openPlan starts the
 * link, settles, and passes the intent that nextStarted returns to open; the result is used as the
 * screen. The tests compare the visible strings that texts gathers from the window and the
 * positions of two rows against known values. They check the owner's name, the wedding date and
 * place, the plan's industries, a user with no date, and that a guest who taps follow gets the
 * login screen.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.JobTestBase;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.marriage.ui.activity.PrepareWeddingActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wedding-preparation programme: its owner's wedding date and place and the industries of the plan. */
@Config(qualifiers = "h1200dp")
public class PrepareWeddingJobTest extends JobTestBase {

    /**
     * Adds the text of each shown TextView under view to out, depth first and in child order, and
     * returns the same list. A view hidden by itself or by any ancestor is skipped, so an absence
     * check means not shown, not merely not loaded.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static Activity openPlan(String userId) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://marriage/plan/detail?userId=" + userId);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void programmeShowsItsOwnersWeddingAndThePlansIndustries() throws Exception {
        Activity plan = openPlan("1001");
        assertTrue(plan instanceof PrepareWeddingActivity);
        assertEquals("小明", ((TextView) plan.findViewById(R.id.tv_name)).getText().toString());
        List<String> shown = texts(plan.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("2025-10-01") && shown.contains("北京市"));
        assertTrue(shown.toString(), shown.contains("婚纱摄影") && shown.contains("婚宴酒店"));
        View date = plan.findViewById(R.id.ll_wedding_date), place = plan.findViewById(R.id.ll_wedding_address);
        // An equal top edge puts both on one row, and a place whose left edge lies past the date's
        // right edge sits to its right. For example, a date spanning x 16 to 300 needs the place
        // to start at 301 or more.
        assertTrue(place.getTop() == date.getTop() && place.getLeft() > date.getRight());  // the archive's flow lays them in rows
        // A user who gave no wedding date: the programme still opens, its date to be set.
        Activity other = openPlan("1003");
        assertEquals("阿强", ((TextView) other.findViewById(R.id.tv_name)).getText().toString());
        // Only shown texts are searched, so the date must be absent from the visible screen for
        // this user.
        assertTrue(!texts(other.getWindow().getDecorView(), new ArrayList<>()).contains("2025-10-01"));
    }

    @Test
    public void aGuestWhoTapsFollowIsSentToLogIn() throws Exception {
        Activity plan = openPlan("1001");
        plan.findViewById(R.id.tv_follow).performClick();
        settle();
        // The started intent's component is compared by class-name string, not by a class
        // reference.
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", nextStarted(plan).getComponent().getClassName());
    }
}
