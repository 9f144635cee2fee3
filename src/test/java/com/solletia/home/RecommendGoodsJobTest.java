package com.solletia.home;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.hunbohui.R;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.home.ui.fragment.RecommendGoodsActivity;
import com.solletia.home.ui.fragment.RecommendGoodsListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recommended products: ciw://recommend/product/list shows the city's products per industry tab, paged. */
public class RecommendGoodsJobTest extends JobTestBase {

    @Test
    public void theLinkListsTheCitysProductsOfTheFirstIndustry() throws Exception {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);

        assertTrue(JumpHelp.navigation("ciw://recommend/product/list"));
        settle();
        Intent next = nextStarted(null);
        assertEquals(RecommendGoodsActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = open(next);

        RecommendGoodsListFragment first = (RecommendGoodsListFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.rv_recommend);
        // Beijing's two wedding-photo products (婚纱摄影, the first tab).
        assertEquals(2, list.getAdapter().getItemCount());
        // The list is the pull layout's content, on the screen under the tabs.
        assertTrue(list.getGlobalVisibleRect(new android.graphics.Rect()));
        // The next page is empty: the list keeps its two products.
        first.onLoadMore();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
