package com.solletia.city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.city.ui.activity.NewCitySelectListActivity;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.main.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing the current city: ciw://city/selection opens the list; the city chosen is saved for the next screens. */
public class CitySelectJobTest extends JobTestBase {

    /**
     * The name fills both the name and the show name, since the list header and getCityShowName
     * read from the saved city.
     */
    private static void saveCity(String id, String name) {
        CityListVo city = new CityListVo();
        city.setCitySiteId(id);
        city.setCityName(name);
        city.setCityShowName(name);
        UserInfoPreference.getInstance().saveCurrentCity(city);
    }

    private static Intent follow(String link) {
        // The link is followed with no activity in front; settle lets the routing finish before
        // the started intent is read.
        JumpHelp.navigation(link);
        settle();
        return nextStarted(null);
    }

    private static Activity openList(String link) throws ClassNotFoundException {
        Intent intent = follow(link);
        assertEquals(NewCitySelectListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = open(intent);
        View root = list.getWindow().getDecorView();
        // An exact 1080×1920 layout gives the list, grid and index views real children, which the
        // getChildAt calls in the tests rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void choosingACitySavesItAndOpensTheHomeTab() throws Exception {
        saveCity("1", "北京");
        try {
            Activity list = openList("ciw://city/selection");
            assertEquals("北京", ((TextView) list.findViewById(R.id.tv_select_city)).getText().toString());
            // The letter titles and city rows are a row high each, so the screen holds more than the head and one title.
            assertTrue(((ViewGroup) ((ViewGroup) list.findViewById(R.id.indexable_container)).getChildAt(0)).getChildCount() > 2);
            // Typing in the search field lists the cities whose name holds it, one row each.
            ((SearchView) list.findViewById(R.id.searchview)).setQuery("杭", false);
            // setQuery with submit false only changes the text, and the filtering under test has
            // to react to that change alone.
            settle();
            RecyclerView found = list.findViewById(R.id.rv_filter_city);
            // The filter list is laid out on its own so its first result row exists as a child to
            // read.
            found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            found.layout(0, 0, 1080, 1920);
            assertEquals("杭州", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            GridView hot = list.findViewById(R.id.gv_hot_city);
            View chengdu = hot.getChildAt(1);
            assertEquals("成都", ((TextView) chengdu.findViewById(R.id.tv_hot_city)).getText().toString());
            // Arguments are the row view, position 1 and id 1. The second hot city is saved with
            // id "4", and the list goes on to the home tab.
            hot.performItemClick(chengdu, 1, 1);
            settle();
            Intent home = nextStarted(list);
            assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("index", home.getStringExtra("KEY_TAB_INDEX"));
            assertEquals("4", UserInfoPreference.getInstance().getCurrentCityId());

            // A link naming a city of the saved list switches to it at once.
            home = follow("ciw://city/selection?cityId=5");
            assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("5", UserInfoPreference.getInstance().getCurrentCityId());
            assertEquals("杭州", UserInfoPreference.getInstance().getCityShowName());
        } finally {
            // Clearing in finally resets the city even when an assertion fails.
            UserInfoPreference.getInstance().clearCurrentCity();
        }
    }

    @Test
    public void aLinkNamingAnUnknownCityOpensTheListAndKeepsTheCity() throws Exception {
        saveCity("1", "北京");
        try {
            openList("ciw://city/selection");
            // openList asserts the list opened for the unknown id 99; the check after it shows the
            // saved city "1" is left unchanged.
            openList("ciw://city/selection?cityId=99");
            assertEquals("1", UserInfoPreference.getInstance().getCurrentCityId());
        } finally {
            UserInfoPreference.getInstance().clearCurrentCity();
        }
    }

    @Test
    public void theFirstCityChosenOpensTheMainScreen() throws Exception {
        // No city is saved before this test, so the try exists only for the cleanup; the third hot
        // city resolves to id "5".
        try {
            Activity list = openList("ciw://city/selection");
            GridView hot = list.findViewById(R.id.gv_hot_city);
            hot.performItemClick(hot.getChildAt(2), 2, 2);
            settle();
            assertEquals(MainTabActivity.class.getName(), nextStarted(list).getComponent().getClassName());
            assertEquals("5", UserInfoPreference.getInstance().getCurrentCityId());
        } finally {
            UserInfoPreference.getInstance().clearCurrentCity();
        }
    }
}
