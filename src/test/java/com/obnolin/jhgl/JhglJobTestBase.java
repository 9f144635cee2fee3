package com.obnolin.jhgl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solletia.backend.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a job of the older program as it runs: MyApplication (JhglTestApplication, robolectric.properties) against the
 * backend stand-in on this machine, screens opened from the intents the program starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JhglJobTestBase {

    private static Thread.UncaughtExceptionHandler jvmCrashHandler;

    @BeforeClass
    public static void startBackend() {
        jvmCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (System.getProperty("hbh.base.url") == null) {
            System.setProperty("hbh.base.url", BackendServer.start(0));
        }
    }

    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** MyApplication makes its crash dialog the JVM's default handler; the test classes run after these get the JVM's back. */
    @AfterClass
    public static void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(jvmCrashHandler);
    }

    @After
    public void stopOpenedScreens() {
        List<ActivityController<? extends Activity>> opened = new ArrayList<>(OPENED);
        OPENED.clear();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop();
        }
    }

    /** Lets requests (AsyncTasks on worker threads), timers and posted work finish. */
    protected static void settle() {
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** The next screen the program started, from the application context or from an activity. */
    protected static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null || from == null ? intent : shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen of an intent, as the system would. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        OPENED.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Opens the screen of a started intent. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }

    /** Logs in through the program's login screen. */
    protected static void login(String phone, String password) {
        Activity login = open(com.obnolin.jhgl.login.LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnolin.jhgl.login.LoginActivity.class));
        type(login, com.mitano.hunbohui.R.id.et_login_num, phone);
        type(login, com.mitano.hunbohui.R.id.et_login_word, password);
        click(login, com.mitano.hunbohui.R.id.tv_login);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
