/*
 * Helpers for tests that need a signed-in user. login posts the phone and password as a JSON body
 * to the account endpoint under the base URL from the hbh.base.url system property, and installs
 * the returned user as the app's current user. toast reads the text of the newest toast, and
 * logout clears the stored user.
 */
package com.solletia.publisher;

import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;

import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The publisher's jobs are a logged-in user's: user 1001 logs in with the password the backend stand-in knows. */
final class Publisher {
    private Publisher() {
    }

    static void login() throws Exception {
        login("13800000001", "pass1234");
    }

    static void login(String phone, String password) throws Exception {
        // The path is appended directly, so the property must end with a slash. If the property is
        // unset, the string begins with "null" and new URL throws for the missing protocol.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + "user/account/get-login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a refused login surfaces as an
        // exception rather than an empty user.
        try (InputStream in = c.getInputStream()) {
            // Only the response's data member is read as the user.
            JsonObject answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            BaseApplication.initUserInfo(new Gson().fromJson(answer.get("data"), UserInfoVo.class));
        }
    }

    /** The text of the last toast (AbToast shows its own layout). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown. Otherwise it expects the toast to carry a
        // custom view with a tv_tip TextView.
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.solletia.component.basiclib.R.id.tv_tip)).getText().toString();
    }

    static void logout() {
        // The user is process state that outlives the test's Application.
        UserInfoPreference.getInstance().clearUserInfo();
    }
}
