/*
 * Opens the main screen with a KEY_TAB_INDEX extra and checks which fragment is current. It then
 * switches between the home and expo tabs with performSelectItem and checks that the current
 * fragment follows each switch.
 */
package com.solletia.main;

import android.content.Intent;

import com.solletia.JobTestBase;
import com.solletia.home.ui.fragment.HomeFragmentManager;
import com.solletia.webview.ExpoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The main screen: KEY_TAB_INDEX (as ciw://tab/… sets it) picks the tab's fragment. */
public class MainTabJobTest extends JobTestBase {

    /**
     * setup() takes the activity through create, start and resume, and settling after it lets the
     * tab's fragment attach before getCurrentFragment is read.
     */
    private static MainTabActivity open(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", tab);
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void eachTabKeyOpensItsFragment() {
        MainTabActivity main = open("index");
        assertTrue(main.getCurrentFragment() instanceof HomeFragmentManager);
        main.performSelectItem("index", "expo", false);
        assertTrue(main.getCurrentFragment() instanceof ExpoFragment);
        main.performSelectItem("expo", "index", false);
        assertTrue(main.getCurrentFragment() instanceof HomeFragmentManager);
    }
}
