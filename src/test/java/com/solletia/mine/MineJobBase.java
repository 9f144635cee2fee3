package com.solletia.mine;

import com.google.gson.Gson;
import com.solletia.R;
import com.google.gson.JsonObject;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The mine screens belong to a signed-in user: a seeded account logs in as the login screen would, and is logged out after. */
public abstract class MineJobBase extends JobTestBase {

    /** Password login against the backend stand-in; the answer is stored as the app stores a login. */
    protected static UserInfoVo signIn(String phone, String password) throws IOException {
        String body = "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder().url(System.getProperty("hbh.base.url") + "user/account/get-login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            UserInfoVo user = new Gson().fromJson(answer.get("data"), UserInfoVo.class);
            BaseApplication.initUserInfo(user);
            return user;
        }
    }

    /** Every text shown under a view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Whether the app showed this message as a toast (its toasts carry their own text view). */
    protected static boolean toasted(String message) {
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View tip = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_tip);
            if (tip instanceof TextView && message.contentEquals(((TextView) tip).getText())) return true;
        }
        return false;
    }

    /** The first text view under root showing this text (views of libraries without app ids). */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view around it) that shows this text. */
    protected static void clickRow(View root, String text) {
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @After
    public void signOut() {
        UserInfoPreference.getInstance().clearUserInfo();
    }
}
