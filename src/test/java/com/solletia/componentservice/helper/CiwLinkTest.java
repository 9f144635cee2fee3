package com.solletia.componentservice.helper;

import android.content.Intent;

import com.solletia.JobTestBase;
import com.solletia.bbs.error.Err404Activity;
import com.solletia.loginv2.view.activity.GuideAndLoginActivity;
import com.solletia.mall.store.commonstore.ui.StoreUserNoteListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** ciw:// links as screens open them (CiwHelper): a module's JumpHelp table picks the screen, AppManager's jump config the login. */
public class CiwLinkTest extends JobTestBase {

    private static Intent follow(String link) {
        // settle lets the start go through before the started Intent is read.
        CiwHelper.startActivity(link);
        settle();
        return nextStarted(null);
    }

    @Test
    public void aTableLinkOpensItsScreenWithItsParameters() {
        Intent next = follow("ciw://user/note/list?storeId=12&title=%E7%AC%94%E8%AE%B0");
        assertEquals(StoreUserNoteListActivity.class.getName(), next.getComponent().getClassName());
        // The query's storeId=12 arrives as the long extra store_id, and the percent-encoded title
        // arrives decoded as 笔记.
        assertEquals(12L, next.getLongExtra("store_id", 0));
        assertEquals("笔记", next.getStringExtra("param_child_title"));
    }

    @Test
    public void anUnknownLinkOpensTheNotFoundPageCarryingIt() {
        Intent next = follow("ciw://no/such/page?id=1");
        assertEquals(Err404Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("ciw://no/such/page?id=1", next.getStringExtra("ciw_link"));
    }

    @Test
    public void aGuestOnALoginOnlyLinkGoesToTheConfiguredLoginFirst() {
        Intent next = follow("ciw://user/note/list?storeId=12&needLogin=1");
        assertEquals(GuideAndLoginActivity.class.getName(), next.getComponent().getClassName());
        // The link is handed to the login screen with needLogin=1 taken out and its trailing
        // ampersand kept.
        assertEquals("ciw://user/note/list?storeId=12&", next.getStringExtra("AROUTER_COMBINATION_PATH"));
    }
}
