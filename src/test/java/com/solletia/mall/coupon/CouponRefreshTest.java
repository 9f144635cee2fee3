package com.solletia.mall.coupon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solletia.JobTestBase;
import com.solletia.mall.coupon.ui.fragment.CouponListFragment;

import org.junit.Test;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon list: pulling it down reloads the current page of coupons and then ends the refresh. */
public class CouponRefreshTest extends JobTestBase {

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void pullingDownReloadsAndEndsTheRefresh() throws Exception {
        ARouter.getInstance().build("/hbh_mall/coupon/CouponListActivity").navigation();
        settle();
        FragmentActivity screen = (FragmentActivity) open(nextStarted(null));
        CouponListFragment list = find(screen.getSupportFragmentManager(), CouponListFragment.class);
        assertNotNull(list);
        Field field = CouponListFragment.class.getDeclaredField("refreshLayout");
        field.setAccessible(true);
        SmartRefreshLayout refresh = (SmartRefreshLayout) field.get(list);

        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Refreshing, or already finishing if the list's reply came within that time.
        assertTrue(refresh.getState() == RefreshState.Refreshing || refresh.getState() == RefreshState.RefreshFinish);
        settle();
        // Nothing but the list's own reply (event 802, after the reload its listener asked for) ends it.
        assertEquals(RefreshState.None, refresh.getState());
    }
}
