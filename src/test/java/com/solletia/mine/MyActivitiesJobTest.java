/*
 * Opens the user's activity pages by their in-app links and checks the text each screen shows.
 * Each test signs in first, then navigates, settles and opens the started screen, so the page
 * content comes from the signed-in account. The load-more test calls the list's paging hook
 * directly, to check that paging past the end leaves the sign-ups in place.
 */
package com.solletia.mine;

import android.app.Activity;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.mine.ui.activity.MyActActivity;
import com.solletia.mine.ui.activity.MyActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My activities by their links: the activity types, and the user's sign-ups. */
public class MyActivitiesJobTest extends MineJobBase {

    /**
     * Fails unless the link is accepted and the started screen is of the given class; it returns
     * all text on that screen, so callers can check entries with contains.
     */
    private static String openLink(String link, Class<?> screen) throws Exception {
        assertTrue(JumpHelp.navigation(link));
        settle();
        Activity activity = open(nextStarted(null));
        assertEquals(screen, activity.getClass());
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void myActivitiesShowTheSignUpsAndTheTypes() throws Exception {
        signIn("13800000001", "pass1234");
        String types = openLink("ciw://my/activity/get-list", MyActActivity.class);
        assertTrue(types, types.contains("体验活动"));
        assertTrue(types.contains("到店活动"));

        String mine = openLink("ciw://my/activity", MyActivity.class);
        assertTrue(mine, mine.contains("婚纱摄影体验课"));
        assertTrue(mine.contains("婚宴试菜会"));
        // other activities are recommended only to a user without sign-ups
        assertFalse(mine.contains("新娘妆容沙龙"));
    }

    /** Loading more past the last sign-up keeps the sign-ups on screen and recommends nothing. */
    @Test
    public void loadMorePastTheLastPageKeepsTheSignUps() throws Exception {
        signIn("13800000001", "pass1234");
        assertTrue(JumpHelp.navigation("ciw://my/activity"));
        settle();
        MyActivity mine = (MyActivity) open(nextStarted(null));
        mine.onLoadMore();
        settle();
        String shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("婚纱摄影体验课"));
        assertFalse(shown, shown.contains("新娘妆容沙龙"));
    }
}
