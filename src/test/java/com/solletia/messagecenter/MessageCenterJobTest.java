/*
 * Tests the message centre and a group's message list, reached through deep links after a seeded
 * account signs in. openLink starts a link and opens the screen it started. centerList takes the
 * list out of the centre's fragment container and lays it out so that its rows exist. dotShown
 * then finds a group's row by its exact text and reads the visibility of that row's unread icon.
 * The first test must check the dots before it opens a group, then open the centre again to see
 * the dot cleared.
 */
package com.solletia.messagecenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.messagecenter.messagelist.MessageListActivity;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre (ciw://my/message) and a group's message list (ciw://my/message/detail): a group read is no longer counted unread. */
public class MessageCenterJobTest extends MineJobBase {

    /**
     * nextStarted gets null here, while the tests pass the current screen when a tap on it started
     * the next one.
     */
    private static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    /** The list laid out as on a 1080 px wide screen, so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView that is never measured and laid out has no child rows, so there would be
        // nothing to search. With 6000 px of height every seeded row fits; rows below that would
        // not be bound, and dotShown would throw for them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static RecyclerView centerList(Activity center) {
        // This expects the list to be the first child of fl_fragment; any other view there fails
        // the cast.
        return laidOut((RecyclerView) ((ViewGroup) center.findViewById(R.id.fl_fragment)).getChildAt(0));
    }

    /** Whether the centre's row of this group shows its unread dot. */
    private static boolean dotShown(Activity center, String group) {
        RecyclerView rv = centerList(center);
        // Only rows that are laid out are children here, so the search covers just what fits in
        // the 1080×6000 area.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // withText needs the whole text to match exactly, and the first row that matches
            // decides the answer.
            if (withText(row, group) != null) return row.findViewById(R.id.has_message_icon).getVisibility() == View.VISIBLE;
        }
        // It throws rather than returning false, so a missing row cannot pass as "no dot".
        throw new AssertionError("no row " + group);
    }

    @Test
    public void readingAGroupClearsItsUnreadMark() throws Exception {
        signIn("13800000001", "pass1234");
        Activity center = openLink("ciw://my/message");
        assertEquals(MessageCenterActivity.class, center.getClass());
        assertTrue(dotShown(center, "系统通知"));
        assertFalse(dotShown(center, "优惠活动"));

        // clickRow climbs from the group's text to its nearest clickable ancestor, which is the
        // row itself.
        clickRow(centerList(center), "系统通知");
        settle();
        Activity list = open(nextStarted(center));
        assertEquals(MessageListActivity.class, list.getClass());
        // The assertion message is the whole shown text, so a failure prints what was on screen.
        String shown = texts(laidOut(list.findViewById(R.id.message_list)));
        assertTrue(shown, shown.contains("您的订单701已提交，请在24小时内完成支付"));
        assertTrue(shown, shown.contains("您的账号在新设备上登录，如非本人操作请修改密码"));
        assertFalse(shown, shown.contains("您的订单702已支付成功"));

        // The centre is opened again from the link rather than reused, so the dot reflects the
        // state after the group was read.
        Activity again = openLink("ciw://my/message");
        assertFalse(dotShown(again, "系统通知"));
    }

    @Test
    public void aGroupLinkListsItsRelatedGroupsToo() throws Exception {
        signIn("13800000001", "pass1234");
        // The group to list comes from the link's ncateId and title query parameters.
        Activity list = openLink("ciw://my/message/detail?ncateId=2&title=互动消息");
        assertEquals(MessageListActivity.class, list.getClass());
        String shown = texts(laidOut(list.findViewById(R.id.message_list)));
        assertTrue(shown, shown.contains("请问这家的摄影套餐包含精修吗？"));
        assertTrue(shown, shown.contains("摄影套餐包含精修吗？"));
        assertTrue(shown, shown.contains("小红"));
    }

    @Test
    public void aGroupWithoutMessagesShowsTheEmptyView() throws Exception {
        signIn("13800000002", "hello5678");
        Activity list = openLink("ciw://my/message/detail?ncateId=3&title=优惠活动");
        // The empty view's text is looked for across the whole window because it does not sit
        // inside message_list.
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无消息"));
    }
}
