/*
 * Robolectric job tests that open mall channel pages, either by link through JumpHelp or by
 * ARouter path, and then check the visible texts, list rows and on-screen positions of what
 * opened. The brand hall, a store's brand list and each brand's album page, the dress picker and
 * its recommendation, and the flash-sale list are each checked against what the server answers for
 * fixed store, brand and industry ids. After every navigation, settle() runs before the started
 * intent is read and opened into an activity.
 */
package com.solletia.mall.channel;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.mall.R;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.solletia.mall.channel.ui.activity.ChannelBrandActivity;
import com.solletia.mall.channel.ui.activity.ChannelLimitPurchaseActivity;
import com.solletia.mall.goods.ProductDetailJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The brand hall lists the stores by brand, the flash sale its products. */
public class ChannelJobTest extends JobTestBase {

    /**
     * Resolves the link through JumpHelp, lets queued work run, and then opens the intent recorded
     * as started from no activity (null). It returns whatever page that is, so each caller checks
     * the type itself.
     */
    private static Activity link(String link) throws Exception {
        JumpHelp.navigation(link);
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void theBrandHallListsEachBrandsStores() throws Exception {
        // The hall mixes brand headings with store names from different industries, and shown
        // gathers every visible text on the page.
        Activity page = link("ciw://brand/list");
        assertTrue(page instanceof ChannelBrandActivity);
        List<String> shown = ProductDetailJobTest.shown(page);
        assertTrue(shown.toString(), shown.contains("婚宴酒店"));
        assertTrue(shown.toString(), shown.contains("良辰婚宴酒店"));
        assertTrue(shown.toString(), shown.contains("光影婚纱摄影"));
    }

    /** A store's brand list names its brands; a brand's page shows that brand's goods and albums only. */
    @Test
    public void aStoresBrandsListAndEachBrandShowsItsOwnGoods() throws Exception {
        // Opens the brand list of store 207 in industry 1080. The assertions then read only the
        // rows that the RecyclerView has laid out.
        Activity brands = link("ciw://mall/dress/merchant/brand-list?store_id=207&industry_id=1080");
        List<String> shown = ProductDetailJobTest.listed(brands.findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("薇拉婚纱"));
        assertTrue(shown.toString(), shown.contains("兰玉礼服"));
        // The authorization line carries a date, so only its prefix and year are matched.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("授权期限：2024年")));
        RecyclerView rows = brands.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {  // 已过期 only on the brand whose authorization ran out
            List<String> row = new java.util.ArrayList<>();
            // Each row's texts are gathered on their own, so an expiry mark is tied to the brand
            // named in the same row. Only rows currently attached as children are checked.
            ProductDetailJobTest.texts(rows.getChildAt(i), row);
            if (row.contains("薇拉婚纱")) assertFalse(row.toString(), row.contains("已过期"));
            if (row.contains("兰玉礼服")) assertTrue(row.toString(), row.contains("已过期"));
        }

        // Album page for brand 801 of store 207. Both ids go in as long extras under the keys the
        // page reads.
        ARouter.getInstance().build("/hbh_mall/BrandImageAlbumActivity").withLong("store_id", 207).withLong("mall_key_brand_id", 801).navigation();
        settle();
        shown = ProductDetailJobTest.listed(open(nextStarted(null)).findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("拖尾V领婚纱"));
        assertTrue(shown.toString(), shown.contains("拖尾婚纱试穿"));
        assertFalse(shown.toString(), shown.contains("齐地抹胸婚纱"));
        assertFalse(shown.toString(), shown.contains("授权已过期"));  // 薇拉婚纱's authorization still runs

        // Brand 802 is the brand whose row showed the expiry mark, so its page shows the expired
        // notice.
        ARouter.getInstance().build("/hbh_mall/BrandImageAlbumActivity").withLong("store_id", 207).withLong("mall_key_brand_id", 802).navigation();
        settle();
        shown = ProductDetailJobTest.listed(open(nextStarted(null)).findViewById(R.id.recycler_view));
        assertTrue(shown.toString(), shown.contains("授权已过期"));
    }

    /** Picking dresses: the page offers the industry's properties; the recommendation lists the dresses of the chosen ones. */
    @Test
    public void theDressPickerOffersItsPropertiesAndRecommendsTheDressesThatFit() throws Exception {
        // The picker offers the property categories of industry 1080.
        ARouter.getInstance().build("/hbh_mall/ChooseWeddingDressActivity").withLong("industryId", 1080).navigation();
        settle();
        Activity picker = open(nextStarted(null));
        List<String> shown = ProductDetailJobTest.shown(picker);
        assertTrue(shown.toString(), shown.contains("款式"));
        assertTrue(shown.toString(), shown.contains("领型"));
        // a property's options show in the popup its row opens
        picker.findViewById(R.id.rl_container).performClick();
        settle();
        shown = new ArrayList<>();
        // The popup is not part of the activity's window, so its texts come from the latest popup
        // window Robolectric recorded.
        ProductDetailJobTest.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), shown);
        assertTrue(shown.toString(), shown.contains("拖尾"));

        // Builds the filter the recommendation page receives: one option, named by its category
        // and its option name. It is wrapped in an ArrayList to be passed as a serializable extra.
        StyleTagVo.Option trail = new StyleTagVo.Option();
        trail.setCateName("款式");
        trail.setName("拖尾");
        ARouter.getInstance().build("/hbh_mall/RecommendWedDressActivity").withLong("industryId", 1080)
                .withSerializable("mall_key_dress_filter", new ArrayList<>(List.of(trail))).navigation();
        settle();
        shown = ProductDetailJobTest.shown(open(nextStarted(null)));
        assertTrue(shown.toString(), shown.contains("拖尾V领婚纱"));
        assertFalse(shown.toString(), shown.contains("齐地抹胸婚纱"));
    }

    @Test
    public void theFlashSaleShowsItsProductsAndAnIndustryWithoutOneShowsNone() throws Exception {
        // Industry 1 has a flash sale, and its products are read from the sale list's rows.
        Activity sale = link("ciw://flashsale/list?industryId=1");
        assertTrue(sale instanceof ChannelLimitPurchaseActivity);
        List<String> shown = ProductDetailJobTest.listed(sale.findViewById(R.id.rvLimitList));
        assertTrue(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
        assertTrue(shown.toString(), shown.contains("三亚旅拍"));
        assertTrue(shown.toString(), String.join("", shown).contains("已抢7件")); // the head's sold count (5 + 2) with its words
        assertTrue(shown.toString(), shown.contains("40%") && !shown.contains("100%")); // 5 sold and 3 set of 20: on sale, not sold out
        assertTrue(sale.findViewById(R.id.pb).getVisibility() == android.view.View.VISIBLE); // the red bar (a sold-out row hides it for the grey one)
        int[] picture = new int[2], name = new int[2];  // a product's name stands beside its picture
        sale.findViewById(R.id.sdv).getLocationInWindow(picture);
        sale.findViewById(R.id.tvGoodName).getLocationInWindow(name);
        // The name starts at or after the picture's right edge and shares its top, which means it
        // stands beside the picture and not under it.
        assertTrue(name[0] >= picture[0] + sale.findViewById(R.id.sdv).getWidth() && name[1] == picture[1]);

        // Industry 2 has no flash sale, so the product listed for industry 1 must not appear.
        Activity none = link("ciw://flashsale/list?industryId=2");
        shown = ProductDetailJobTest.listed(none.findViewById(R.id.rvLimitList));
        assertFalse(shown.toString(), shown.contains("经典韩式婚纱照套餐"));
    }
}
