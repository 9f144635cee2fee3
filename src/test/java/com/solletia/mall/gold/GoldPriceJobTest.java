/*
 * Signs a test account in over HTTP, then opens the gold-price search page. It checks that the
 * page lists two jewellers and refuses to go on while none is chosen. After both rows are tapped,
 * it checks that the result page shows only their two prices. The login's answer becomes the app's
 * signed-in user, and the @After hook clears it, so only this test runs signed in. Each tap is
 * followed by settle() before the next screen or assertion is read.
 */
package com.solletia.mall.gold;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.gold.ui.GoldPriceResultActivity;
import com.solletia.mall.gold.ui.GoldPriceSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gold-price lookup lists today's prices, asks for a choice, and shows the chosen jewellers. */
public class GoldPriceJobTest extends JobTestBase {

    /** Signed out after each test, as a new process starts, so a later guest's test is a guest's. */
    @After
    public void signOut() {
        UserInfoPreference.getInstance().clearUserInfo();
    }

    @Test
    public void pickingTwoJewellersShowsThemAndPickingNoneIsRefused() throws Exception {
        String body = "{\"username\":\"13800000001\",\"password\":\"pass1234\"}";
        // The login endpoint is the hbh.base.url system property plus a fixed path, so that
        // property must be set and its server must answer before the pages can load as a signed-in
        // user.
        Request login = new Request.Builder().url(System.getProperty("hbh.base.url") + "user/account/get-login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // try-with-resources closes the response after its body is read. string() consumes the
        // whole body, so it can be read only this once.
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Only the answer's data object is turned into the UserInfoVo that initUserInfo
            // installs as the current user.
            BaseApplication.initUserInfo(new Gson().fromJson(answer.get("data"), UserInfoVo.class));
        }
        JumpHelp.navigation("ciw://gold/price/seek");
        settle();
        Activity search = open(nextStarted(null));
        assertTrue(search instanceof GoldPriceSearchActivity);
        List<String> shown = ProductDetailJobTest.shown(search);
        assertTrue(shown.toString(), shown.contains("金缘珠宝"));
        assertTrue(shown.toString(), shown.contains("福满金店"));

        search.findViewById(R.id.tv_look).performClick();
        settle();
        List<String> toasts = new ArrayList<>();
        // Each shown toast's text is read from the tv_tip view inside that toast's own view, so
        // every toast the app has shown so far is collected, in order.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
        }
        assertTrue(toasts.toString(), toasts.contains("请选择至少选择一项"));

        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The page's click listeners ignore a second tap in the same frame, so each tap gets its own.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        search.findViewById(R.id.tv_look).performClick();
        settle();
        Activity result = open(nextStarted(search));
        assertTrue(result instanceof GoldPriceResultActivity);
        shown = ProductDetailJobTest.shown(result);
        assertTrue(shown.toString(), shown.contains("金缘珠宝"));
        assertTrue(shown.toString(), shown.contains("福满金店"));
        assertTrue(shown.toString(), shown.contains("598") && shown.contains("602"));  // each chosen jeweller's price, the third slot hidden
        // String.matches needs the whole text to be digits, so any other all-digit text such as
        // 600 fails this check. Texts that mix digits with other characters are not looked at.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d+") && !t.equals("598") && !t.equals("602")));
    }
}
