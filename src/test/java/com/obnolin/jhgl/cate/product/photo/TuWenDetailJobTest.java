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

/** Job 36: a channel's beginner guide opens its rich-text article: title, author and text blocks. */
public class TuWenDetailJobTest extends JhglJobTestBase {

    @Test
    public void channelGuideOpensItsArticle() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("婚礼策划", "ciw://common/home/cate/home?params={\"cate_id\":\"1040\"}");
        CehuaHomeActivity home = (CehuaHomeActivity) open(nextStarted(menu));
        ((LinearLayout) home.findViewById(R.id.p_l_read_ll)).getChildAt(1).performClick();
        Intent intent = nextStarted(home);
        assertEquals(32, intent.getIntExtra("artical_id", 0));

        TuWenDetailActivity article = (TuWenDetailActivity) open(intent);
        LinearLayout blocks = article.findViewById(R.id.tuwen_detail_layout);
        assertEquals("婚礼流程一览", ((TextView) blocks.getChildAt(0)).getText().toString());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < blocks.getChildCount(); i++) {
            if (blocks.getChildAt(i) instanceof TextView) text.append(((TextView) blocks.getChildAt(i)).getText());
        }
        assertTrue(text.toString(), text.toString().contains("迎亲、仪式、婚宴"));
    }
}
