/*
 * Drives the invitation screens through their deep links the way a user would, signing in as
 * different accounts and checking what each screen shows, toasts or starts next. The tests share
 * server state across sign-ins: wedding info saved in one is read back in another, a newly made
 * invitation is expected at a known id, and a QR link made by one account is scanned by another. A
 * click is followed by settle so the posted work runs before anything is asserted. The local
 * helpers find fragments depth-first, read a TextView's text by id, and force a RecyclerView
 * through a layout pass so its rows exist and can be searched.
 */
package com.solletia.invitation;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.invitation.inv.ui.activity.AEMakeActivity;
import com.solletia.invitation.inv.ui.activity.InvConfirmInfoActivity;
import com.solletia.invitation.inv.ui.activity.InvSelectMusicActivity;
import com.solletia.invitation.inv.ui.activity.InvVideoSettingActivity;
import com.solletia.invitation.inv.ui.activity.InvitationPreviewActivity;
import com.solletia.invitation.inv.ui.activity.InvitationShareActivity;
import com.solletia.invitation.inv.ui.fragment.InvitationListFragment;
import com.solletia.mv.my.view.activity.LocationSearchAcitivty;
import com.solletia.mv.share.ui.activity.InvShareOtherActivity;
import com.solletia.mv.share.ui.fragment.InvShareShowQrCodeFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.vo.InvitationWrapVo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wedding info of an invitation (ciw://invitation/weddinginfo), its music
 * (ciw://invitation/music/list), and its preview (ciw://invitation/invitation-preview) with the ways to share it.
 */
public class WeddingInfoJobTest extends InvitationJobBase {

    /**
     * Any view with text works here, an EditText included; an id that is not a TextView fails the
     * cast and the test.
     */
    private static String field(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theWeddingInfoMakesAnInvitationThatThePreviewShows() throws Exception {
        signIn("13800000001", "pass1234");
        // The screen opens already filled with the account's last saved wedding info, which the
        // next two checks rely on.
        Activity info = openLink("ciw://invitation/weddinginfo?themeId=502");
        assertEquals(InvConfirmInfoActivity.class, info.getClass());
        // The last wedding info entered comes back.
        assertEquals("张伟", field(info, R.id.et_groom_name));
        assertEquals("杭州西湖国宾馆", field(info, R.id.et_wedding_location));
        ((EditText) info.findViewById(R.id.et_groom_name)).setText("陈晨");
        // Generating saves the info and closes the screen, so isFinishing is the sign that the
        // save went through.
        info.findViewById(R.id.tv_generate_btn).performClick();
        settle();
        assertTrue(info.isFinishing());
        // The new invitation is the newest of mine.
        Activity preview = openLink("ciw://invitation/invitation-preview?invitation_id=603");
        assertEquals(InvitationPreviewActivity.class, preview.getClass());
        assertEquals(preview.getString(R.string.mv_share_to_my_friends), field(preview, R.id.tv_share_btn));
        preview.findViewById(R.id.tv_share_btn).performClick();
        settle();
        Activity share = open(nextStarted(preview));
        assertEquals(InvitationShareActivity.class, share.getClass());
        assertEquals("陈晨&李娜的婚礼邀请", field(share, R.id.et_title));
        // The share buttons side by side, 生成海报 among them in the grid the code's flow arranges.
        View wx = share.findViewById(R.id.tv_wx_btn), circle = share.findViewById(R.id.tv_wx_circle_btn);
        // Same top, with the moments button starting at or after the chat button's right edge,
        // means the two sit in one row rather than stacked.
        assertTrue(wx.getTop() == circle.getTop() && circle.getLeft() >= wx.getRight());
        assertSame(wx.getParent(), share.findViewById(R.id.tv_poster_btn).getParent());
        // A different template still shows the groom name just entered, so the saved info belongs
        // to the account and not to one template.
        Activity again = openLink("ciw://invitation/weddinginfo?themeId=501");
        assertEquals("陈晨", field(again, R.id.et_groom_name));
    }

    @Test
    public void incompleteOrSensitiveWeddingInfoIsNotSaved() throws Exception {
        signIn("13800000001", "pass1234");
        Activity info = openLink("ciw://invitation/weddinginfo?themeId=502");
        ((EditText) info.findViewById(R.id.et_bride_name)).setText("");
        info.findViewById(R.id.tv_generate_btn).performClick();
        settle();
        assertTrue(toasted(info.getString(R.string.mv_please_enter_the_full_wedding_information)));
        ((EditText) info.findViewById(R.id.et_bride_name)).setText("李娜");
        ((EditText) info.findViewById(R.id.et_wedding_location)).setText("赌博大厦");
        info.findViewById(R.id.tv_generate_btn).performClick();
        settle();
        assertFalse(info.isFinishing());
    }

    @Test
    public void theMusicListShowsTheSongsToChooseFrom() throws Exception {
        signIn("13800000001", "pass1234");
        Activity music = openLink("ciw://invitation/music/list?invitationId=601&invitationBgmId=901");
        assertEquals(InvSelectMusicActivity.class, music.getClass());
        String text = shown(music);
        assertTrue(text, text.contains("今天你要嫁给我"));
        assertTrue(text, text.contains("最浪漫的事"));
        View player = music.findViewById(R.id.fl_contain);  // the song's player bar lies under the list, not over it
        // The list's bottom must be at or above the player's top, and the player must have a
        // height, so the bar is laid out and not covering rows.
        assertTrue(player.getHeight() > 0 && music.findViewById(R.id.scrollableLayout).getBottom() <= player.getTop());
    }

    /**
     * Depth-first: a fragment is tested before its children, and the first match found wins, where
     * the template card test's finder keeps the last one; null when none match.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void anInvitationIsSharedWithSomeoneByAFullPhoneNumber() throws Exception {
        signIn("13800000001", "pass1234");
        Activity home = openLink("ciw://mv/template");
        clickRow(home.getWindow().getDecorView(), "我的请柬");
        settle();
        InvitationListFragment mine = find(((FragmentActivity) home).getSupportFragmentManager(), InvitationListFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.rv_invitation);
        // A zero measure spec is UNSPECIFIED; the layout that follows gives the list a 1080 by
        // 1920 box so its rows are created and their views can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first row's settings icon, as findViewById returns the first match in the tree.
        list.findViewById(R.id.iv_setting).performClick();
        settle();
        // The settings sheet is the list fragment's first child fragment; its 分享给他人 entry opens
        // the share-to-others screen.
        withText(mine.getChildFragmentManager().getFragments().get(0).getView(), "分享给他人").performClick();
        settle();
        Activity share = open(nextStarted(home));
        assertEquals(InvShareOtherActivity.class, share.getClass());
        clickRow(share.findViewById(R.id.recyclerView), "父母");
        settle();
        EditText phone = share.findViewById(R.id.et_phone);
        // Ten digits leave the confirm button disabled; the eleven digits below enable it.
        phone.setText("1390000000");
        assertFalse(share.findViewById(R.id.tv_determine).isEnabled());
        phone.setText("13800000002");
        assertTrue(share.findViewById(R.id.tv_determine).isEnabled());
        share.findViewById(R.id.tv_determine).performClick();
        settle();
        InvShareShowQrCodeFragment qr = find(((FragmentActivity) share).getSupportFragmentManager(), InvShareShowQrCodeFragment.class);
        assertTrue(texts(qr.getView()), texts(qr.getView()).contains("我正在和你共享这条请柬"));
        // 小红 scans the code from the Mine tab: the app checks it and opens my invitations, which binds it on 确认
        String link = qr.getArguments().getString("KEY_QR_CODE");
        signIn("13800000002", "hello5678");
        // Scanned by the receiving account, the link opens its invitations, where the row tells
        // who shared it.
        Activity bound = scanned(link);
        assertTrue(texts(myList(bound)), texts(myList(bound)).contains("此请柬由小明与你共享"));
        // A second scan of the same link is refused with a toast instead of binding again.
        scanned(link);
        assertTrue(toasted("该请柬已成功共享，无需重复扫码"));
        // 小明 sees it shared with one, opens who with, and cancels it
        signIn("13800000001", "pass1234");
        Activity again = openLink("ciw://mv/template");
        clickRow(again.getWindow().getDecorView(), "我的请柬");
        settle();
        RecyclerView mine2 = myList(again);
        // Back as the sharer, the row counts one relative sharing the invitation.
        assertTrue(texts(mine2), texts(mine2).contains("已与1位亲友共享该请柬"));
        mine2.findViewById(R.id.tv_share_detail).performClick();
        settle();
        Activity detail = open(nextStarted(again));
        RecyclerView invites = laidOut(detail.findViewById(R.id.recyclerView));
        assertTrue(texts(invites), texts(invites).contains("昵称：小红") && texts(invites).contains("状态：共享成功"));
        // The first invite row's action cancels the share once the confirm dialog is accepted.
        invites.findViewById(R.id.tv_process).performClick();
        settle();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvDetermine().performClick();
        settle();
        // Laid out again so the rows reflect the list after the cancel.
        assertFalse(texts(invites), texts(laidOut(invites)).contains("小红"));
        signIn("13800000002", "hello5678");
        scanned(link);
        // After the cancel, the receiver's scan of the old link is rejected as an invalid code.
        assertTrue(toasted("无效二维码"));
    }

    /** 复制 in a music album's sheet: the copy is the newest of my invitations, marked for its first two seconds as a copy whose wedding info is to be checked. */
    @Test
    public void aCopiedInvitationShowsFirstInMyInvitations() throws Exception {
        signIn("13800000071", "video1234");
        Activity home = openLink("ciw://mv/template");
        clickRow(home.getWindow().getDecorView(), "我的请柬");
        settle();
        RecyclerView mine = myList(home);
        assertFalse(texts(mine).contains("复制的请柬，记得修改婚礼信息"));
        // After layout the last child is the oldest row, here the music album.
        mine.getChildAt(mine.getChildCount() - 1).findViewById(R.id.iv_setting).performClick();  // the album, the oldest
        settle();
        InvitationListFragment list = find(((FragmentActivity) home).getSupportFragmentManager(), InvitationListFragment.class);
        withText(list.getChildFragmentManager().getFragments().get(0).getView(), "复制").performClick();
        try {
            String shown = "";
            // Each round sleeps 50 ms of real time for background work and moves the looper clock
            // 50 ms; 35 rounds advance at most 1750 ms, short of the two seconds after which the
            // mark goes, and the loop stops as soon as it shows.
            for (int i = 0; i < 35 && !shown.contains("复制的请柬"); i++) {  // the mark is taken off after two seconds
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                shown = texts(myList(home));
            }
            assertTrue(shown, shown.startsWith("今天") && shown.contains("复制的请柬，记得修改婚礼信息"));  // under 今天, the newest
        } finally {  // the copy goes again, so the next invitation made has the id other tests open
            // Runs even when the check fails: every listed invitation with getMusicVideo() equal
            // to 1 other than id 600 is deleted through blocking API calls, which removes the
            // copy.
            for (InvitationWrapVo.InvitationVo i : ApiManager.getInstance().getApi().getInvitationList(new HashMap<>()).toBlocking().first().body().getData().getInvitationList().getList()) {
                HashMap<String, Object> copy = new HashMap<>();
                copy.put("invitationId", i.getInvitationId());
                if (i.getMusicVideo() == 1 && i.getInvitationId() != 600) ApiManager.getInstance().getApi().deleteInvitation(copy).toBlocking().first();
            }
        }
    }

    private static RecyclerView myList(Activity screen) {
        // Laid out on every call so the texts read match the list's current data.
        return laidOut(find(((FragmentActivity) screen).getSupportFragmentManager(), InvitationListFragment.class).getView().findViewById(R.id.rv_invitation));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The video settings that the editor goes on to (its next step). */
    private static InvVideoSettingActivity videoSettings(Activity editor) throws Exception {
        // The editor's next button starts the settings screen; open brings that started intent up
        // as a live activity.
        editor.findViewById(R.id.tv_next).performClick();
        settle();
        return (InvVideoSettingActivity) open(nextStarted(editor));
    }

    @Test
    public void aVideoSettingChosenIsSavedWithTheInvitationMadeAndReadBack() throws Exception {
        signIn("13800000071", "video1234");
        CiwHelper.startActivity("ciw://ae/make?themeId=502");
        settle();
        // The started intent is built with setup, which runs the editor through create, start and
        // resume.
        ActivityController<AEMakeActivity> editor = Robolectric.buildActivity(AEMakeActivity.class, nextStarted(null)).setup();
        settle();
        InvVideoSettingActivity settings = videoSettings(editor.get());
        assertFalse(settings.findViewById(R.id.iv_danmu_switch).isSelected());
        // The danmu switch starts off, and one tap turns it on before the save.
        settings.findViewById(R.id.iv_danmu_switch).performClick();
        settle();
        settings.findViewById(R.id.tv_right).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        settle();
        // The settings screen's own field holds the id of the invitation the save made; above zero
        // means one was made.
        long made = settings.mInvitationId;
        assertTrue(made > 0);
        // The editor closes; opened again on the invitation made, its settings come from the server.
        editor.pause().stop().destroy();
        InvVideoSettingActivity again = videoSettings(openLink("ciw://ae/make?themeId=502&invitationId=" + made));
        assertTrue(again.findViewById(R.id.iv_danmu_switch).isSelected());
        // The untouched guest message switch stays off, so only the chosen setting was saved.
        assertFalse(again.findViewById(R.id.iv_guest_message_switch).isSelected());
    }

    /** The map pin beside the wedding place opens the place search with the place entered. */
    @Test
    public void theMapPinSearchesTheWeddingPlace() throws Exception {
        signIn("13800000001", "pass1234");
        Activity info = openLink("ciw://invitation/weddinginfo?themeId=502");
        // The pin opens the place search filled with the saved wedding location.
        info.findViewById(R.id.iv_map_location).performClick();
        settle();
        Activity search = open(nextStarted(info));
        assertEquals(LocationSearchAcitivty.class, search.getClass());
        assertEquals("杭州西湖国宾馆", field(search, R.id.et_location));
    }
}
