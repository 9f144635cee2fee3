package com.solletia.mall.channel;

import android.app.Activity;
import android.widget.TextView;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.activity.ChannelLimitPurchaseActivity;
import com.solletia.mall.channel.ui.activity.DressChannelHomeActivity;
import com.solletia.mall.channel.ui.activity.NewChannelHomeActivity;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #56: an industry's channel home and a dress channel, each opened from its link. */
public class ChannelHomeJobTest extends MineJobBase {

    private static Activity link(String link, Class<?> page) throws Exception {
        CiwHelper.startActivity(link);
        settle();
        Activity screen = open(nextStarted(null));
        assertEquals(page, screen.getClass());
        return screen;
    }

    @Test
    public void eachChannelShowsItsOwnEntriesAndAnEntryOpensItsPage() throws Exception {
        Activity photo = link("ciw://mobile/get-home-channel?cate_id=1", NewChannelHomeActivity.class);
        String shown = texts(photo.getWindow().getDecorView());
        assertTrue(shown, shown.contains("限时抢购"));
        assertTrue(shown, shown.contains("金价查询"));

        Activity hotel = link("ciw://mobile/get-home-channel?cate_id=2", NewChannelHomeActivity.class);
        shown = texts(hotel.getWindow().getDecorView());
        assertTrue(shown, shown.contains("行业调研"));
        assertFalse(shown, shown.contains("限时抢购"));

        clickRow(photo.getWindow().getDecorView(), "限时抢购");
        settle();
        assertEquals(ChannelLimitPurchaseActivity.class.getName(), nextStarted(photo).getComponent().getClassName());
    }

    @Test
    public void aChannelThatDoesNotExistShowsNoEntries() throws Exception {
        Activity none = link("ciw://mobile/get-home-channel?cate_id=99", NewChannelHomeActivity.class);
        String shown = texts(none.getWindow().getDecorView());
        assertFalse(shown, shown.contains("限时抢购"));
        assertFalse(shown, shown.contains("行业调研"));
    }

    @Test
    public void eachDressChannelShowsItsTitleAndItsStyles() throws Exception {
        Activity bride = link("ciw://mobile/get-dress-channel?industryId=1080", DressChannelHomeActivity.class);
        assertEquals("婚纱礼服", ((TextView) bride.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(bride.getWindow().getDecorView()).contains("齐地婚纱"));

        Activity groom = link("ciw://mobile/get-dress-channel?industryId=1080002", DressChannelHomeActivity.class);
        assertEquals("男士礼服", ((TextView) groom.findViewById(R.id.tv_title)).getText().toString());
        String shown = texts(groom.getWindow().getDecorView());
        assertTrue(shown, shown.contains("西装"));
        assertFalse(shown, shown.contains("齐地婚纱"));
    }
}
