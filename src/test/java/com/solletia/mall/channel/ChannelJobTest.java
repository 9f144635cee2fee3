package com.solletia.mall.channel;

import android.app.Activity;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.activity.ChannelBrandActivity;
import com.solletia.mall.channel.ui.activity.ChannelLimitPurchaseActivity;
import com.solletia.mall.goods.ProductDetailJobTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs #57 and #58: the brand hall lists the stores by brand, the flash sale its products. */
public class ChannelJobTest extends JobTestBase {

    private static Activity link(String link) throws Exception {
        JumpHelp.navigation(link);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void theBrandHallListsEachBrandsStores() throws Exception {
        Activity page = link("ciw://brand/list");
        assertTrue(page instanceof ChannelBrandActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("婚宴酒店"));
        assertTrue(shown.toString(), shown.contains("良辰婚宴酒店"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
    }

    @Test
    public void theFlashSaleShowsItsProductsAndAnIndustryWithoutOneShowsNone() throws Exception {
        Activity sale = link("ciw://flashsale/list?industryId=1");
        assertTrue(sale instanceof ChannelLimitPurchaseActivity);
        List<String> shown = ProductDetailJobTest.listed(sale.findViewById(R.id.rvLimitList));
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
        assertTrue(shown.toString(), shown.contains("三亚旅拍"));

        Activity none = link("ciw://flashsale/list?industryId=2");
        shown = ProductDetailJobTest.listed(none.findViewById(R.id.rvLimitList));
        assertFalse(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
    }
}
