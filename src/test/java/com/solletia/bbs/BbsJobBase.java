package com.solletia.bbs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.mine.MineJobBase;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Forum screens open from their routes or ciw:// links, as the app opens them, against the backend stand-in. */
public abstract class BbsJobBase extends MineJobBase {

    protected static Activity openRoute(Postcard card) throws Exception {
        card.navigation();
        settle();
        return open(nextStarted(null));
    }

    protected static Activity openLink(String link) throws Exception {
        assertTrue(link, JumpHelp.navigation(link));
        settle();
        return open(nextStarted(null));
    }

    protected static Activity openClass(Class<? extends Activity> screen, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(intent);
    }

    protected static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Whether a view lies whole inside its screen, where a user sees it (a list taller than the screen has rows no scroll reaches). */
    protected static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** Whether a list fits the page that holds it. */
    protected static boolean fitsIn(View list, View page) {
        return list.getHeight() > 0 && list.getHeight() <= page.getHeight();
    }
}
