package com.solletia.bbs;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.strategy.programa.ProgramaListActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #83: a column's guide articles (ciw://zone/section/get-list) and an article's page. */
public class StrategyJobTest extends BbsJobBase {

    @Test
    public void aColumnListsItsArticlesAndOneOpens() throws Exception {
        Activity column = openLink("ciw://zone/section/get-list?section_id=2");
        assertTrue(column instanceof ProgramaListActivity);
        assertTrue(inWindow(column.findViewById(R.id.rf_layout)));
        String list = shown(column);
        assertTrue(list, list.contains("备婚全流程攻略"));
        RecyclerView rows = column.findViewById(R.id.recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the second lies below the screen's foot
        settle();
        list += shown(column);
        assertTrue(list, list.contains("婚宴酒店挑选攻略"));
        assertFalse(list, list.contains("婚礼布置省钱攻略"));

        Activity page = openLink("ciw://zone/gonglve/get-detail?community_id=61");
        String article = shown(page);
        assertTrue(article, article.contains("备婚全流程攻略"));
        assertTrue(inWindow(page.findViewById(R.id.refresh_layout))); // the article fills the screen under its title row

        Activity guides = openRoute(ARouter.getInstance().build("/strategy/list/StrategyListActivity"));
        assertTrue(fitsIn(guides.findViewById(R.id.rf_layout), guides.findViewById(R.id.vp_strategy)));
    }

    @Test
    public void anArticleThatIsGoneSaysSo() throws Exception {
        Activity gone = openLink("ciw://zone/gonglve/get-detail?community_id=69");
        assertTrue(toasted("攻略已下架"));
        assertFalse(shown(gone), shown(gone).contains("备婚全流程攻略"));
        assertTrue(shown(gone), shown(gone).contains("暂无数据"));
    }
}
