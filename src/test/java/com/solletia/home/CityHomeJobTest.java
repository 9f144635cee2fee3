/*
 * Exercises the home tab under Robolectric. homeOf saves a current city, builds the main tab
 * activity on its home tab and returns whatever fragment the diversion put in the home container.
 * The tests then read its views, tap them, and check the intents they start. Text checks go
 * through texts, which flattens a view tree into one string. Countdown tests move the main
 * looper's clock forward with idleFor to see whether a countdown view keeps changing after a
 * refresh or a rebind. Tests that stop the backend restart it on the same port in finally, and the
 * sign-in test clears the stored user in finally, so later tests start signed out with a running
 * server.
 */
package com.solletia.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitano.hunbohui.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solletia.JobTestBase;
import com.solletia.backend.BackendServer;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.jhrefesh.header.JHRefreshHeader;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.home.ui.fragment.CityHomeFragment;
import com.solletia.main.MainTabActivity;
import com.solletia.mall.store.commonstore.ui.StoreDetailsActivity;
import com.solletia.mall.store.interceptor.JumpStoreMiddlePageActivity;
import com.solletia.mall.store.storelist.TravelStoreListActivity;
import com.solletia.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the server's diversion picks the city home, which shows the city's home blocks and, to a signed-in user, the sign-in button. */
public class CityHomeJobTest extends JobTestBase {

    /**
     * The tab extra with value "index" selects the home tab. The returned fragment is the current
     * tab fragment's child in fl_container, so it is the city home or the fallback, whichever the
     * diversion chose during setup and settle.
     */
    private static Fragment homeOf(String cityId, String cityName) {
        CityListVo city = new CityListVo();
        city.setCitySiteId(cityId);
        city.setCityName(cityName);
        // The city is saved before the activity is built, because the home is created during setup
        // and settle below.
        UserInfoPreference.getInstance().saveCurrentCity(city);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup().get();
        settle();
        return main.getCurrentFragment().getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Walks the tree depth-first, giving each TextView's text followed by "|". For example, a
     * group holding "A" and a nested group holding "B" gives "A|B|". Visibility is not checked, so
     * hidden text is included in what contains() sees.
     */
    private static String texts(android.view.View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Signed in, the home's 签到领积分 opens the stand-in's sign-in page in the web view. */
    @Test
    public void theSignButtonOpensTheSignInPage() throws Exception {
        // Signs in directly over HTTP with OkHttp, without going through any screen, so the home
        // is built for a signed-in user.
        String body = "{\"username\":\"13800000001\",\"password\":\"pass1234\"}";
        Request login = new Request.Builder().url(System.getProperty("hbh.base.url") + "user/account/get-login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Only the response's "data" object is parsed into the user info that the app then
            // treats as the current user.
            BaseApplication.initUserInfo(new Gson().fromJson(answer.get("data"), UserInfoVo.class));
        }
        try {
            Fragment home = homeOf("1", "北京");
            View sign = home.getView().findViewById(R.id.sign);
            // isShown is true only if the button and every one of its ancestors are visible.
            assertTrue(sign.isShown());
            sign.performClick();
            settle();
            Intent web = nextStarted(home.getActivity());
            assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
            // The expected URL appends "h5/sign" straight to the base URL, which relies on that
            // URL ending in a slash.
            assertEquals(System.getProperty("hbh.base.url") + "h5/sign", web.getStringExtra("extra_url"));
        } finally {
            // Clearing the user in finally keeps the sign-in from leaking into later tests even
            // when an assertion fails.
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void theCityHomeShowsTheCitysBlocks() {
        Fragment home = homeOf("1", "北京");
        assertTrue(home instanceof CityHomeFragment);
        assertEquals("北京", ((TextView) home.getView().findViewById(R.id.tv_address)).getText().toString());
        // A banner, the industry navigation and the city's stores, then the expo's count-down and the city's own blocks.
        ViewGroup head = home.getView().findViewById(R.id.ll_head);
        // The later tests rely on this child order: child 0 is the banner and child 2 is the store
        // block.
        assertEquals(9, head.getChildCount());
        String shown = texts(head);
        // Beijing's home must list its own photography store and not Shanghai's wedding planner;
        // the flattened text is the failure message.
        assertTrue(shown, shown.contains("婚纱摄影") && shown.contains("光影婚纱摄影") && !shown.contains("花语婚礼策划"));
        // The community rows lie inside their block, hidden with it on a store block.
        assertFalse(head.findViewById(R.id.reply1).isShown());

        // Building a second activity with city "2" checks that the home follows the saved city,
        // not anything kept from the first build.
        Fragment shanghai = homeOf("2", "上海");
        assertEquals("上海", ((TextView) shanghai.getView().findViewById(R.id.tv_address)).getText().toString());
        shown = texts(shanghai.getView().findViewById(R.id.ll_head));
        assertTrue(shown, shown.contains("花语婚礼策划") && !shown.contains("光影婚纱摄影"));
    }

    /** The banner and a 精选商家 card open their store (through the store middle page), the block's 更多 the store list. */
    @Test
    public void theBannerAndTheStoresOpenTheirPages() throws Exception {
        Fragment home = homeOf("1", "北京");
        ViewGroup head = home.getView().findViewById(R.id.ll_head);
        head.getChildAt(0).findViewById(R.id.sdv_image).performClick();
        settle();
        Intent middle = nextStarted(home.requireActivity());
        assertEquals(JumpStoreMiddlePageActivity.class.getName(), middle.getComponent().getClassName());
        assertEquals("201", middle.getStringExtra("store_id"));
        // Opening the middle page makes it start the store details page straight away, with the
        // same store id passed on.
        Activity handing = open(middle);
        Intent store = nextStarted(handing);
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("201", store.getStringExtra("store_id"));

        // The store cards sit in child 2's list; position 0 is Beijing's first store.
        RecyclerView cards = head.getChildAt(2).findViewById(R.id.recycler_view);
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("光影婚纱摄影", ((TextView) first.findViewById(R.id.tv)).getText().toString());
        first.findViewById(R.id.layout).performClick();
        settle();
        Intent card = nextStarted(home.requireActivity());
        assertEquals(JumpStoreMiddlePageActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("201", card.getStringExtra("store_id"));

        head.getChildAt(2).findViewById(R.id.more).performClick();
        settle();
        Intent list = nextStarted(home.requireActivity());
        assertEquals(TravelStoreListActivity.class.getName(), list.getComponent().getClassName());
        // The id is read as a long with a default of 0, so a missing extra fails the check instead
        // of passing by accident.
        assertEquals(1L, list.getLongExtra("industryCateId", 0));
    }

    /** A refresh replaces the home's blocks: the countdown of the flash sale block it dropped stops with it. */
    @Test
    public void aRefreshStopsTheDroppedFlashSaleCountdown() {
        Fragment home = homeOf("1", "北京");
        ViewGroup head = home.getView().findViewById(R.id.ll_head);
        TextView second = null;
        for (int i = 0; i < head.getChildCount(); i++) {
            // Keeps the seconds view of the last child that contains the album list, which is the
            // flash-sale block. If no child has it, second stays null and the assertions below
            // throw.
            if (head.getChildAt(i).findViewById(R.id.rv_list_album) != null) second = head.getChildAt(i).findViewById(R.id.tv_second);
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) home.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertFalse(second.isAttachedToWindow());
        String shown = second.getText().toString();
        // After three seconds of simulated time the detached text must be unchanged, which shows
        // that its timer stopped instead of ticking on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, second.getText().toString());
    }

    /** The expo's count-down, rebound minutes after the home was built, goes on from the time left then, not from the build. */
    @Test
    public void aReboundCountdownGoesOnFromTheTimeLeft() {
        RecyclerView countDown = homeOf("1", "北京").getView().findViewById(R.id.rv_home_count_down);
        // Two minutes pass on the main looper's clock before the card is rebound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        long shown = timeLeft(countDown);
        countDown.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // If the rebind restarted from the time left at build, the value would jump back up by
        // about two minutes. For example, a card showing 1000 s would read about 1120. The +1
        // allows for rounding to whole seconds.
        assertTrue(shown + " then " + timeLeft(countDown), timeLeft(countDown) <= shown + 1); // a second of rounding
    }

    /** A refresh replaces the home's blocks: the expo's count-down it dropped stops with it. */
    @Test
    public void aRefreshStopsTheDroppedCountdown() {
        Fragment home = homeOf("1", "北京");
        RecyclerView countDown = home.getView().findViewById(R.id.rv_home_count_down);
        // Taken before the refresh, so after it this view is the detached card from the old
        // blocks.
        TextView second = countDown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_second);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) home.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertFalse(second.isAttachedToWindow());
        String shown = second.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, second.getText().toString());
    }

    /** The seconds left that the card's day, hour, minute and second show. */
    private static long timeLeft(RecyclerView countDown) {
        View card = countDown.findViewHolderForAdapterPosition(0).itemView;
        long seconds = 0;
        int[] ids = {R.id.tv_day, R.id.tv_hour, R.id.tv_minute, R.id.tv_second}, units = {86400, 3600, 60, 1};
        for (int i = 0; i < 4; i++) seconds += units[i] * Long.parseLong(((TextView) card.findViewById(ids[i])).getText().toString());
        return seconds;
    }

    /** The home's pull header turns its icon while pulled and starts the loading spin only once the refresh begins. */
    @Test
    public void thePullHeaderSpinsOnlyWhenRefreshing() {
        // The header is built on its own with the home's context, not taken from the refresh
        // layout. Its state changes are fed in directly, with a null layout.
        JHRefreshHeader header = new JHRefreshHeader(homeOf("1", "北京").requireContext());
        ViewGroup progress = header.findViewById(R.id.svs_load_refresh_progress);
        header.onStateChanged(null, RefreshState.None, RefreshState.PullDownToRefresh);
        // While the header is only pulled, the progress image has no animation attached.
        assertNull(((ImageView) progress.getChildAt(0).findViewById(R.id.iv_progress)).getAnimation());
        header.onStateChanged(null, RefreshState.PullDownToRefresh, RefreshState.Refreshing);
        // Once the state moves to refreshing, an animation is attached to the same image.
        assertNotNull(((ImageView) progress.getChildAt(0).findViewById(R.id.iv_progress)).getAnimation());
    }

    /** With the server down the home tab falls back to the new home; the city's later answer (back from a city pick) shows the city home. */
    @Test
    public void aLaterDiversionReplacesTheFallbackHome() {
        int port = Integer.parseInt(System.getProperty("hbh.base.url").replaceAll(".*:(\\d+)/$", "$1"));
        BackendServer.stop();
        Fragment manager;
        try {
            // The parent is the fragment that owns fl_container; keeping it lets the test swap the
            // home inside it once the server is back.
            manager = homeOf("1", "北京").getParentFragment();
        } finally {
            BackendServer.start(port);
        }
        // With the server down at build time, the container holds the fallback home instead of the
        // city home.
        assertFalse(manager.getChildFragmentManager().findFragmentById(R.id.fl_container) instanceof CityHomeFragment);
        // A cancelled result with request code 0 and no data stands for coming back from the city
        // pick. The manager then asks for the diversion again, now with the server running.
        manager.onActivityResult(0, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(manager.getChildFragmentManager().findFragmentById(R.id.fl_container) instanceof CityHomeFragment);
    }
}
