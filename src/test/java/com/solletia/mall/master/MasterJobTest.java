package com.solletia.mall.master;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.master.view.MasterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job #63: a store's master (cameraman, planner) page with their profile and cases tab. */
public class MasterJobTest extends JobTestBase {

    private static Activity master(String id) throws Exception {
        ARouter.getInstance().build("/hbh_mall/master/MasterActivity").withString("store_master_id", id).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void eachMastersPageShowsTheirProfileAndStore() throws Exception {
        Activity page = master("801");
        assertTrue(page instanceof MasterActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("李摄影"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));

        shown = ProductDetailJobTest.shown(master("802"));
        assertTrue(shown.toString(), shown.contains("王策划"));
    }

    @Test
    public void anUnknownMasterIsReportedAsAMissingUser() throws Exception {
        master("999");
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && toast.getView().findViewById(R.id.tv_tip) != null) {
                toasts.add(((TextView) toast.getView().findViewById(R.id.tv_tip)).getText().toString());
            }
        }
        assertTrue(toasts.toString(), toasts.contains("该用户不存在"));
    }
}
