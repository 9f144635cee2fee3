/*
 * Opens rich-text pages from several entry points: a channel home's guide row; article, activity
 * and guide links through the menu's link router; and the product and store pages' note, guarantee
 * and gift buttons. Each page lays its content out as blocks under one layout. The first test
 * reads only that layout's direct text children. texts and collect gather every nonempty text in
 * the layout's whole tree in order, so those comparisons do not depend on how the blocks are
 * nested.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.cate.product.cehua.CehuaHomeActivity;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A channel's beginner guide, an article's link, a store activity's link and a guide's link open their rich-text pages: title, author and text blocks. */
public class TuWenDetailJobTest extends JhglJobTestBase {

    @Test
    public void channelGuideOpensItsArticle() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚礼策划", "ciw://common/home/cate/home?params={\"cate_id\":\"1040\"}");
        CehuaHomeActivity home = (CehuaHomeActivity) open(nextStarted(menu));
        ((LinearLayout) home.findViewById(R.id.p_l_read_ll)).getChildAt(1).performClick();
        Intent intent = nextStarted(home);
        // The second guide row starts the article page with article id 32 in the intent; the
        // default of 0 makes a missing extra fail.
        assertEquals(32, intent.getIntExtra("artical_id", 0));

        TuWenDetailActivity article = (TuWenDetailActivity) open(intent);
        LinearLayout blocks = article.findViewById(R.id.tuwen_detail_layout);
        // Block 0 is the title. The loop joins only the layout's direct text children, so text
        // inside nested blocks is not part of the checked string.
        assertEquals("婚礼流程一览", ((TextView) blocks.getChildAt(0)).getText().toString());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (blocks.getChildAt(i) instanceof TextView) text.append(((TextView) blocks.getChildAt(i)).getText());
        }
        assertTrue(text.toString(), text.toString().contains("迎亲、仪式、婚宴"));
    }

    /** A product's 图文详情 and its 优惠认证 (the expo's guarantees), and a store's 到店礼 open their pages. */
    @Test
    public void productNotesGuaranteesAndStoreGiftOpenTheirPages() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("商品", "ciw://mall/product/detail?params={\"product_id\":\"301\"}");
        GoodsDetailActivity product = (GoodsDetailActivity) open(nextStarted(menu));
        click(product, R.id.check_tuwen_layout);
        // Each button starts a page that is opened and read through texts; contains allows other
        // blocks around the expected one.
        assertTrue(texts(open(nextStarted(product))).contains("套餐内容:服装三套，内外景各半天，精修三十张。"));
        click(product, R.id.verify_coupon);
        assertTrue(texts(open(nextStarted(product))).contains("价格保障：展会价即最低价，买贵补差"));

        menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"201\"}");
        SellerDetailActivity store = (SellerDetailActivity) open(nextStarted(menu));
        // The store page itself shows the gift's short text. The gift layout opens a page whose
        // three blocks, joined with commas, are the title, the text and the activity period.
        assertEquals("到店即送水晶相框一个", ((TextView) store.findViewById(R.id.photo_seller_detail_present)).getText().toString());
        click(store, R.id.photo_seller_detail_gift_layout);
        assertEquals("到店即送水晶相框一个,预约到店看样即送七寸水晶相框一个，每位新人限领一次。,活动时间：2027-01-01 至 2027-12-31",
                String.join(",", texts(open(nextStarted(store)))));
    }

    /** The texts of a rich-text page's blocks, in order. */
    private static java.util.List<String> texts(android.app.Activity page) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Collects from the content layout only, so no text outside that layout, such as the title
        // bar's, is included.
        collect(page.findViewById(R.id.tuwen_detail_layout), texts);
        return texts;
    }

    private static void collect(android.view.View view, java.util.List<String> texts) {
        // Empty texts are skipped, so blank views do not appear in the list; a view's own text
        // comes before its children's.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void articleActivityAndGuideLinksOpenTheirPages() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // The article link's params use the key acticle_id; the page's first block is the
        // article's title.
        menu.gotoInerPage("文章", "ciw://mall/article/detail?params={\"acticle_id\":\"31\"}");
        TuWenDetailActivity article = (TuWenDetailActivity) open(nextStarted(menu));
        assertEquals("婚礼策划要提前多久预订", ((TextView) ((LinearLayout) article.findViewById(R.id.tuwen_detail_layout)).getChildAt(0)).getText().toString());
        menu.gotoInerPage("文章", "ciw://mall/article/detail?params={\"acticle_id\":\"39\"}");
        // An id with no article still starts a page, which shows the not-found toast.
        open(nextStarted(menu));
        assertEquals("网页不存在", lastToast()); // a link to an article that is gone

        menu.gotoInerPage("活动", "ciw://mall/store/activity/detail?params={\"activity_id\":\"802\"}");
        TuWenDetailActivity activity = (TuWenDetailActivity) open(nextStarted(menu));
        assertEquals("良辰婚宴酒店订席有礼", ((TextView) ((LinearLayout) activity.findViewById(R.id.tuwen_detail_layout)).getChildAt(0)).getText().toString());
        // An activity page's second block is its period line.
        assertEquals("活动起止时间：2026-08-29 至 2027-12-31", ((TextView) ((LinearLayout) activity.findViewById(R.id.tuwen_detail_layout)).getChildAt(1)).getText().toString());

        menu.gotoInerPage("攻略", "ciw://zone/school/detail?params={\"topic_id\":\"452\"}");
        GonglueDetailActivity guide = (GonglueDetailActivity) open(nextStarted(menu));
        assertEquals("婚宴酒店怎么选", ((TextView) guide.findViewById(R.id.gonglue_detail_con)).getText().toString());
        // A guide link opens the guide page, with the guide's title in a text view and a fixed
        // title in the bar's center.
        assertEquals("攻略详情", ((com.obnolin.jhgl.views.CommonTitlebar) guide.findViewById(R.id.titlebar)).getCenterTextView().getText().toString());
    }
}
