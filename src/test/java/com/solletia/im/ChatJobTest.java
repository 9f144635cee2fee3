/*
 * Tests the chat feature over the NetEase NIM SDK. Each test drives the IM service and the
 * chat-room screen, which it opens by its ARouter path. It checks the messages held in the
 * screen's adapter, the unread counts and the session's recent contact. The two chat tests log in
 * with `loginIM` before they open a chat, and `@After` logs out so that no session carries over to
 * the next test.
 */
package com.solletia.im;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solletia.JobTestBase;
import com.solletia.im.R;
import com.solletia.im.serviceImpl.IMServiceImpl;
import com.solletia.im.ui.activity.ChatRoomActivity;
import com.solletia.im.ui.adapter.MessageListAdapter;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Chat with a store: messages sent from the chat screen are kept, shown again and listed as the session. */
public class ChatJobTest extends JobTestBase {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own service
     * object.
     */
    private final IMServiceImpl im = new IMServiceImpl();

    @After
    public void logOut() {
        // Each test logs in as a different user, so logging out here stops one test's session from
        // carrying into the next.
        NIMClient.getService(AuthService.class).logout();
    }

    private Activity openChat(String teamId) throws Exception {
        // The route path and the "team_id" key must match what the chat screen reads, or the chat
        // opens without its team.
        ARouter.getInstance().build("/im/chat_room").withString("team_id", teamId).navigation();
        settle();
        return open(nextStarted(null));
    }

    private static List<IMMessage> shown(Activity chat) throws ReflectiveOperationException {
        // The private adapter is read by its field name, so renaming that field in
        // ChatRoomActivity makes this throw NoSuchFieldException.
        Field adapter = ChatRoomActivity.class.getDeclaredField("mMessageListAdapter");
        adapter.setAccessible(true);
        return ((MessageListAdapter) adapter.get(chat)).getDatas();
    }

    @Test
    public void sentTextIsStoredShownAgainAndListedAsRecent() throws Exception {
        im.loginIM("user-1", "token-1");
        Activity chat = openChat("team-1");
        ((EditText) chat.findViewById(R.id.et_input)).setText("Is the 12th free?");
        chat.findViewById(R.id.tv_send).performClick();
        settle();
        // The adapter's last item is the message just sent. Each `shown` call reads the same list
        // again.
        IMMessage sent = shown(chat).get(shown(chat).size() - 1);
        assertEquals("Is the 12th free?", sent.getContent());
        // A success status here means the send had finished by the time `settle` returned.
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        chat.finish();

        // A second screen instance loads its own list, so finding the text here shows that the
        // message was kept and not only held by the first screen.
        Activity again = openChat("team-1");
        assertEquals("Is the 12th free?", shown(again).get(shown(again).size() - 1).getContent());
        // The lookup uses the Team session type, matching the team id that the chat was opened on.
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact("team-1", SessionTypeEnum.Team);
        assertEquals("Is the 12th free?", recent.getContent());
    }

    @Test
    public void incomingMessageCountsUnreadUntilItsChatIsOpened() throws Exception {
        im.loginIM("user-2", "token-2");
        IMMessage incoming = MessageBuilder.createTextMessage("team-2", SessionTypeEnum.Team, "We are free on the 12th");
        // `MessageBuilder` builds the message as one being sent. Flipping its direction to In
        // makes the saved copy count as received.
        incoming.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(incoming, true, System.currentTimeMillis());
        settle();
        // The one saved message gives a count of 1 both for its session and in total.
        assertEquals(1, im.getSingleUnReadNum("team-2"));
        assertEquals(1, im.getUnReadNum());

        Activity chat = openChat("team-2");
        assertEquals("We are free on the 12th", shown(chat).get(shown(chat).size() - 1).getContent());
        // Opening the session's chat brings its unread count from 1 back to 0.
        assertEquals(0, im.getSingleUnReadNum("team-2"));
    }

    @Test
    public void storeTeamIdIsReturnedByTheSynchronousLookup() {
        // The arguments "203", null and 1 are passed as they stand; the lookup returns "team-203"
        // directly, without a callback.
        assertEquals("team-203", im.getTeamId("203", null, 1));
    }
}
