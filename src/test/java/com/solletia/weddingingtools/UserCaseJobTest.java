/*
 * Drives the real-couples case screens end to end from deep links and taps, and checks the text
 * and list counts they show. Each step fires a link or a click, calls settle(), takes the started
 * intent with nextStarted() and turns it into an activity with open(). Lists are forced through a
 * fixed layout pass before their view holders are read, because a RecyclerView binds no rows until
 * it is laid out. One case chain runs list to detail, then to photos and expenses; other tests
 * cover pinning order and an unknown case id.
 */
package com.solletia.weddingingtools;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.weddingingtools.ui.activity.UserCaseDetailActivity;
import com.solletia.weddingingtools.ui.activity.UserCaseExpenseDetailsActivity;
import com.solletia.weddingingtools.ui.activity.UserCaseListActivity;
import com.solletia.weddingingtools.ui.activity.UserCasePhotoListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Real couples' wedding cases: ciw://tools/case/list and /detail, the expense and photo lists. */
public class UserCaseJobTest extends JobTestBase {

    /**
     * The link is fired with no activity of this test on screen, so null is passed where later
     * steps pass the activity that made the jump.
     */
    private static Activity openLink(String link) throws ClassNotFoundException {
        JumpHelp.navigation(link);
        settle();
        return open(nextStarted(null));
    }

    /**
     * The id must belong to a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Exact 1080 x 8000 specs give the list room to bind its first rows, so
     * findViewHolderForAdapterPosition returns holders for them; with no measure and layout pass
     * it would return none.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** The first list inside a view (the photo list is its layout's root). */
    private static RecyclerView recycler(View view) {
        // Searches depth first: the view itself if it is a list, otherwise the first hit among its
        // children in order, and null when nothing matches. The instanceof check in the loop
        // condition comes before the cast, so a plain View skips the loop.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void casesListOpensADetailWithItsCostsAndExpenses() throws Exception {
        // The ids to pin are passed as a bracketed list; with [3] the list still holds all three
        // cases.
        Activity cases = openLink("ciw://tools/case/list?topWucIds=[3]");
        assertEquals(UserCaseListActivity.class, cases.getClass());
        assertEquals("真实新人筹婚案例", text(cases, R.id.tv_marriage_example));
        assertEquals(cases.findViewById(R.id.jhpl_user_case), cases.findViewById(R.id.rv_user_case).getParent());  // the cases are what pulls to refresh
        RecyclerView rows = list(cases, R.id.rv_user_case);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The case asked for on top comes first.
        assertEquals("刘洋&赵敏", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());

        // Row 1 is the case that follows the pinned one, which the detail below shows as 王磊 and
        // 李娜.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The detail's cover pulses for hours; with the system's animations off the screen settles at once.
        ValueAnimator.setDurationScale(0f);
        Activity detail = open(nextStarted(cases));
        assertEquals(UserCaseDetailActivity.class, detail.getClass());
        assertEquals("王磊", text(detail, R.id.tv_man_name));
        assertEquals("李娜", text(detail, R.id.tv_women_name));
        assertEquals("18.6万", text(detail, R.id.tv_cost));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.nsv_case).getVisibility());
        assertEquals(detail.findViewById(R.id.nsv_case), detail.findViewById(R.id.tv_man_name).getParent().getParent()); // the case scrolls

        detail.findViewById(R.id.cl_see_more).performClick();
        settle();
        Activity photos = open(nextStarted(detail));
        assertEquals(UserCasePhotoListActivity.class, photos.getClass());
        // The photo screen's list has no id lookup here, so it is found from the content frame
        // down.
        RecyclerView grid = recycler(photos.findViewById(android.R.id.content));
        // All six photos, two a row, then the end-of-page footer.
        assertEquals(3 + 1, grid.getAdapter().getItemCount());

        // The cost link is clicked on the same detail activity after the photo screen was opened,
        // and the next intent started by the detail is the expenses one.
        detail.findViewById(R.id.tv_see_cost).performClick();
        settle();
        Intent expensesIntent = nextStarted(detail);
        // Only the class name is checked before the intent is opened.
        assertEquals(UserCaseExpenseDetailsActivity.class.getName(), expensesIntent.getComponent().getClassName());
        Activity expenses = open(expensesIntent);
        // Both bills, then the footer.
        assertEquals(2 + 1, list(expenses, R.id.rv_expense_details).getAdapter().getItemCount());
    }

    @Test
    public void aCaseListLinkWithNoOrSpacedTopIdsOpensTheList() throws Exception {
        // "[]" lists the cases in their own order; "[3, 2]" (as a list prints) puts those two first.
        String[][] cases = {{"[]", "王磊&李娜", "张伟&陈静"}, {"[3, 2]", "刘洋&赵敏", "张伟&陈静"}};
        for (String[] c : cases) {
            // The bracketed text is appended as it is, spaces included.
            Activity screen = openLink("ciw://tools/case/list?topWucIds=" + c[0]);
            assertEquals(UserCaseListActivity.class, screen.getClass());
            RecyclerView rows = list(screen, R.id.rv_user_case);
            // c[0] is the assertion message, so a failure names the link that broke.
            assertEquals(c[0], 3, rows.getAdapter().getItemCount());
            // Only the first two rows are compared, against c[1] and c[2].
            for (int i = 0; i < 2; i++) {
                TextView name = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
                assertEquals(c[0], c[i + 1], name.getText().toString());
            }
        }
    }

    @Test
    public void anUnknownCaseLeavesTheDetailEmpty() throws Exception {
        // Id 99 is not one of the cases, so the detail has nothing to bind: the scroll view stays
        // hidden and the man's name stays empty.
        Activity detail = openLink("ciw://tools/case/detail?wucId=99");
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.nsv_case).getVisibility());
        assertEquals("", text(detail, R.id.tv_man_name));
    }
}
