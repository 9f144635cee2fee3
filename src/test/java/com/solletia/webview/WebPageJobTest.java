package com.solletia.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.picker.mediapicker.PickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A web page with the JS bridge (ciw://wap), and the H5 audio picker. */
public class WebPageJobTest extends JobTestBase {

    private static WebviewActivity openPage(String url) throws ClassNotFoundException {
        // The page URL is encoded so its slashes and query survive as a single parameter of the
        // ciw link.
        JumpHelp.navigation("ciw://wap?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8));
        settle();
        Intent next = nextStarted(null);
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        return (WebviewActivity) open(next);
    }

    private static JsBridgeWebview webview(Activity page) {
        // The returned wrapper reaches the real WebView through getView, which the tests cast to
        // WebView for its shadow.
        return page.findViewById(R.id.jswebview);
    }

    @Test
    public void linkOpensThePageAndTheBridgeSetsItsTitle() throws Exception {
        String base = System.getProperty("hbh.base.url");
        // Each pair holds a page URL and the title the bridge should set for it.
        for (String[] page : new String[][]{{base + "wuc/list.html", "真实案例"}, {base + "expo/index.html", "婚博会"}}) {
            WebviewActivity activity = openPage(page[0]);
            JsBridgeWebview web = webview(activity);
            // The shadow WebView records the last loadUrl, so this checks that the link reached
            // the WebView unchanged.
            assertEquals(page[0], shadowOf((WebView) web.getView()).getLastLoadedUrl());

            JsBridge bridge = (JsBridge) shadowOf((WebView) web.getView()).getJavascriptInterface(JsBridgeWebview.JS_BRIDGE_NAME);
            // This imitates a call from page script: an action name, a JSON parameter string, and
            // an empty third argument.
            bridge.android("ui_webview_title", "{\"title\":\"" + page[1] + "\"}", "");
            settle();
            assertEquals(page[1], ((TextView) activity.findViewById(R.id.tv_tb_title)).getText().toString());
            // A call whose parameters are not JSON is dropped.
            bridge.android("ui_webview_title", "{title:", "");
            settle();
            // The title from the earlier valid call must still be shown.
            assertEquals(page[1], ((TextView) activity.findViewById(R.id.tv_tb_title)).getText().toString());
        }
    }

    @Test
    public void audioInputOfThePageOpensTheAudioPickerAndGetsTheChosenFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebviewActivity activity = openPage(System.getProperty("hbh.base.url") + "invitation/music.html");
        JsBridgeWebview web = webview(activity);
        // An array cell lets the lambda store the callback's value; it stays null until the picker
        // answers.
        Uri[][] chosen = new Uri[1][];
        // Only the mode and the accept types carry data; the other methods return neutral values,
        // including a null createIntent.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"audio/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        // Called as WebView would call it for a file input; the callback records what the page
        // would receive.
        shadowOf((WebView) web.getView()).getWebChromeClient().onShowFileChooser((WebView) web.getView(), value -> chosen[0] = value, params);
        settle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("audio/*", picker.getType());
        // Nothing may reach the callback before the picker returns.
        assertNull(chosen[0]);

        Uri song = Uri.parse("content://media/external/audio/media/7");
        // RESULT_OK with the song as data must reach the callback as an array whose first element
        // is that URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(song));
        settle();
        assertEquals(song, chosen[0][0]);
    }

    /** An image input opens the photo picker for a result, so it must not ask to forward a result. */
    @Test
    public void imageInputOfThePageOpensThePhotoPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebviewActivity activity = openPage(System.getProperty("hbh.base.url") + "expo/index.html");
        JsBridgeWebview web = webview(activity);
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        shadowOf((WebView) web.getView()).getWebChromeClient().onShowFileChooser((WebView) web.getView(), value -> { }, params);
        settle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is read from the for-result queue, so it must have been started for a result.
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        // The system refuses a start that both forwards a result and asks for one.
        assertEquals(0, picker.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }

    /** An image input with a limit and the camera hint opens the camera alone, not the photo picker over it too. */
    @Test
    public void imageInputWithALimitAndTheCameraHintOpensTheCameraOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebviewActivity activity = openPage(System.getProperty("hbh.base.url") + "expo/index.html");
        JsBridgeWebview web = webview(activity);
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*", "maxnum/3", "capture/camera"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        shadowOf((WebView) web.getView()).getWebChromeClient().onShowFileChooser((WebView) web.getView(), value -> { }, params);
        settle();
        int cameras = 0;
        // Drains every for-result start. None may be PickerActivity, an intent without a component
        // compares as null, and exactly one may be ACTION_IMAGE_CAPTURE.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(PickerActivity.class.getName(), started.intent.getComponent() == null ? null : started.intent.getComponent().getClassName());
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()))
                cameras++;
        }
        assertEquals(1, cameras);
    }

    /** Turned, the web page keeps the one page it restores (a second page was added over it). */
    @Test
    public void theWebPageIsShownOnceAfterTheScreenTurns() throws Exception {
        String url = System.getProperty("hbh.base.url") + "expo/index.html";
        JumpHelp.navigation("ciw://wap?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8));
        settle();
        // An ActivityController is built from the started intent, so recreate can rebuild the
        // screen the way a configuration change does.
        ActivityController<WebviewActivity> screen = Robolectric.buildActivity(WebviewActivity.class, nextStarted(null)).setup();
        settle();
        screen.recreate();
        settle();
        int pages = 0;
        // Only ExpoFragment instances in the ll_root container count; a count of one means the
        // restored fragment was not joined by a second.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpoFragment && fragment.getId() == R.id.ll_root) pages++;
        }
        // Torn down before the assertion, so the screen is released whether or not the count
        // matches.
        screen.pause().stop().destroy();
        assertEquals(1, pages);
    }
}
