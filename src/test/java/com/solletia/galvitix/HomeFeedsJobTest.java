package com.solletia.galvitix;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.galvitix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home and channel feed lists: a feed tab lists the city's notes and products of its industry, and a note card opens the note. */
public class HomeFeedsJobTest extends JobTestBase {

    private static Fragment feedOf(String tabId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment feed = (Fragment) ARouter.getInstance().build("/hbh_home/HomeFeedsFragment").withString("feeds_tab_id", tabId).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        settle();
        return feed;
    }

    @Test
    public void aTabListsItsIndustrysCardsAndANoteCardOpensTheNote() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);

        Fragment photos = feedOf("1");
        RecyclerView list = photos.getView().findViewById(R.id.rv_bottom);
        // Beijing's wedding-photo note and its two products, then the list's 没有更多了 row.
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Intent note = nextStarted(photos.getActivity());
        assertEquals("com.solletia.marriage.ui.activity.PhotoNoteDetailActivity", note.getComponent().getClassName());
        assertEquals(401L, note.getLongExtra("KEY_NOTE_ID", 0));

        // Pulling for more past the last page: the list knows there is none and keeps its cards.
        ((com.solletia.galvitix.ui.fragment.HomeFeedsListFragment) photos).onLoadMore();
        settle();
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aChannelsFeedListsItsIndustrysCards() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment feed = (Fragment) ARouter.getInstance().build("/hbh_home/ChannelFeedFragment").withLong("industryId", 2L).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        settle();
        // Beijing's banquet note and banquet product, none of its wedding-photo cards.
        String shown = NewHomeJobTest.texts(feed.getView().findViewById(R.id.rv_bottom));
        assertTrue(shown, shown.contains("婚宴菜单怎么选") && shown.contains("十桌婚宴套餐") && !shown.contains("经典韩式婚纱照套餐"));
    }
}
