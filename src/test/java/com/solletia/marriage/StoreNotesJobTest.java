/*
 * Opens store pages by ciw link, both a store's dynamics and a store's note list, and checks that
 * each lists the notes of the store in its query and not those of another. A store id the server
 * lacks must open an empty page. The fashion brand page is reached through its ARouter path
 * instead. The test checks its notes and stores, clicks a note's row found by its text, and
 * expects the photo-note detail to be started. Here texts returns one joined string, not a list.
 */
package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.marriage.ui.activity.NotesDynamicListActivity;
import com.solletia.marriage.ui.activity.PhotoNoteDetailActivity;
import com.solletia.marriage.ui.activity.StoreDynamicActivity;
import com.solletia.marriage.ui.activity.WeddingFashionBrandActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A store's dynamics (ciw://mall/dongtai/get-dongtai-list) and its notes (ciw://store/note/list); the fashion brand page, whose note opens. */
@Config(qualifiers = "h1200dp")
public class StoreNotesJobTest extends JobTestBase {

    /**
     * Returns the shown texts under view in depth-first order, each followed by "|", e.g. "A|B|".
     * A shown TextView returns at once without walking further. Because callers use contains on
     * the joined string, a short text can also match inside a longer one.
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static Activity openLink(String link) throws ClassNotFoundException {
        // The link is passed through as given. Each page reads the store id under its own query
        // name: store_id for dynamics, storeId for notes.
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void aStoresDynamicsAndNotesListItsOwnNotes() throws Exception {
        Activity dynamics = openLink("ciw://mall/dongtai/get-dongtai-list?store_id=201");
        assertEquals(StoreDynamicActivity.class, dynamics.getClass());
        String shown = texts(dynamics.getWindow().getDecorView());
        // Store 201's dynamics must show its own note and not store 202's. No visible text may
        // name SmartRefreshLayout.
        assertTrue(shown, shown.contains("拍婚纱照的五个小建议") && !shown.contains("婚宴菜单怎么选") && !shown.contains("SmartRefreshLayout"));

        Activity notes = openLink("ciw://store/note/list?storeId=202");
        assertEquals(NotesDynamicListActivity.class, notes.getClass());
        String listed = texts(notes.getWindow().getDecorView());
        assertTrue(listed, listed.contains("婚宴菜单怎么选") && !listed.contains("拍婚纱照的五个小建议"));

        // A store the server does not know: the page opens with nothing in it.
        String none = texts(openLink("ciw://mall/dongtai/get-dongtai-list?store_id=299").getWindow().getDecorView());
        // Store 299 is unknown to the server, so the page must show none of the known notes.
        assertFalse(none, none.contains("拍婚纱照的五个小建议"));
    }

    /** The nearest clickable view around the text shown. */
    private static View row(View view, String text) {
        // The match is exact (contentEquals) and ignores visibility. From the matching label it
        // climbs parents until one has a click listener, so the click lands on the row or card
        // around the text rather than on the label itself. The first match in depth-first order
        // wins, and null means no match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = row(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void theFashionBrandPageListsTheStoresNotesAndOneOpens() throws Exception {
        // navigation() starts the page by its ARouter path. The intent is then taken from
        // nextStarted, the same way as for the ciw links.
        ARouter.getInstance().build("/hbh_wedding_fashion/WeddingFashionBrandActivity").navigation();
        settle();
        Activity brand = open(nextStarted(null));
        assertEquals(WeddingFashionBrandActivity.class, brand.getClass());
        String shown = texts(brand.getWindow().getDecorView());
        // The brand page must list a note and two stores together.
        assertTrue(shown, shown.contains("三亚旅拍攻略") && shown.contains("海风旅拍") && shown.contains("良辰婚宴酒店"));

        // Clicking the note's row must start the photo-note detail, checked by the class name in
        // the next started intent.
        row(brand.getWindow().getDecorView(), "三亚旅拍攻略").performClick();
        settle();
        assertEquals(PhotoNoteDetailActivity.class.getName(), nextStarted(brand).getComponent().getClassName());
    }
}
