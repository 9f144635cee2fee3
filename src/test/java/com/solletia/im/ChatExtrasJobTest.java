package com.solletia.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solletia.componentservice.base.im.attachment.TopicAttachment;
import com.solletia.im.extension.activity.SendCustomActivity;
import com.solletia.im.serviceImpl.IMServiceImpl;
import com.solletia.im.ui.activity.ChatRoomActivity;
import com.solletia.im.ui.activity.LicensePlateActivity;
import com.solletia.im.ui.activity.VideoPreActivity;
import com.solletia.im.ui.widget.licenseplate.LicensePlateInputView;
import com.solletia.main.MainTabActivity;
import com.solletia.mine.MineJobBase;
import com.solletia.webview.WebviewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a store: the product cards sent from the picker, the video preview of a video message, the advisor's chat with its report entries (expo gift, licence-plate form), a store chat opened by a user new to IM, and a received topic card opening its web page. */
public class ChatExtrasJobTest extends MineJobBase {

    @After
    public void logOutOfIm() {
        NIMClient.getService(AuthService.class).logout();
    }

    private static Activity route(com.alibaba.android.arouter.facade.Postcard card) throws ClassNotFoundException {
        card.navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void productCardsPickedAreSentToTheStoreSession() throws Exception {
        new IMServiceImpl().loginIM("user-3", "token-3");
        route(ARouter.getInstance().build("/im/chat_room").withString("team_id", "team-3"));  // the picker opens from the store's chat
        Activity picker = route(ARouter.getInstance().build("/im/SendCustomActivity").withInt("im_send_type", 1)
                .withLong("im_store_id", 201).withLong("im_industry_id", 1).withString("im_team_id", "team-3"));
        assertEquals(SendCustomActivity.class, picker.getClass());
        View list = picker.findViewById(R.id.recycler_view);
        String rows = com.solletia.order.OrderListJobTest.shown(list);
        assertTrue(rows, rows.contains("经典韩式婚纱照套餐"));
        assertTrue(rows, rows.contains("森系外景婚纱照"));

        picker.findViewById(R.id.tv_send).performClick();
        assertFalse(picker.isFinishing());  // nothing picked: nothing is sent

        clickRow(list, "森系外景婚纱照");
        picker.findViewById(R.id.tv_send).performClick();
        settle();
        assertTrue(picker.isFinishing());
        assertEquals(100, shadowOf(picker).getResultCode());
        List<?> sent = (List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("messageList");
        assertEquals(1, sent.size());
        IMMessage card = (IMMessage) sent.get(0);
        assertEquals(MsgTypeEnum.custom, card.getMsgType());
        assertEquals("team-3", card.getSessionId());
        Activity chat = route(ARouter.getInstance().build("/im/chat_room").withString("team_id", "team-3"));
        String chatRows = com.solletia.order.OrderListJobTest.shown(chat.findViewById(R.id.chat_list));
        assertTrue(chatRows, chatRows.contains("森系外景婚纱照"));  // the card's row shows its title
    }

    @Test
    public void aReceivedTopicCardOpensItsWebPage() throws Exception {
        signIn("13800000001", "pass1234");
        open(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));  // a signed-in user's start fetches the cards' link prefixes
        new IMServiceImpl().loginIM("user-5", "token-5");
        TopicAttachment topic = new TopicAttachment();
        topic.setTargetId("12");
        topic.setUid("7");
        topic.setTitle("婚礼布置专题");
        IMMessage card = MessageBuilder.createCustomMessage("team-5", SessionTypeEnum.Team, topic);
        card.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(card, true, System.currentTimeMillis());
        Activity chat = route(ARouter.getInstance().build("/im/chat_room").withString("team_id", "team-5"));
        clickRow(chat.findViewById(R.id.chat_list), "查看专题");
        settle();
        Intent page = nextStarted(chat);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(System.getProperty("hbh.base.url") + "h5/zhuanti/12?uid=7", page.getStringExtra("extra_url"));
    }

    @Test
    public void aVideoMessageIsPlayedFromItsFile() throws Exception {
        new IMServiceImpl().loginIM("user-4", "token-4");
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        IMMessage message = MessageBuilder.createVideoMessage("team-4", SessionTypeEnum.Team, video, 3000, 640, 360, "clip.mp4");
        Activity preview = route(ARouter.getInstance().build("/im/VideoPreActivity").withSerializable("KEY_VIDEO_URL", message));
        assertEquals(VideoPreActivity.class, preview.getClass());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.custom_video_view).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.progress_loading).getVisibility());
    }

    /** Taps one of the chat's function buttons (a grid item of the actions pager). */
    private static void tapAction(Activity chat, String title) {
        View item = withText(chat.getWindow().getDecorView(), title);
        while (!(item.getParent() instanceof GridView)) item = (View) item.getParent();
        GridView grid = (GridView) item.getParent();
        grid.performItemClick(item, grid.indexOfChild(item), 0);
        settle();
    }

    @Test
    public void aLicencePlateIsReportedOnceItIsComplete() throws Exception {
        signIn("13800000001", "pass1234");
        Activity chat = chat("ciw://IM/session/detail?needLogin=1&industryId=0&uploadInfo=备婚社区&targetType=1");  // the advisor's chat
        assertTrue(texts(chat.getWindow().getDecorView()).contains("小婚\n"));
        assertFalse(toasted("服务器生病了"));  // each request of the chat is answered
        tapAction(chat, "到店礼报备");
        assertTrue(toasted("报备成功"));
        tapAction(chat, "停车登记");
        Activity form = open(nextStarted(chat));
        assertEquals(LicensePlateActivity.class, form.getClass());
        LicensePlateInputView plate = form.findViewById(R.id.lp_input_view);
        assertTrue(form.findViewById(R.id.rl_container).getHeight() > plate.getHeight());  // the card holds the form: a tap on it keeps the page
        plate.setText("京A1234");
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasted("请输入正确车牌号"));
        assertFalse(form.isFinishing());

        plate.setText("京A12345");
        form.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasted("报备成功"));
        assertTrue(form.isFinishing());
    }

    /** The chat opened from a store's link (ciw://IM/session/detail) by a user with no chat account yet: one is made, then the store's team. */
    private static Activity chatFromLink(String storeId) throws ClassNotFoundException {
        return chat("ciw://IM/session/detail?industryId=1015&uploadInfo=2&targetType=2&targetId=" + storeId);
    }

    private static Activity chat(String link) throws ClassNotFoundException {
        com.solletia.componentservice.helper.CiwHelper.startActivity(link);
        settle();
        Activity transition = open(nextStarted(null));
        Intent chat = nextStarted(transition);
        return chat == null ? null : open(chat);
    }

    @Test
    public void aUserNewToImOpensStoreChatsFromTheirLinksAndSends() throws Exception {
        signIn("13800000002", "hello5678");
        Activity chat = chatFromLink("202");
        assertEquals(ChatRoomActivity.class, chat.getClass());
        assertEquals("store-202-1002", chat.getIntent().getStringExtra("team_id"));
        assertFalse(toasted("服务器生病了"));  // each request of the chat is answered
        assertTrue(texts(chat.getWindow().getDecorView()).contains("良辰婚宴酒店\n"));  // the title: the store's team, as the server named it
        withText(chat.getWindow().getDecorView(), "进店").performClick();
        settle();
        assertEquals("202", nextStarted(chat).getStringExtra("store_id"));  // 进店 opens the chat's store
        assertFalse(texts(chat.getWindow().getDecorView()).contains("SmartRefreshLayout"));  // the message list is the refresh layout's content
        ((EditText) chat.findViewById(R.id.et_input)).setText("婚宴还有档期吗？");
        chat.findViewById(R.id.tv_send).performClick();
        settle();
        assertTrue(texts(chat.findViewById(R.id.chat_list)).contains("婚宴还有档期吗？"));  // the sent line shows in the chat
        MsgService messages = NIMClient.getService(MsgService.class);
        assertEquals("婚宴还有档期吗？", messages.queryRecentContact("store-202-1002", SessionTypeEnum.Team).getContent());
        tapAction(chat, "视频");  // the video button offers to shoot one or pick one from the album
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("拍摄\n从相册选择\n"));
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());

        assertEquals("store-201-1002", chatFromLink("201").getIntent().getStringExtra("team_id"));
        assertNull(chatFromLink("999"));  // no such store: no chat opens
    }
}
