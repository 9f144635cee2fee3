/*
 * Drives the app the way Android starts it: it reads the manifest for the Application and the
 * launcher activity, optionally signs a user in, then builds the first activity and follows each
 * intent it starts, up to twelve screens. For each screen reached, record writes a PNG and a text
 * dump of its visible views to the output folder. backend() has to run before Robolectric creates
 * the Application, because the base URL it sets is what the app and post() read. Each step stops
 * with a printed reason when the manifest or a class it names is missing.
 */
package com.solletia.build;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solletia.backend.BackendServer;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the program as Android would, from the manifest's Application and
 * launcher activity (or a ciw:// link given as -Dlink=…) against the backend stand-in on this machine, steps the looper until each screen settles
 * and writes a screenshot and a dump of the visible views of every activity it reaches to
 * target/screens/. Until the start path is built it stops at the first missing class and says which.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    /**
     * Manifest attributes such as android:name are read through this namespace, which only works
     * because the parser at the start of start() is namespace-aware.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Caps how many screens are followed, so a chain of activities that keeps starting new ones
     * still ends.
     */
    private static final int MAX_SCREENS = 12;
    /**
     * Overridable with -Dscreens; record writes both files of each screen here.
     */
    private final File out = new File(System.getProperty("screens", "target/screens"));

    /** Starts the backend stand-in before Robolectric creates the Application, and points the app at it. */
    @BeforeClass
    public static void backend() {
        // The returned base URL is also the prefix that post() puts before each request path.
        System.setProperty("hbh.base.url", BackendServer.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        // newDefaultNSInstance gives a namespace-aware parser; without one, getAttributeNS would
        // return empty strings. -Dmanifest can point at another manifest.
        Element manifest = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(Paths.get(System.getProperty("manifest", "src/main/AndroidManifest.xml")).toFile())
                .getDocumentElement();
        String pkg = manifest.getAttribute("package");
        Element application = (Element) manifest.getElementsByTagName("application").item(0);
        // DOM returns an empty string, not null, for a missing attribute, hence the isEmpty check
        // that follows.
        String appClass = application.getAttributeNS(ANDROID, "name");
        if (appClass.isEmpty()) {
            System.out.println("start: stops, the manifest names no Application yet: the concrete subclass of"
                    + " com.solletia.componentservice.application.BaseApplication is not built");
            return;
        }
        // By this point Robolectric has already created the Application named in the manifest;
        // this prints its actual class.
        System.out.println("start: Application " + RuntimeEnvironment.getApplication().getClass().getName());
        String launcher = launcherOf(application);
        if (launcher == null) {
            System.out.println("start: stops, the manifest names no launcher activity");
            return;
        }
        Class<? extends Activity> first;
        try {
            // A relative name is resolved against the manifest package, e.g. package "com.a" with
            // ".Main" gives "com.a.Main"; asSubclass throws ClassCastException if the class is not
            // an Activity.
            first = Class.forName(launcher.startsWith(".") ? pkg + launcher : launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("start: stops, the launcher " + launcher + " is not built yet");
            return;
        }
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            signIn(user);
        }
        String link = System.getProperty("link", "");
        // With -Dlink the first screen gets a VIEW intent carrying that URI; otherwise it gets a
        // plain MAIN/LAUNCHER intent. Either way setClass aims it at the launcher.
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(RuntimeEnvironment.getApplication(), first);
        out.mkdirs();
        List<Activity> reached = new ArrayList<>();
        // Each round runs one screen through setup(), waits for it to settle and records it. It
        // then takes the next intent from the application's queue of started activities, falling
        // back to the activity's own, and stops when there is none.
        for (int n = 0; intent != null && n < MAX_SCREENS; n++) {
            // classOf reads the class from the intent's explicit component.
            Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            settle();
            reached.add(activity);
            record(n, activity);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("start: reached " + reached.size() + " screen(s); see " + out);
    }

    /**
     * -Duser=phone:password starts as a returning user: signed in at the backend stand-in, kept as the
     * app keeps a login, with the city of the account chosen (the launcher then goes on to the main tabs). Such a user
     * agreed to the terms at the guide, so the launch runs the full start (the init tables) as BaseApplication does then.
     */
    private static void signIn(String user) throws Exception {
        // These flags are set before startAppInitManager, so the init runs as it does for a user
        // who has already agreed.
        AbSharedPreferencesUtil.putBoolean("cold_start", false);
        BaseApplication.AGREEMENT_REFUSE = false;
        BaseApplication.getInstance().startAppInitManager();
        // Limit 2 keeps any colons in the password, e.g. "a:b:c" gives "a" and "b:c". Input with
        // no colon throws ArrayIndexOutOfBoundsException at login[1].
        String[] login = user.split(":", 2);
        JsonObject answer = post("user/account/get-login", "{\"username\":\"" + login[0] + "\",\"password\":\"" + login[1] + "\"}");
        // A refused login prints the reply and returns, and the launch then goes on as a
        // signed-out user.
        if (!answer.has("data") || !answer.get("data").isJsonObject()) {
            System.out.println("start: the login of " + login[0] + " is refused: " + answer);
            return;
        }
        UserInfoVo vo = new Gson().fromJson(answer.get("data"), UserInfoVo.class);
        BaseApplication.initUserInfo(vo);
        // The account's city_id is compared as a string with each city's citySiteId. Every match
        // is saved, so if several match, the last one wins.
        for (JsonElement c : post("base/citysite/get-list", "{}").getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("citySiteId").getAsString().equals(vo.getCity_id())) {
                UserInfoPreference.getInstance().saveCurrentCity(new Gson().fromJson(c, CityListVo.class));
            }
        }
        System.out.println("start: signed in as " + login[0]);
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST. The reply is read as UTF-8 and must be a
     * JSON object.
     */
    private static JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hbh.base.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Returns the raw android:name, which may still be relative, of the first activity in document
     * order that has a LAUNCHER category anywhere inside it. It returns null when no activity has
     * one.
     */
    private static String launcherOf(Element application) {
        NodeList activities = application.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttributeNS(ANDROID, "name"))) {
                    return activity.getAttributeNS(ANDROID, "name");
                }
            }
        }
        return null;
    }

    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /** Lets requests, route interceptors (on worker threads) and posted work finish. */
    private static void settle() throws InterruptedException {
        // Forty rounds give about 1 s of real time for worker threads and 10 s of main-looper time
        // for posted and delayed work.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private void record(int n, Activity activity) throws Exception {
        // The zero-padded index, e.g. "03-MainTabActivity", makes the files sort in the order the
        // screens were reached.
        String name = String.format("%02d-%s", n, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out reports 0, so the capture falls back to
        // 1080×1920.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            dump(root, "", txt);
        }
        System.out.println("start: " + name);
    }

    private static void dump(View view, String indent, PrintWriter txt) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry make this throw Resources.NotFoundException, a
                // RuntimeException, so the catch prints the numeric id instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Only TextViews with non-empty text get a quoted text suffix.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        txt.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", txt);
            }
        }
    }
}
