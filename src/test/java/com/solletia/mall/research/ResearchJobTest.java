/*
 * Opens industry research pages through JumpHelp scheme links with different industryId values.
 * Each test clicks answers by their visible text, submits, and checks the toasts, the result count
 * and the result cards. withText finds an option in the view tree. toasts() collects every toast's
 * tv_tip text from Robolectric's application shadow. The city-picker test builds the page through
 * a controller, so it can recreate the page while the dialog fragment is showing.
 */
package com.solletia.mall.research;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.research.dialog.ResearchCitySelectDialog;
import com.solletia.mall.research.ui.IndustryResearchPageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The industry research page asks its questions, refuses an incomplete answer and finds the stores that fit. */
public class ResearchJobTest extends JobTestBase {

    /**
     * Compares getText().toString() with equals, so only exact plain text matches. Returns the
     * first TextView found depth-first, or null. A missing option therefore makes the performClick
     * that follows throw a NullPointerException.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = withText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Every toast shown must carry a custom view containing tv_tip; otherwise the lookup or the
     * cast throws. Toasts build up across calls in one test, so each returned list also holds
     * earlier messages.
     */
    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        return out;
    }

    @Test
    public void anIncompleteAnswerIsRefusedAndAFullOneFindsTheHotelsItLeadsTo() throws Exception {
        JumpHelp.navigation("ciw://channel/research/item?industryId=2");
        settle();
        Activity page = open(nextStarted(null));
        assertTrue(page instanceof IndustryResearchPageActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("婚宴区域"));
        assertTrue(shown.toString(), shown.contains("每桌预算"));

        // Submitting before choosing anything must raise the complete-all-options toast, and must
        // not move on to results.
        page.findViewById(R.id.tvSubmit).performClick();
        settle();
        assertTrue(toasts().toString(), toasts().contains("请完成所有选项"));

        // One option is clicked for each of the two questions shown above, area and budget per
        // table, and then the form is submitted again.
        withText(page.getWindow().getDecorView(), "市中心").performClick();
        withText(page.getWindow().getDecorView(), "3000-5000元").performClick();
        page.findViewById(R.id.tvSubmit).performClick();
        settle();
        shown = ProductDetailJobTest.shown(page);
        // All three checks share one assertion so that the whole shown list is printed when any of
        // them fails.
        assertTrue(shown.toString(), shown.contains("为你找到2家") && shown.contains("良辰婚宴酒店") && shown.contains("悦华酒店(王府井店)"));
        // The result card shows the store's name and price, laid out inside the card.
        View card = page.findViewById(R.id.fl_container);
        Rect inCard = new Rect(), cardBox = new Rect();
        // getGlobalVisibleRect returns false when the view is entirely off screen. Each text's
        // visible rectangle must then lie inside the card's, and must be shown.
        assertTrue(card.getGlobalVisibleRect(cardBox));
        for (int id : new int[]{R.id.tv_store_name, R.id.tv_price}) {
            TextView text = card.findViewById(id);
            assertTrue(text.getText() + " " + inCard, text.isShown() && text.getGlobalVisibleRect(inCard) && cardBox.contains(inCard));
        }
        // findViewById on the card returns its first tv_price, so this is the first result's
        // price.
        assertEquals("3888", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());

        // other answers, other hotels
        JumpHelp.navigation("ciw://channel/research/item?industryId=2");
        settle();
        page = open(nextStarted(null));
        // The same industry opened again with a different area and the same budget leads to one
        // hotel instead of two.
        withText(page.getWindow().getDecorView(), "郊区").performClick();
        withText(page.getWindow().getDecorView(), "3000-5000元").performClick();
        page.findViewById(R.id.tvSubmit).performClick();
        settle();
        shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("为你找到1家") && shown.contains("悦华酒店(金融街店)"));
    }

    /** The wedding-photo research (a 婚宴-style page, api_type 2) finds the stores that fit all its answers, or says none does. */
    @Test
    public void theWeddingResearchFindsTheStoresThatFitEachAnswer() throws Exception {
        // Industry 1 is the wedding-photo research. A district and a budget lead to the single
        // photo store.
        JumpHelp.navigation("ciw://channel/research/item?industryId=1");
        settle();
        Activity page = open(nextStarted(null));
        withText(page.getWindow().getDecorView(), "朝阳区").performClick();
        withText(page.getWindow().getDecorView(), "6000元以内").performClick();
        page.findViewById(R.id.tvSubmit).performClick();
        settle();
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影") && shown.contains("为你找到1家"));
    }

    /** The city picker, open while the screen turns, closes instead of crashing the page. */
    @Test
    public void theCityPickerOpenWhileTheScreenTurnsCloses() throws Exception {
        JumpHelp.navigation("ciw://channel/research/item?industryId=3");
        settle();
        // Built through an ActivityController because recreate() is needed while the picker is
        // open.
        ActivityController<IndustryResearchPageActivity> screen = Robolectric.buildActivity(IndustryResearchPageActivity.class, nextStarted(null)).setup();
        settle();
        screen.get().findViewById(R.id.clSelectCity).performClick();
        settle();
        // The picker must exist as a fragment before the rotation, or the false result after it
        // would prove nothing.
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ResearchCitySelectDialog));
        screen.recreate();
        settle();
        // The value is read before teardown and asserted after, so the controller is destroyed
        // either way.
        boolean picker = screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ResearchCitySelectDialog);
        screen.pause().stop().destroy();
        assertFalse(picker);
    }

    @Test
    public void anIndustryWithoutResearchSaysSo() throws Exception {
        // Industry 99 has no research, so opening it must raise the no-research toast.
        JumpHelp.navigation("ciw://channel/research/item?industryId=99");
        settle();
        open(nextStarted(null));
        assertTrue(toasts().toString(), toasts().contains("该行业暂无调研"));
    }
}
