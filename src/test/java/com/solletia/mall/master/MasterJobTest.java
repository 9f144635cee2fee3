package com.solletia.mall.master;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.mall.goods.ProductDetailJobTest;
import com.solletia.mall.master.view.MasterActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #63: a master's page shows that master of a store. */
public class MasterJobTest extends JobTestBase {

    private static Activity master(String id) throws Exception {
        ARouter.getInstance().build("/hbh_mall/master/MasterActivity").withString("store_master_id", id).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void eachMastersPageShowsThatMaster() throws Exception {
        Activity photographer = master("801");
        assertTrue(photographer instanceof MasterActivity);
        List<String> shown = ProductDetailJobTest.shown(photographer);
        assertTrue(shown.toString(), shown.contains("李摄影"));
        assertFalse(shown.contains("王策划"));

        shown = ProductDetailJobTest.shown(master("802"));
        assertTrue(shown.toString(), shown.contains("王策划"));
    }
}
