package com.solletia.mine;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.R;
import com.solletia.mine.ui.activity.MyCardPackageActivity;
import com.solletia.mine.ui.activity.MyShoppingAllowanceActivity;
import com.solletia.mine.ui.activity.MyWalletActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet's card-package entry opens the user's cards. */
public class CardPackageJobTest extends MineJobBase {

    private static Activity route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void cardPackageFromTheWalletListsTheCards() throws Exception {
        signIn("13800000001", "pass1234");
        Activity wallet = route("/hbh_app/mine/MyWalletActivity");
        assertEquals(MyWalletActivity.class, wallet.getClass());
        wallet.findViewById(R.id.ll_card_coupon).performClick();
        settle();
        Activity cards = open(nextStarted(wallet));
        assertEquals(MyCardPackageActivity.class, cards.getClass());
        String shown = texts(cards.getWindow().getDecorView());
        assertTrue(shown, shown.contains("经典韩式婚纱照套餐"));
        assertFalse(shown, shown.contains("SmartRefreshLayout"));
        // Each card's validity runs from its begin to its end date (the server's seconds read as dates).
        assertTrue(shown, shown.contains("2023.11.1") && shown.contains("-2030.03.1") && !shown.contains("1970"));
    }

    /** The wallet's allowance entry opens the allowance page with the user's allowance. */
    @Test
    public void allowanceFromTheWalletListsItsEntries() throws Exception {
        signIn("13800000001", "pass1234");
        Activity wallet = route("/hbh_app/mine/MyWalletActivity");
        wallet.findViewById(R.id.ll_shop_allowance).performClick();
        settle();
        Activity allowance = open(nextStarted(wallet));
        assertEquals(MyShoppingAllowanceActivity.class, allowance.getClass());
        String shown = texts(allowance.getWindow().getDecorView());
        assertTrue(shown, shown.contains("¥30.00"));
        // The list lies on the screen under the back button, not pushed below it.
        assertTrue(allowance.findViewById(R.id.rv_data).getGlobalVisibleRect(new android.graphics.Rect()));
    }
}
