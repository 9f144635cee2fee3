package com.solletia.marriage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.marriage.ui.activity.ScrapbookAddActivity;
import com.solletia.marriage.ui.activity.WeddingDiaryActivity;
import com.solletia.marriage.ui.dialog.CreateOrReviseFragmentDialog;
import com.solletia.marriage.ui.dialog.DiarySubmitDialog;
import com.solletia.marriage.ui.dialog.InputBudgetFragmentDialog;
import com.solletia.marriage.ui.fragment.ScrapbookTemplateFragment;
import com.solletia.marriage.vm.PrepareWeddingViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A diary page made from a template is checked, saved, listed in the diary with its amounts and read again; another user's diary shows its public pages. */
@Config(qualifiers = "h2000dp")
public class WeddingDiaryJobTest extends JobTestBase {

    /**
     * The link names the industry, the template id and the template's name. Tests append
     * "&orderId=…" to open the page for one of the user's orders.
     */
    private static final String TEMPLATE = "ciw://handtemplate/edit?industryId=1&industryName=婚纱摄影&formworkId=901&formworkName=婚纱摄影手帐";

    /**
     * Collects the text of each shown TextView under view, depth first, into out and returns it.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Logs in at the server as the app's login does and keeps the user as the app keeps it. */
    private static void logIn(String phone, String password) throws IOException {
        // The path is appended straight to the hbh.base.url property, so that value must end with
        // a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status. Otherwise the response's
        // "data" object becomes the stored UserInfoVo.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    private static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    /**
     * Returns the latest toast's plain text when it has one, otherwise the tv_tip text of its
     * custom view. If no toast was shown at all, getLatestToast is null and this throws.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast().toString()
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString();
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager. When none is
     * there it throws an AssertionError naming the type, so a missing dialog fails with a readable
     * message.
     */
    private static <T extends Fragment> T dialog(Activity screen, Class<T> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void pageFromATemplateIsCheckedSavedListedAndReadAgain() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            // Without an order, a contract amount or a store the screen refuses to save.
            Activity empty = openLink(TEMPLATE);
            assertTrue(empty instanceof ScrapbookAddActivity);
            // Saving a template page with no order behind it must be refused with a toast naming
            // the missing store and contract amount.
            empty.findViewById(R.id.tv_save).performClick();
            settle();
            assertEquals("请确认订购商家、合同金额是否填写完整", toast());
            // Opened for the user's order: the order's store and amount fill the page.
            Activity page = openLink(TEMPLATE + "&orderId=701");
            // With orderId=701, the order's store name must appear on the page.
            assertTrue(texts(page.getWindow().getDecorView(), new ArrayList<>()).contains("光影婚纱摄影"));
            // Saving first shows DiarySubmitDialog. Its tvConfirm submits the page, after which
            // the page closes itself.
            page.findViewById(R.id.tv_save).performClick();
            settle();
            // No extra cost was changed: the screen asks first, then submits.
            dialog(page, DiarySubmitDialog.class).getView().findViewById(R.id.tvConfirm).performClick();
            settle();
            assertTrue(page.isFinishing());
            Activity diary = openLink("ciw://handaccount/detail");
            assertTrue(diary instanceof WeddingDiaryActivity);
            List<String> shown = texts(diary.getWindow().getDecorView(), new ArrayList<>());
            // The diary must list the industry, the store and the amount formatted to two decimals
            // with the yuan sign, e.g. 5999 as "5999.00元".
            assertTrue(shown.toString(), shown.contains("婚纱摄影") && shown.contains("光影婚纱摄影") && shown.contains("5999.00元"));
            // The page read again holds its contract amount.
            Activity again = openLink("ciw://handtemplate/edit?formworkId=901&bookId=2");
            assertEquals("5999", ((TextView) again.findViewById(R.id.et_extra_amount)).getText().toString());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void sharedDiariesListTheUsersWithPublicPages() throws Exception {
        // Opened with no login, the shared list must show a user with public pages and their
        // total, and leave out a user without them.
        Activity shared = openLink("ciw://share/handaccount/detail");
        List<String> shown = texts(shared.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("阿强的结婚手账") && shown.contains("累计花销38880.00元") && !shown.contains("小红的结婚手账"));
        assertTrue(shared.findViewById(R.id.rv_list).getWidth() > 0); // the list spans the screen under the title bar
        // The list's empty check finds its empty view: no failure reaches the user as a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anotherUsersDiaryShowsItsPublicPages() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity diary = openLink("ciw://handaccount/detail?userId=1003");
            List<String> shown = texts(diary.getWindow().getDecorView(), new ArrayList<>());
            // Opened by a logged-in user other than 1003, that user's diary must still show its
            // public page, its store and the total.
            assertTrue(shown.toString(), shown.contains("阿强的结婚手帐") && shown.contains("良辰婚宴酒店") && shown.contains("38880.00元"));
            // Not the owner: no button to record a page.
            assertTrue(!diary.findViewById(R.id.ivRecordScrapbook).isShown());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** The own diary offers the templates (记手帐) and the orders to record; 记手帐 on an order opens its template's page for it. */
    @Test
    public void anOrderOfTheDiaryIsRecordedWithItsTemplate() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            Activity diary = openLink("ciw://handaccount/detail");
            // ivRecordScrapbook opens the template chooser, whose fragment must list both
            // templates.
            diary.findViewById(R.id.ivRecordScrapbook).performClick();
            settle();
            List<String> templates = texts(dialog(diary, ScrapbookTemplateFragment.class).getView(), new ArrayList<>());
            assertTrue(templates.toString(), templates.contains("婚纱摄影手帐") && templates.contains("婚宴手帐"));
            // The order's label is found by its exact text. Parents are then climbed until one
            // holds a tvRevise, so the button tapped belongs to that same order's row.
            View order = find(diary.getWindow().getDecorView(), "订单号 703");
            while (order.findViewById(R.id.tvRevise) == null) order = (View) order.getParent();
            order.findViewById(R.id.tvRevise).performClick();
            settle();
            Intent page = nextStarted(diary);
            assertEquals(ScrapbookAddActivity.class.getName(), page.getComponent().getClassName());
            // The started page carries the order id as the string "703" under key_order_id.
            assertEquals("703", page.getStringExtra("key_order_id"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /**
     * 记手帐 on an order that already has a page asks to add or revise; that dialog, open while the screen turns,
     * does not come back without its pages (it crashed the diary for want of a no-argument constructor).
     */
    @Test
    public void theAddOrReviseDialogOpenWhileTheScreenTurnsDoesNotComeBackEmpty() throws Exception {
        logIn("13800000001", "pass1234");
        // book stays 0 until the created page's id is read, so the cleanup deletes only when the
        // test got that far.
        long book = 0;
        try {
            // A page is first saved for order 704, so that the diary's button on that order asks
            // whether to add or revise.
            Activity page = openLink(TEMPLATE + "&orderId=704");
            page.findViewById(R.id.tv_save).performClick();
            settle();
            dialog(page, DiarySubmitDialog.class).getView().findViewById(R.id.tvConfirm).performClick();
            settle();
            CiwHelper.startActivity("ciw://handaccount/detail");
            settle();
            // The diary is built with Robolectric.buildActivity from the started intent, so that
            // the test holds the ActivityController it needs to recreate it.
            ActivityController<WeddingDiaryActivity> diary = Robolectric.buildActivity(WeddingDiaryActivity.class, nextStarted(null)).setup();
            settle();
            View order = find(diary.get().getWindow().getDecorView(), "订单号 704");
            while (order.findViewById(R.id.tvRevise) == null) order = (View) order.getParent();
            order.findViewById(R.id.tvRevise).performClick();
            settle();
            // dialog throws unless the add-or-revise dialog is showing before the recreate.
            dialog(diary.get(), CreateOrReviseFragmentDialog.class);
            // The first scrapbook offered in the popup data of the view model is the page this
            // test created. Its bookId is kept for deletion.
            book = new ViewModelProvider(diary.get()).get(PrepareWeddingViewModel.class).getAppFormworkScrapbookPopupDTO().getValue()
                    .getData().getPopup().getScrapbookList().get(0).getBookId();
            // recreate destroys and rebuilds the activity as a configuration change does, and the
            // fragment manager restores the dialog from saved state instead of from the tap.
            diary.recreate();
            settle();
            List<String> titles = new ArrayList<>();
            for (Fragment f : diary.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof CreateOrReviseFragmentDialog) titles.add(((TextView) f.getView().findViewById(R.id.tvTitle)).getText().toString());
            }
            // The controller is torn down before the assertion, so the activity is destroyed even
            // when the check then fails.
            diary.pause().stop().destroy();
            assertTrue(titles.toString(), !titles.contains("记手帐"));
        } finally {
            // The page is deleted before clearUserInfo because deleteBook reads the current token.
            if (book != 0) deleteBook(book);
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** Deletes a diary page at the server, so the page a test made is gone for the next. */
    private static void deleteBook(long id) throws IOException {
        // Posts {"bookId":"<id>"} with the id as a JSON string. The current user's token goes in
        // the Authorization header after "dmp ".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "note/scrapbook2/v2/deleteScrapbookById").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "dmp " + UserInfoPreference.getInstance().getCurrentToken());
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"bookId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response sends the request and throws IOException on an HTTP error status;
        // closing it releases the connection.
        c.getInputStream().close();
    }

    /**
     * Returns the first shown TextView whose text equals text exactly, depth first, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A budget entered with cents is saved to the fen: 19.99 yuan is 1999 fen. */
    @Test
    public void aBudgetWithCentsIsSavedToTheFen() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            Activity diary = openLink("ciw://handaccount/detail");
            // viewInputClick opens InputBudgetFragmentDialog, where the price is typed and
            // confirmed.
            diary.findViewById(R.id.viewInputClick).performClick();
            settle();
            View input = dialog(diary, InputBudgetFragmentDialog.class).getView();
            ((EditText) input.findViewById(R.id.etPrice)).setText("19.99");
            input.findViewById(R.id.tvConfirm).performClick();
            settle();
            PrepareWeddingViewModel model = new ViewModelProvider((FragmentActivity) diary).get(PrepareWeddingViewModel.class);
            // The saved budget is read back from the activity's view model after confirming, as a
            // Long.
            assertEquals(Long.valueOf(1999), model.getScrapbookBudget().getValue().getData());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void aGuestFollowingTheDiaryLinkThatNeedsLoginIsSentToLogIn() throws Exception {
        // With no user logged in, the needLogin=1 link must start the login screen instead of the
        // diary.
        CiwHelper.startActivity("ciw://handaccount/detail?needLogin=1");
        settle();
        android.content.Intent next = nextStarted(null);
        assertEquals("com.solletia.loginv2.view.activity.GuideAndLoginActivity", next.getComponent().getClassName());
    }
}
