package com.solletia.live;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.R;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.live.room.view.activity.ShoppingBagDialogActivity;
import com.solletia.live.room.view.activity.VodPlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The live part: a replay opened by its ciw link, and the shopping bag of a room. */
public class LiveJobTest extends JobTestBase {

    private static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    private static Activity openBag(String roomId) throws ClassNotFoundException {
        ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                .withString("live_roomid", roomId).withString("type", "product").navigation();
        settle();
        return open(nextStarted(null));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The app's latest toast (AbToast shows its text in its own view). */
    private static String toast() {
        String text = null;
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) text = ((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString();
        }
        return text;
    }

    @Test
    public void replayLinkOpensTheRoomsReplay() throws Exception {
        Activity replay = openLink("ciw://live/vod-room?live_roomid=3002");
        assertEquals(VodPlayerActivity.class, replay.getClass());
        assertEquals("绿野草坪婚礼", text(replay, R.id.tv_name));
        assertEquals("88人正在观看", text(replay, R.id.tv_online_count));
    }

    @Test
    public void replayOfAnUnknownRoomShowsTheServersMessage() throws Exception {
        openLink("ciw://live/vod-room?live_roomid=9999");
        assertEquals("直播间不存在", toast());
    }

    @Test
    public void bagListsTheGoodsOfItsOwnRoom() throws Exception {
        Activity first = openBag("3001");
        assertEquals(ShoppingBagDialogActivity.class, first.getClass());
        assertEquals("蕾丝拖尾婚纱", text(first, R.id.tv_title));
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        Activity second = openBag("3002");
        assertEquals("草坪仪式套餐", text(second, R.id.tv_title));
        assertEquals(1, ((RecyclerView) second.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
