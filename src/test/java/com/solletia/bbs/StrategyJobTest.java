package com.solletia.bbs;

import android.app.Activity;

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
        String list = shown(column);
        assertTrue(list, list.contains("备婚全流程攻略") && list.contains("婚宴酒店挑选攻略"));
        assertFalse(list, list.contains("婚礼布置省钱攻略"));

        String article = shown(openLink("ciw://zone/gonglve/get-detail?community_id=61"));
        assertTrue(article, article.contains("备婚全流程攻略"));
    }

    @Test
    public void anArticleThatIsGoneSaysSo() throws Exception {
        Activity gone = openLink("ciw://zone/gonglve/get-detail?community_id=69");
        assertTrue(toasted("攻略已下架"));
        assertFalse(shown(gone), shown(gone).contains("备婚全流程攻略"));
    }
}
