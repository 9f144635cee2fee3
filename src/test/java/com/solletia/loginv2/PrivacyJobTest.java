/*
 * Checks the two ways the privacy policy reaches the user. The first test launches LoadingActivity
 * as the launcher entry and opens the screen it starts. It then follows the second clickable link
 * in the consent dialog's text to the web view, which must load the policy URL. The second test
 * submits valid credentials without accepting consent, expects the consent fragment on the form
 * and no stored token, then confirms in that fragment and expects the login to finish.
 */
package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.loginv2.view.activity.NoSelectPrivacyFragment;
import com.solletia.loginv2.view.activity.PrivacyWebViewActivity;
import com.solletia.welcome.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy policy: the consent dialog links to it, and a login without consent asks for it first. */
public class PrivacyJobTest extends JobTestBase {

    @Test
    public void theConsentDialogOpensThePrivacyPolicy() throws Exception {
        // setup() takes LoadingActivity through create, start and resume, as a launch from the
        // home screen would.
        Activity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        open(nextStarted(loading));
        // getLatestDialog is the dialog shown most recently in the app, here the consent dialog
        // raised by the screen opened above.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_pp_desc);
        // links[1] is the second span getSpans returns; before it is clicked, the assertion checks
        // that the text it covers is the policy title.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.getText().subSequence(((Spanned) text.getText()).getSpanStart(links[1]),
                ((Spanned) text.getText()).getSpanEnd(links[1])).toString());
        // Calling onClick directly runs the span's action without a touch at its position in the
        // text.
        links[1].onClick(text);
        settle();
        Intent next = nextStarted(null);
        assertEquals(PrivacyWebViewActivity.class.getName(), next.getComponent().getClassName());
        WebView page = open(next).findViewById(R.id.web_view);
        // Robolectric's WebView shadow records the last URL given to loadUrl, so this checks which
        // address the policy page asked for.
        assertEquals(BaseHttpUrl.AGREEMENT_PRIVACY, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aLoginWithoutConsentAsksForItAndGoesOnOnceGiven() throws Exception {
        try {
            ARouter.getInstance().build("/hbh_login/PwdLoginActivity").navigation();
            settle();
            Activity form = open(nextStarted(null));
            ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
            ((EditText) form.findViewById(R.id.et_pwd)).setText("pass1234");
            form.findViewById(R.id.tv_login).performClick();
            settle();
            NoSelectPrivacyFragment ask = null;
            // The loop keeps the last fragment of that type among all fragments added to the
            // form's support manager.
            for (Object f : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) {
                if (f instanceof NoSelectPrivacyFragment) ask = (NoSelectPrivacyFragment) f;
            }
            // Without consent the login stops before anything is stored, so the token is still
            // null.
            assertEquals(null, UserInfoPreference.getInstance().initUserInfo().getAccess_token());
            ask.getView().findViewById(R.id.tv_confirm).performClick();
            settle();
            // Confirming in the prompt carries on the same login without retyping, and the stored
            // uid is the one PwdLoginJobTest gets for these credentials.
            assertEquals(1001, UserInfoPreference.getInstance().initUserInfo().getUid());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
