/*
 * Drives the photography category's memo page through the menu's link router. memoList opens the
 * menu, follows the memo link and pulls the list out of the fragment whose arguments carry the
 * category id. write clicks a row and opens whatever page that click started. The single test logs
 * in, checks the listed tags, saves two notes through the title bar's right button and reopens the
 * list to read them back. Its steps run in order and depend on each other, so the later assertions
 * see what the earlier saves stored.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The memo from its link lists the photography tags; two notes are written (an empty one is refused), listed, and read back for editing. */
public class MemoJobTest extends JhglJobTestBase {

    @Test
    public void writesTwoNotesAndListsThem() throws Exception {
        login("13800000089", "sun89898");
        // Rows 0 and 1 are the ones notes are written on; rows 2 and 3 show two other row states,
        // one with a comment prompt and one whose container's first child holds the no-paid-order
        // text.
        ListView list = memoList();
        assertEquals(4, rows(list));
        assertEquals("记下看过的影楼、报价和感受", text(row(list, 0), R.id.tv_listitem_memo_content));
        assertEquals("您在光影婚纱摄影的预约单可以发布探店点评了", text(row(list, 2), R.id.tv_item_memo_comment));
        assertEquals("您在该类商家还没有已支付的订单", ((TextView) ((ViewGroup) row(list, 3).findViewById(R.id.ll_listitem_memo_container)).getChildAt(0)).getText().toString());

        // Saving while the memo field is still empty must raise the refusal toast; the seller line
        // is the container's first child and is filled before the second save.
        MemoWriteActivity write = write(list, 0);
        View save = rightButton(write);
        save.performClick();
        settle();
        assertEquals("内容不得为空", lastToast());
        type(write, R.id.et_memo_write_memo, "光影的森系套系不错");
        View seller = ((ViewGroup) write.findViewById(R.id.ll_memo_write_container)).getChildAt(0);
        ((EditText) seller.findViewById(R.id.et_item_memo_write_sellername)).setText("光影婚纱摄影");
        ((EditText) seller.findViewById(R.id.et_item_memo_write_cashinput)).setText("6999");
        save.performClick();
        settle();
        assertEquals("保存成功", lastToast());
        assertTrue(write.isFinishing());
        // Once the save succeeds, the page finishes and hands result code 1009 back to the page
        // that started it.
        assertEquals(1009, shadowOf(write).getResultCode());

        write = write(list, 1);
        type(write, R.id.et_memo_write_memo, "想去海边拍外景");
        rightButton(write).performClick();
        settle();
        assertEquals("保存成功", lastToast());

        // The list is fetched again through a fresh menu and link, so its rows come from what was
        // saved rather than from the old adapter.
        list = memoList();
        View first = row(list, 0);
        assertEquals("光影的森系套系不错", text(first, R.id.tv_listitem_memo_content));
        assertEquals("光影婚纱摄影", text(first, R.id.tv_listitem_memo_write_seller));
        assertEquals("6999", text(first, R.id.tv_listitem_memo_write_money));
        assertEquals("想去海边拍外景", text(row(list, 1), R.id.tv_listitem_memo_content));

        // Opening the saved first row again fills the editor with its stored text and amount, and
        // merely opening it does not finish the page.
        write = write(list, 0);
        assertEquals("光影的森系套系不错", ((TextView) write.findViewById(R.id.et_memo_write_memo)).getText().toString());
        seller = ((ViewGroup) write.findViewById(R.id.ll_memo_write_container)).getChildAt(0);
        assertEquals("6999", text(seller, R.id.et_item_memo_write_cashinput));
        assertFalse(write.isFinishing());
    }

    /**
     * Returns the list from the first added fragment that has a view and whose arguments hold
     * cate_id 2065. Fragments not yet attached or without a view are skipped, and if none matches,
     * the test fails with an AssertionError rather than getting a null list.
     */
    private static ListView memoList() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("备忘录", "ciw://user/memo/lists");
        MemoActivity memo = (MemoActivity) open(nextStarted(menu));
        for (Fragment f : memo.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && f.getView() != null && f.getArguments().getInt("cate_id") == 2065) {
                return ((PullToRefreshListView) f.getView().findViewById(R.id.ptrl_memo_fragment)).getRefreshableView();
            }
        }
        throw new AssertionError("no photography page");
    }

    /** Opens the write page from a row, as its click starts it. */
    private static MemoWriteActivity write(ListView list, int position) {
        View row = row(list, position);
        row.findViewById(R.id.ll_listitem_memo_root).performClick();
        // The list's context is the hosting activity, whose last started intent should be the
        // write page; the class check fails fast if the row's click started some other screen.
        Intent intent = nextStarted((android.app.Activity) list.getContext());
        assertEquals(MemoWriteActivity.class.getName(), intent.getComponent().getClassName());
        return open(MemoWriteActivity.class, intent);
    }

    private static View rightButton(MemoWriteActivity write) {
        return ((com.obnolin.jhgl.views.CommonTitlebar) write.findViewById(R.id.ttb_memo_write)).getRightTextView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Adapter positions count header views first, so position 0 with one header asks the adapter
     * for index 1. Passing null as convertView builds a fresh row on each call, so clicks act on a
     * new view bound to the same data.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /**
     * Counts data rows only: an adapter count of 6 with one header and one footer gives 4.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
