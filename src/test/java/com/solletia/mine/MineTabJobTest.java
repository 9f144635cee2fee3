package com.solletia.mine;

import android.content.Intent;

import com.solletia.R;
import com.solletia.main.MainTabActivity;
import com.solletia.mine.ui.activity.SettingActivity;
import com.solletia.mine.ui.fragment.NewMineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job #104: the main tabs' "my" key opens the mine tab, whose setting button opens the settings. */
public class MineTabJobTest extends MineJobBase {

    @Test
    public void mineTabOpensAndItsSettingButtonOpensSettings() throws Exception {
        signIn("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "my");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        settle();
        assertTrue(main.getCurrentFragment() instanceof NewMineFragment);
        // The title bar stays over the page as it scrolls: it is opaque, not its words over the cards.
        assertTrue(main.findViewById(R.id.v_white_back).getBackground() != null);

        main.findViewById(R.id.iv_setting).performClick();
        settle();
        assertEquals(SettingActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
