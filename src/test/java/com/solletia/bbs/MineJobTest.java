package com.solletia.bbs;

import android.app.Activity;

import com.solletia.bbs.error.Err404Activity;
import com.solletia.componentservice.application.BaseApplication;

import com.solletia.componentservice.helper.CiwHelper;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job #87: my forum page (ciw://zone/ucenter/get-ucenter), switching to a vest account, a store's dynamics and the 404 page. */
public class MineJobTest extends BbsJobBase {

    @Test
    public void myPageListsMyPostsAndAVestAccountTakesOver() throws Exception {
        signIn("13800000001", "pass1234");
        String mine = shown(openLink("ciw://zone/ucenter/get-ucenter"));
        assertTrue(mine, mine.contains("小明") && mine.contains("备婚一年的时间表") && !mine.contains("婚宴酒店怎么选"));

        Activity vests = openLink("ciw://zone/ucenter/get-relate-users");
        clickRow(vests.getWindow().getDecorView(), "切换");
        settle();
        assertEquals(1003L, BaseApplication.mUserInfoVo.getUid());

        String dynamics = shown(openClass(com.solletia.bbs.dynamic.view.DynamicListActivity.class, "store_id", "201"));
        assertTrue(dynamics, dynamics.contains("新一季外景样片上线") && dynamics.contains("五月档期开放预约"));

        Activity lost = openClass(Err404Activity.class);
        assertEquals(Err404Activity.class, lost.getClass());
    }

    @Test
    public void aLinkTheAppDoesNotKnowOpensThe404Page() throws Exception {
        CiwHelper.startActivity("ciw://zone/no-such-page?id=1");
        settle();
        Activity lost = open(nextStarted(null));
        assertEquals(Err404Activity.class, lost.getClass());
        assertEquals("ciw://zone/no-such-page?id=1", lost.getIntent().getStringExtra("ciw_link"));
    }
}
