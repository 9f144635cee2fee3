package com.solletia;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.solletia.component.helper.ActivityManager;
import com.solletia.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a job the way the program does: the manifest's Application starts (a fresh one for each
 * test) against the backend stand-in on this machine, and screens open through the app's own routes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /**
     * The app reads its base URL once, so one backend stand-in serves every test of the run.
     */
    @BeforeClass
    public static void startBackend() {
        if (System.getProperty("hbh.base.url") == null) {
            System.setProperty("hbh.base.url", BackendServer.start(0));
        }
    }

    /**
     * Robolectric gives each test a fresh Application in the same JVM, but ARouter keeps the first
     * one in its statics and would start screens from it; it is pointed at this test's
     * Application, as a new process would have it.
     */
    @Before
    public void pointRouterAtThisApplication() throws ReflectiveOperationException {
        for (Class<?> holder : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter.class}) {
            Field context = holder.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
    }

    /** The screens this test opened with {@link #open}. */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /**
     * A new process would not have them: the screens this test opened, and the app's screens it
     * built itself, are destroyed after it, so the observers they keep on the app's static event
     * bus don't act in the next test (a login there would rebuild an old home tab whose fragments'
     * receivers Robolectric had already reset).
     */
    @After
    public void stopOpenedScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).pause().stop();
        }
        OPENED.clear();
        List<WeakReference<AppCompatActivity>> screens = new ArrayList<>(ActivityManager.getAllActivity());
        ActivityManager.getAllActivity().clear();
        for (WeakReference<AppCompatActivity> screen : screens) {
            AppCompatActivity activity = screen.get();
            if (activity != null && !activity.isDestroyed()) {
                shadowOf(Looper.getMainLooper()).runPaused(() -> new Instrumentation().callActivityOnDestroy(activity));
            }
        }
    }

    /** Lets requests, route interceptors (on worker threads) and posted work finish. */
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

    /** The next screen the app started, from the application context or from an activity. */
    protected static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null || from == null ? intent : shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen of a started intent, as the system would. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        OPENED.add(screen);
        Activity activity = screen.setup().get();
        settle();
        return activity;
    }
}
