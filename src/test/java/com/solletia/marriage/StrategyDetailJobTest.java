package com.solletia.marriage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.marriage.ui.activity.StrategyDetailActivity;
import com.solletia.marriage.ui.dialog.CommentDeleteSettingFragment;
import com.solletia.marriage.ui.fragment.StrategyCommentFragment;

import org.junit.Test;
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
import static org.junit.Assert.assertTrue;

/** A guide article: the link opens it with its author and comments; a comment written shows and is kept; like and collect are kept. */
public class StrategyDetailJobTest extends JobTestBase {

    /**
     * Collects the text of each shown TextView under view, depth first, into out and returns it.
     * Views hidden directly or through an ancestor are left out.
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
        // The path is appended straight to the property value, so the base URL must end with a
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        // Writing a body with doOutput set makes the request a POST. Try-with-resources closes the
        // body stream before the response is read.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream body = c.getOutputStream()) {
            body.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and throws IOException on an HTTP error status, so a
        // refused login fails the test here. The response's "data" object is mapped onto
        // UserInfoVo by Gson and stored through initUserInfo.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        BaseApplication.initUserInfo(new Gson().fromJson(data, UserInfoVo.class));
    }

    private static Activity openArticle(String id) throws ClassNotFoundException {
        CiwHelper.startActivity("ciw://strategy/detail?id=" + id);
        settle();
        return open(nextStarted(null));
    }

    private static List<String> comments(Activity screen) {
        // Only the recycler view's subtree is read, so author or body texts cannot satisfy a
        // comment check.
        return texts(screen.findViewById(R.id.recycler_view), new ArrayList<>());
    }

    private static StrategyCommentFragment input(Activity screen) {
        // Searches only the fragments directly added to the activity's support fragment manager,
        // in order, and the first match wins. If the input was not opened first, this throws an
        // AssertionError.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof StrategyCommentFragment) return (StrategyCommentFragment) f;
        }
        throw new AssertionError("no comment input");
    }

    @Test
    public void articleOpensWithItsAuthorAndComments() throws Exception {
        Activity first = openArticle("701");
        assertTrue(first instanceof StrategyDetailActivity);
        assertEquals("小明", ((TextView) first.findViewById(R.id.tv_store_name)).getText().toString());
        // Article 701 has a known comment and a like count of 1. Article 702, opened next, must
        // not show that comment, which shows that comments belong to their article.
        assertTrue(comments(first).toString(), comments(first).contains("时间表很清楚，收藏了"));
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_like_num)).getText().toString());
        Activity second = openArticle("702");
        assertEquals("阿强", ((TextView) second.findViewById(R.id.tv_store_name)).getText().toString());
        assertTrue(!comments(second).contains("时间表很清楚，收藏了"));
    }

    /** A long press on one's own comment offers to delete it; it goes, also from the article opened again. */
    @Test
    public void ownCommentIsDeleted() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity article = openArticle("701");
            // Tapping tv_comment opens the input fragment. settle lets it attach before input
            // looks it up.
            article.findViewById(R.id.tv_comment).performClick();
            settle();
            ((EditText) input(article).getView().findViewById(R.id.et_comment)).setText("求一份时间表");
            input(article).getView().findViewById(R.id.tv_send).performClick();
            settle();
            RecyclerView list = article.findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row currently laid out is checked. The row whose texts include the new
                // comment gets a long click, which offers deletion.
                if (texts(list.getChildAt(i), new ArrayList<>()).contains("求一份时间表")) list.getChildAt(i).performLongClick();
            }
            settle();
            for (Fragment f : ((FragmentActivity) article).getSupportFragmentManager().getFragments()) {
                // The delete fragment is found among the manager's fragments, and its delete item
                // is tapped.
                if (f instanceof CommentDeleteSettingFragment) f.getView().findViewById(R.id.tv_delete_dynamic).performClick();
            }
            settle();
            // The comment must be gone both from the open screen and from a fresh screen for the
            // same article, which loads the list again.
            assertTrue(!comments(article).contains("求一份时间表") && !comments(openArticle("701")).contains("求一份时间表"));
        } finally {
            // Runs whether or not an assertion failed, so no stored login carries into the next
            // test.
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void commentLikeAndCollectAreKept() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            Activity article = openArticle("702");
            article.findViewById(R.id.tv_comment).performClick();
            settle();
            // Sending nothing is refused by the input.
            input(article).getView().findViewById(R.id.tv_send).performClick();
            settle();
            // The refusal may come as a plain toast text or as a custom toast view. The plain text
            // is used when present; otherwise the custom view's tv_tip text is read.
            assertEquals("请输入评论", ShadowToast.getTextOfLatestToast() == null
                    ? ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip)).getText().toString() : ShadowToast.getTextOfLatestToast());
            ((EditText) input(article).getView().findViewById(R.id.et_comment)).setText("预算表能分享吗");
            input(article).getView().findViewById(R.id.tv_send).performClick();
            settle();
            // After a non-empty send, the comment must appear in the open list.
            assertTrue(comments(article).toString(), comments(article).contains("预算表能分享吗"));
            article.findViewById(R.id.tv_like_num).performClick();
            settle();
            article.findViewById(R.id.tv_collect_num).performClick();
            settle();
            // The article is opened again so that the comment, like and collect are read from a
            // fresh load.
            Activity again = openArticle("702");
            assertTrue(comments(again).contains("预算表能分享吗"));
            // Both the like and collect views must be selected, and the like count must read 1
            // after this user's like.
            assertTrue(again.findViewById(R.id.tv_like_num).isSelected());
            assertEquals("1", ((TextView) again.findViewById(R.id.tv_like_num)).getText().toString());
            assertTrue(again.findViewById(R.id.tv_collect_num).isSelected());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
