/*
 * Checks the signed-in user's forum page, opened by ciw link, for its posts and for a layout that
 * fits the screen with the header collapsed. The test then switches to a related account, reads a
 * store's dynamics and opens the 404 page by class. A second test sends an unknown ciw link
 * through CiwHelper and expects the 404 page, carrying that link.
 */
package com.solletia.bbs;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.solletia.bbs.error.Err404Activity;
import com.solletia.componentservice.application.BaseApplication;

import com.solletia.componentservice.helper.CiwHelper;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My forum page (ciw://zone/ucenter/get-ucenter), switching to a vest account, a store's dynamics and the 404 page. */
public class MineJobTest extends BbsJobBase {

    @Test
    public void myPageListsMyPostsAndAVestAccountTakesOver() throws Exception {
        signIn("13800000001", "pass1234");
        Activity minePage = openLink("ciw://zone/ucenter/get-ucenter");
        String mine = shown(minePage);
        // Positive and negative checks together: the page should list the user's own post and not
        // another user's.
        assertTrue(mine, mine.contains("小明") && mine.contains("备婚一年的时间表") && !mine.contains("婚宴酒店怎么选"));
        assertTrue(fitsIn(minePage.findViewById(R.id.rf_layout), minePage.findViewById(R.id.view_pager)));
        ((AppBarLayout) minePage.findViewById(R.id.app_bar_layout)).setExpanded(false, false); // the header scrolled away, the title bar shows
        // Lets the collapse run its layout pass before positions are measured.
        settle();
        View bar = minePage.findViewById(R.id.title_bar);
        // isShown needs the bar and all its ancestors visible; inWindow then needs the bar and the
        // tabs wholly inside the root view.
        assertTrue(bar.isShown() && inWindow(bar) && inWindow(minePage.findViewById(R.id.tab_layout)));

        Activity vests = openLink("ciw://zone/ucenter/get-relate-users");
        assertTrue(inWindow(vests.findViewById(R.id.rf_layout)));
        clickRow(vests.getWindow().getDecorView(), "切换");
        settle();
        // The switch is expected to rewrite the static BaseApplication.mUserInfoVo, so the new uid
        // is read there.
        assertEquals(1003L, BaseApplication.mUserInfoVo.getUid());

        Activity dynamicsPage = openClass(com.solletia.bbs.dynamic.view.DynamicListActivity.class, "store_id", "201");
        assertTrue(inWindow(dynamicsPage.findViewById(R.id.rf_layout)));
        String dynamics = shown(dynamicsPage);
        assertTrue(dynamics, dynamics.contains("新一季外景样片上线"));
        RecyclerView rows = dynamicsPage.findViewById(R.id.rv_dynamic_list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the second lies below the screen's foot
        settle();
        dynamics = shown(dynamicsPage);
        // The text is read again after the scroll, since the last row was not laid out before.
        assertTrue(dynamics, dynamics.contains("五月档期开放预约"));

        Activity lost = openClass(Err404Activity.class);
        assertEquals(Err404Activity.class, lost.getClass());
    }

    @Test
    public void aLinkTheAppDoesNotKnowOpensThe404Page() throws Exception {
        // No screen is open; the link alone is expected to start Err404Activity with the raw link
        // in its "ciw_link" extra.
        CiwHelper.startActivity("ciw://zone/no-such-page?id=1");
        settle();
        Activity lost = open(nextStarted(null));
        assertEquals(Err404Activity.class, lost.getClass());
        assertEquals("ciw://zone/no-such-page?id=1", lost.getIntent().getStringExtra("ciw_link"));
    }
}
