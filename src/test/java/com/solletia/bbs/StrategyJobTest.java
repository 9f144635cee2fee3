/*
 * Covers a column's guide list, an article page reached by ciw link or route, and the share
 * lottery on an article. openLoaded tells the article's chrome client that loading reached 100 so
 * the page acts as loaded. shareFrom taps a share control, checks that the share sheet started for
 * request code 123, and returns a successful share result serialized with Gson. draw taps the
 * award dialog's 领取 button and returns the newest dialog. The lottery test shares, draws and
 * dismisses twice in that order: the first draw wins and the second reports the one-win-per-person
 * rule.
 */
package com.solletia.bbs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.norrorio.socialization.Platform;
import com.norrorio.socialization.share.model.ShareResult;
import com.solletia.bbs.strategy.details.view.StrategyDetailsAcitivity;
import com.solletia.bbs.strategy.programa.ProgramaListActivity;
import com.solletia.bbs.strategy.sharedialog.NoWinAwardDialog;
import com.solletia.bbs.strategy.sharedialog.ShareAwardDialog;
import com.solletia.bbs.strategy.sharedialog.WinAwardDialog;
import com.solletia.socialization.ShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A column's guide articles (ciw://zone/section/get-list) and an article's page, with its share lottery. */
public class StrategyJobTest extends BbsJobBase {

    @Test
    public void aColumnListsItsArticlesAndOneOpens() throws Exception {
        // section_id 2 picks the column whose guides are listed.
        Activity column = openLink("ciw://zone/section/get-list?section_id=2");
        assertTrue(column instanceof ProgramaListActivity);
        assertTrue(inWindow(column.findViewById(R.id.rf_layout)));
        String list = shown(column);
        assertTrue(list, list.contains("备婚全流程攻略"));
        RecyclerView rows = column.findViewById(R.id.recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the second lies below the screen's foot
        settle();
        // Text is appended, not replaced, because scrolling to the last row may take the first
        // rows out of view.
        list += shown(column);
        assertTrue(list, list.contains("婚宴酒店挑选攻略"));
        // A guide from another column must not appear in this one.
        assertFalse(list, list.contains("婚礼布置省钱攻略"));

        Activity page = openLink("ciw://zone/gonglve/get-detail?community_id=61");
        String article = shown(page);
        assertTrue(article, article.contains("备婚全流程攻略"));
        assertTrue(inWindow(page.findViewById(R.id.refresh_layout))); // the article fills the screen under its title row

        Activity guides = openRoute(ARouter.getInstance().build("/strategy/list/StrategyListActivity"));
        // fitsIn needs the refresh layout no taller than its pager page.
        assertTrue(fitsIn(guides.findViewById(R.id.rf_layout), guides.findViewById(R.id.vp_strategy)));
        clickRow(guides.getWindow().getDecorView(), "备婚全流程攻略"); // the big-picture row opens its article
        settle();
        // Only the started intent's target is checked; the article screen itself is not opened.
        assertEquals(StrategyDetailsAcitivity.class.getName(), nextStarted(guides).getComponent().getClassName());
    }

    @Test
    public void anArticleThatIsGoneSaysSo() throws Exception {
        Activity gone = openLink("ciw://zone/gonglve/get-detail?community_id=69");
        // Article 69 is expected to be withdrawn, so the page toasts and shows the empty
        // placeholder instead of content.
        assertTrue(toasted("攻略已下架"));
        assertFalse(shown(gone), shown(gone).contains("备婚全流程攻略"));
        assertTrue(shown(gone), shown(gone).contains("暂无数据"));
    }

    /** The article's page once its web view reports the load complete, as the page's chrome client hears it (the host never loads it). */
    private static Activity openLoaded(String id) throws Exception {
        Activity page = openLink("ciw://zone/gonglve/get-detail?community_id=" + id);
        WebView web = page.findViewById(R.id.web_container);
        // A progress of 100 is the complete-load callback; the page reacts to it without the host
        // loading any content.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        settle();
        return page;
    }

    /** Taps a share control: the share sheet opens for a result; it reports a share that succeeded. */
    private static void shareFrom(Activity page, int control) {
        page.findViewById(control).performClick();
        settle();
        // Takes the next intent started for a result, together with its request code.
        ShadowActivity.IntentForResult sheet = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), sheet.intent.getComponent().getClassName());
        assertEquals(123, sheet.requestCode);
        // The result carries, under "share_result", a ShareResult in JSON for the WeChat platform
        // with the success code.
        Intent result = new Intent().putExtra("share_result", new Gson().toJson(new ShareResult(Platform.PlatformType.WECHAT, ShareResult.RESPONSE_SHARE_SUCCESS, null)));
        // receiveResult finds the request code 123 from the sheet's intent and passes it with the
        // given result code and data to the page's result handler.
        shadowOf(page).receiveResult(sheet.intent, 123456, result);
        settle();
    }

    /** Taps 领取 on the award dialog and answers the result dialog it shows. */
    private static Dialog draw() {
        // A successful share on a lottery article is expected to have shown the award dialog as
        // the newest dialog.
        Dialog award = ShadowDialog.getLatestDialog();
        assertTrue(award instanceof ShareAwardDialog && award.isShowing());
        award.findViewById(R.id.btn_get_award).performClick();
        settle();
        // The award dialog closes on 领取, so the dialog fetched next is the result dialog it
        // opened.
        assertFalse(award.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLotteryArticleSharedDrawsItsPrizeOnceAndAPlainOneOffersNoDraw() throws Exception {
        signIn("13800000001", "pass1234");
        Activity page = openLoaded("62");
        TextView button = page.findViewById(R.id.share_btn);
        assertTrue(button.isShown());
        // A lottery article labels its share button with the draw wording.
        assertEquals("分享抽好礼", button.getText().toString());
        assertTrue(shown(page), shown(page).contains("分享这篇攻略即可抽奖"));

        shareFrom(page, R.id.share_btn);
        Dialog win = draw();
        assertTrue(win instanceof WinAwardDialog && win.isShowing());
        assertTrue(texts(win.getWindow().getDecorView()).contains("恭喜你抽中婚宴试菜券"));
        // Closes the win dialog before the second share, so only the next draw's dialogs are left
        // showing.
        win.findViewById(R.id.btn_know).performClick();

        shareFrom(page, R.id.share_btn);
        Dialog noWin = draw();
        assertTrue(noWin instanceof NoWinAwardDialog && noWin.isShowing());
        String said = texts(noWin.getWindow().getDecorView());
        assertTrue(said, said.contains("很遗憾，没有中奖") && said.contains("每人只能中奖一次，你已经中过奖了"));
        noWin.findViewById(R.id.btn_no_win_know).performClick();

        // Article 61 has no lottery, so its share button is hidden and the icon is used instead.
        Activity plain = openLoaded("61");
        assertFalse(plain.findViewById(R.id.share_btn).isShown());
        assertTrue(shown(plain), shown(plain).contains("写评论…")); // the header itself shows
        shareFrom(plain, R.id.share_icon);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.toString(), shown.isShowing()); // the share was sent (its loading dialog came and went), no award dialog
    }
}
