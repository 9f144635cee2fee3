package com.obnolin.jhgl.index;

import android.content.Intent;
import android.widget.ListView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The city list the launch loaded from the stand-in; picking one makes it the user's city. */
public class SelectCityJobTest extends JhglJobTestBase {

    @Test
    public void pickAnotherCity() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        open(LoadingActivity.class, new Intent(Intent.ACTION_MAIN).setClass(app, LoadingActivity.class)); // the launch loads the cities
        SelectCityActivity select = open(SelectCityActivity.class, new Intent(app, SelectCityActivity.class));
        ListView cities = (ListView) select.findViewById(R.id.lv_address);
        assertEquals(6, cities.getAdapter().getCount()); // the header and five cities
        shadowOf(cities).performItemClick(2);
        assertEquals(2, app.mUserInfoVo.getCityId());
        assertEquals("上海", app.mUserInfoVo.getCity());
    }
}
