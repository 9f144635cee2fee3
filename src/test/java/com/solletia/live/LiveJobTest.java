package com.solletia.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.R;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.attachment.DanmuAttachment;
import com.solletia.live.preheat.view.PreheatActivity;
import com.solletia.live.room.LiveImMessageParser;
import com.solletia.live.room.MessageDispatcher;
import com.solletia.live.room.view.activity.CameraPusherActivity;
import com.solletia.live.room.view.activity.LiveRoomActivity;
import com.solletia.live.room.view.activity.ShoppingBagDialogActivity;
import com.solletia.live.room.view.fragment.ChatRoomMessageFragment;
import com.solletia.live.room.widget.rain.RedPacketRainView;
import com.solletia.live.room.view.activity.VodPlayerActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.im.serviceImpl.IMServiceImpl;
import com.solletia.im.ui.activity.ChatRoomTransitionActivity;
import com.solletia.loginv2.view.activity.GuideAndLoginActivity;
import com.solletia.loginv2.vm.LoginViewModel;
import com.solletia.main.MainTabActivity;
import com.solletia.mall.store.interceptor.JumpStoreMiddlePageActivity;
import com.solletia.welcome.LoadingActivity;

import com.hjq.toast.ToastUtils;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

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

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The app's toasts shown in this test (AbToast shows its text in its own view), the latest last. */
    private static List<String> toasts() {
        List<String> texts = new java.util.ArrayList<>();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null) texts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        return texts;
    }

    /** Logs in at the server as the app's login does and keeps the user as the app keeps it, with its IM login. */
    private static void logIn(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
        new IMServiceImpl().loginIM("user-" + phone, "token-" + phone);
    }

    @After
    public void logOut() {
        NIMClient.getService(AuthService.class).logout();
        UserInfoPreference.getInstance().clearUserInfo();
    }

    private static ChatRoomMessageFragment chatOf(Activity room) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatRoomMessageFragment) return (ChatRoomMessageFragment) f;
        }
        throw new AssertionError("no chat in the room");
    }

    /** Sends a text through the room's own input: the bottom bar's message button, the input dialog's send. */
    private static void send(ChatRoomMessageFragment chat, String text) {
        chat.getView().findViewById(R.id.tv_send_msg).performClick();
        settle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_msg)).setText(text);
        input.findViewById(R.id.tv_send_msg).performClick();
        settle();
    }

    private static boolean rainFalls(View view) {
        if (view instanceof RedPacketRainView) return view.getVisibility() == View.VISIBLE;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (rainFalls(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<ChatRoomMessage> messages(ChatRoomMessageFragment chat) {
        RecyclerView list = chat.getView().findViewById(R.id.rv_msg);
        return ((MultiItemTypeRecyclerAdapter<ChatRoomMessage>) list.getAdapter()).getDatas();
    }

    /** A link given at start: the launcher keeps it, sends a guest to the guide/login page, and the main tabs open it once the login goes on to them. */
    @Test
    public void roomLinkGivenAtStartOpensAfterLogin() throws Exception {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("ciw://live/pull-room?live_roomid=3007"))
                .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class));
        assertEquals(GuideAndLoginActivity.class.getName(), nextStarted(null).getComponent().getClassName());
        logIn("13800000001", "pass1234");
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        new LoginViewModel(RuntimeEnvironment.getApplication()).jumpCityOrHome(false);  // where the login goes on from the launcher
        settle();
        Activity main = open(nextStarted(null));
        assertEquals(MainTabActivity.class, main.getClass());
        assertEquals(LiveRoomActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void pullRoomLinkOpensTheRoomWhoseChatShowsAMessageSent() throws Exception {
        ToastUtils.init(RuntimeEnvironment.getApplication());  // as the app's CustomInit does once the user has agreed to its terms
        logIn("13800000001", "pass1234");
        Activity room = openLink("ciw://live/pull-room?live_roomid=3001");
        assertEquals(LiveRoomActivity.class, room.getClass());
        ChatRoomMessageFragment chat = chatOf(room);
        assertEquals("花嫁婚纱馆", text(chat.getView(), R.id.tv_name));
        assertTrue(rainFalls(room.getWindow().getDecorView()));  // the room's red-packet rain that is due starts over the room
        send(chat, "婚纱有几个尺码？");
        List<ChatRoomMessage> shown = messages(chat);
        assertEquals("婚纱有几个尺码？", shown.get(shown.size() - 1).getContent());
        int count = shown.size();

        send(chat, "有赌博游戏吗");  // a blocked word: the review refuses it and nothing is sent
        assertEquals(count, messages(chat).size());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(chat, "");  // an empty message: the send button is off and nothing is sent
        assertTrue(!ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_msg).isEnabled());
        assertEquals(count, messages(chat).size());

        Activity other = openLink("ciw://live/pull-room?live_roomid=3007");
        assertEquals("缘定珠宝", text(chatOf(other).getView(), R.id.tv_name));
        send(chatOf(other), "戒指可以刻字吗？");
        List<ChatRoomMessage> there = messages(chatOf(other));
        assertEquals("戒指可以刻字吗？", there.get(there.size() - 1).getContent());
    }

    /** A batch of chat messages that opens with another room's message still shows this room's barrage. */
    @Test
    @SuppressWarnings("unchecked")
    public void chatBatchShowsTheRoomsBarrageAfterAnotherRoomsMessage() {
        List<List<ChatRoomMessage>> shown = new java.util.ArrayList<>();
        MessageDispatcher dispatcher = (MessageDispatcher) java.lang.reflect.Proxy.newProxyInstance(MessageDispatcher.class.getClassLoader(),
                new Class<?>[]{MessageDispatcher.class}, (proxy, m, args) -> {
                    if (m.getName().equals("handleBarrageListData")) shown.add((List<ChatRoomMessage>) args[0]);
                    return null;
                });
        ChatRoomMessage mine = ChatRoomMessageBuilder.createChatRoomCustomMessage("90001", new DanmuAttachment());
        new LiveImMessageParser().parseMessage(dispatcher, "90001", List.of(ChatRoomMessageBuilder.createChatRoomTextMessage("90002", "你好"), mine));
        assertEquals(List.of(List.of(mine)), shown);
    }

    /** Opens the room's lottery from its icon and draws once in the cash-draw dialog; the dialog's text after the draw. */
    private static String drawIn(String roomId) throws Exception {
        Activity room = openLink("ciw://live/pull-room?live_roomid=" + roomId);
        chatOf(room).getView().findViewById(R.id.sdv_lottery).performClick();
        settle();
        Dialog draw = ShadowDialog.getLatestDialog();
        draw.findViewById(R.id.sdv_img).performClick();
        settle();
        TextView money = draw.findViewById(R.id.tv_money);
        return money.isShown() ? money.getText().toString() : ((TextView) draw.findViewById(R.id.tv_not_winning_title)).getText().toString();
    }

    private static RedPacketRainView rainOf(View view) {
        if (view instanceof RedPacketRainView) return (RedPacketRainView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RedPacketRainView rain = rainOf(((android.view.ViewGroup) view).getChildAt(i));
                if (rain != null) return rain;
            }
        }
        return null;
    }

    /** Waits for the room's rain to end with its big packet and closes it; the cash it showed. */
    private static String rainPaysIn(String roomId) throws Exception {
        Activity room = openLink("ciw://live/pull-room?live_roomid=" + roomId);
        RedPacketRainView rain = rainOf(room.getWindow().getDecorView());
        TextView money = null;
        for (int i = 0; i < 20 && money == null; i++) {  // the rain falls for some seconds; its big packet ends it
            settle();
            money = rain.findViewById(R.id.tv_money);
        }
        rain.findViewById(R.id.iv_close_btn).performClick();
        settle();
        return money.getText().toString();
    }

    @Test
    public void redPacketRainPaysTheTurnsCashOnce() throws Exception {
        logIn("13800000001", "pass1234");
        assertEquals("12.50", rainPaysIn("3008"));
        assertEquals("2.88", rainPaysIn("3009"));

        Activity again = openLink("ciw://live/pull-room?live_roomid=3008");  // the turn is paid: no rain the next time
        RedPacketRainView none = rainOf(again.getWindow().getDecorView());
        assertTrue(none == null || none.getVisibility() != View.VISIBLE);
    }

    @Test
    public void lotteryGivesTheRoomsPrizesInTurnUntilTheDrawsAreUsed() throws Exception {
        logIn("13800000002", "hello5678");
        assertEquals("8.88", drawIn("3001"));
        assertEquals("5.20", drawIn("3007"));
        assertEquals("本轮抽奖已抽完", drawIn("3007"));  // the room allows one draw: its draws are used up
    }

    @Test
    public void preheatPageSubscribesAndShowsItOnTheNextVisit() throws Exception {
        Activity other = openLink("ciw://live/get-preheat-page?live_roomid=3004");
        assertEquals("草坪婚礼布置预告", text(other, R.id.tv_title));
        other.findViewById(R.id.sdv_anchor_logo).performClick();  // not logged in: the login screen opens, nothing is kept
        settle();
        assertTrue(nextStarted(other).getComponent().getClassName().contains("login"));

        logIn("13800000002", "hello5678");
        Activity page = openLink("ciw://live/get-preheat-page?live_roomid=3003");
        assertEquals(PreheatActivity.class, page.getClass());
        assertEquals("秋冬婚纱新品预告", text(page, R.id.tv_title));
        long days = (1924963200L - System.currentTimeMillis() / 1000) / 86400;  // the seed's start time, counted down in days
        assertTrue(text(page, R.id.tv_day), Math.abs(Long.parseLong(text(page, R.id.tv_day)) - days) <= 1);
        assertEquals(View.GONE, page.findViewById(R.id.tv_already_subscribe).getVisibility());
        page.findViewById(R.id.sdv_anchor_logo).performClick();
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_already_subscribe).getVisibility());

        Activity again = openLink("ciw://live/get-preheat-page?live_roomid=3003");
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_already_subscribe).getVisibility());

        Activity second = openLink("ciw://live/get-preheat-page?live_roomid=3004");  // once logged in, the other room subscribes too
        second.findViewById(R.id.sdv_anchor_logo).performClick();
        settle();
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_already_subscribe).getVisibility());
    }

    /** The room's live_status as the server keeps it. */
    private static long statusOf(String roomId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "live/get-live-room-status").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"live_roomid\":\"" + roomId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("data").get("live_status").getAsLong();
    }

    @Test
    public void hostStartsAndEndsTheRoomThroughTheServer() throws Exception {
        logIn("13800000001", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);  // the host allowed camera and microphone
        Activity host = openLink("ciw://live/push-room?live_roomid=3005");
        assertEquals(CameraPusherActivity.class, host.getClass());
        assertEquals("花嫁婚纱馆", text(host, R.id.tv_name));
        assertEquals(1, statusOf("3005"));  // a room not yet prepared is made ready on opening
        assertTrue(host.findViewById(R.id.chat_room_fragment_hodler).getBottom() <= host.findViewById(R.id.ll_camera_front_btn).getTop());  // the chat ends above 翻转/美颜
        host.findViewById(R.id.ll_start_btn).performClick();
        settle();
        assertEquals(2, statusOf("3005"));
        assertEquals("网络断连，且经多次重连无效，请重新推流", String.valueOf(ShadowToast.getTextOfLatestToast()));  // no stream server here: the host is told in the app's words
        host.findViewById(R.id.iv_close_btn).performClick();
        host.findViewById(R.id.tv_end_live).performClick();
        settle();
        assertEquals(3, statusOf("3005"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.end_live_view).getVisibility());

        Activity second = openLink("ciw://live/push-room?live_roomid=3006");  // a room already prepared starts the same way
        assertEquals("绿野草坪婚礼", text(second, R.id.tv_name));
        second.findViewById(R.id.ll_start_btn).performClick();
        settle();
        assertEquals(2, statusOf("3006"));

        Activity early = openLink("ciw://live/push-room?live_roomid=3003");  // before its start time the server refuses
        early.findViewById(R.id.ll_start_btn).performClick();
        settle();
        assertTrue(toasts().contains("待直播时间开始后，才有用户进入直播间哦~"));
        assertEquals(1, statusOf("3003"));
    }

    @Test
    public void replayLinkOpensTheRoomsReplay() throws Exception {
        Activity replay = openLink("ciw://live/vod-room?live_roomid=3002");
        assertEquals(VodPlayerActivity.class, replay.getClass());
        assertEquals("绿野草坪婚礼", text(replay, R.id.tv_name));
        String viewers = text(replay, R.id.tv_online_count);  // the seed's 88 views, or 89 when this visit's entry is counted before the room is read
        assertTrue(viewers, viewers.matches("8[89]人正在观看"));
        assertTrue(replay.findViewById(R.id.tv_into_store_btn).getTop() > replay.findViewById(R.id.ll_user_container).getBottom());  // laid out down the screen, not piled in a corner
    }

    @Test
    public void replayOfAnUnknownRoomShowsTheServersMessage() throws Exception {
        openLink("ciw://live/vod-room?live_roomid=9999");
        assertTrue(toasts().contains("直播间不存在"));
    }

    /** The names shown in a list, laid out. */
    private static List<String> names(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), id));
        return out;
    }

    /** The room's assistant: the button beside the chat's lists the room's chats; its tasks: one taken goes on to 去完成. */
    @Test
    public void roomsChatsAreListedAndATaskIsTaken() throws Exception {
        logIn("13800000001", "pass1234");
        Activity room = openLink("ciw://live/pull-room?live_roomid=3007");
        View more = room.findViewById(R.id.iv_im_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        settle();
        assertEquals(List.of("珠宝顾问", "缘定珠宝门店"), names(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), R.id.tv_store_name));

        room.findViewById(R.id.sdv_task).performClick();
        settle();
        RecyclerView tasks = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.rv_task_list) != null) tasks = d.findViewById(R.id.rv_task_list);
        assertEquals(List.of("领取任务", "领取任务"), names(tasks, R.id.tv_btn));
        tasks.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        settle();
        assertEquals(List.of("去完成", "领取任务"), names(tasks, R.id.tv_btn));
    }

    /** Taps a link of the room; with no float-window permission here the room asks, and 取消 goes on without its small window. The page started. */
    private static Intent tapInRoom(Activity room, View link) {
        link.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        settle();
        return nextStarted(room);
    }

    /** 咨询 opens a chat with the room's store, and the host's head opens the store's page. */
    @Test
    public void consultChatsWithTheRoomsStoreAndTheHeadOpensIt() throws Exception {
        logIn("13800000001", "pass1234");
        for (String[] roomAndStore : new String[][]{{"3001", "201"}, {"3002", "202"}}) {
            Activity room = openLink("ciw://live/pull-room?live_roomid=" + roomAndStore[0]);
            View chat = chatOf(room).getView();
            Intent consult = tapInRoom(room, chat.findViewById(R.id.ll_consult));
            assertEquals(ChatRoomTransitionActivity.class.getName(), consult.getComponent().getClassName());
            assertEquals(roomAndStore[1], consult.getStringExtra("key_target_id"));
            assertEquals(2, consult.getIntExtra("key_target_type", 0));
            Intent store = tapInRoom(room, chat.findViewById(R.id.ll_head));
            assertEquals(JumpStoreMiddlePageActivity.class.getName(), store.getComponent().getClassName());
            assertEquals(roomAndStore[1], store.getStringExtra("store_id"));
        }
    }

    @Test
    public void bagListsTheGoodsOfItsOwnRoom() throws Exception {
        Activity first = openBag("3001");
        assertEquals(ShoppingBagDialogActivity.class, first.getClass());
        assertEquals("经典韩式婚纱照套餐", text(((RecyclerView) first.findViewById(R.id.recyclerview)).getChildAt(0), R.id.tv_title));
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        Activity second = openBag("3002");
        assertEquals("十桌婚宴套餐", text(((RecyclerView) second.findViewById(R.id.recyclerview)).getChildAt(0), R.id.tv_title));
        assertEquals(1, ((RecyclerView) second.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** A coupon of the bag that is all taken is refused by the server, and its row still offers it, not 去使用. */
    @Test
    public void aCouponAllTakenIsNotShownAsClaimed() throws Exception {
        logIn("13800000002", "hello5678");
        ARouter.getInstance().build("/hbh_live/ShoppingBagDialogActivity")
                .withString("live_roomid", "3001").withString("type", "coupon").navigation();
        settle();
        Activity bag = open(nextStarted(null));
        RecyclerView list = bag.findViewById(R.id.recyclerview);
        list.getChildAt(0).findViewById(R.id.tv_receive).performClick();
        settle();
        assertTrue(toasts().contains("现金券已经领完"));
        assertEquals(List.of(bag.getString(R.string.live_limit_time_receive)), names(list, R.id.tv_receive));
    }
}
