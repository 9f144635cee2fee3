/*
 * Checks the app_usign signature against the backend. A BaseParam signed by
 * RequestUtil.setAppUsign for the city-list path is accepted. The same object, changed after
 * signing and sent again, is refused. A map built by getAppUsign with a null guid argument is
 * accepted on the home-lead endpoint. Each request goes through a JSONAccessor, and the tests read
 * only the err code and, for leads, the list size.
 */
package com.obnolin.jhgl.utils;

import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.GetCitysResult;
import com.obnolin.jhgl.result.GetLeadResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** The app_usign every request carries: signed requests pass, one changed after signing is refused. */
public class RequestUtilTest extends JhglJobTestBase {

    @Test
    public void aParamChangedAfterSigningIsRefused() {
        BaseParam param = new BaseParam(RuntimeEnvironment.getApplication());
        // Signing takes the path constant, not the full URL. It must come after every field is
        // set, because a later change is refused.
        RequestUtil.setAppUsign("GET", Settings.COMMON_CITY_LISTS, param);
        GetCitysResult ok = new JSONAccessor(RuntimeEnvironment.getApplication(), 2).execute(Settings.COMMON_CITY_LISTS_URL, param, GetCitysResult.class);
        assertEquals("hapn.ok", ok.getErr());

        // The param is not signed again after this change, so its old app_usign no longer matches
        // the fields sent, and the expected err turns from hapn.ok to hapn.u_auth.
        param.setCity_id("2");
        GetCitysResult changed = new JSONAccessor(RuntimeEnvironment.getApplication(), 2).execute(Settings.COMMON_CITY_LISTS_URL, param, GetCitysResult.class);
        assertEquals("hapn.u_auth", changed.getErr());
    }

    @Test
    public void aMapSignedWithoutGuidPasses() {
        HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.COMMON_HOME_LEAD, null, RuntimeEnvironment.getApplication());
        GetLeadResult result = new JSONAccessor(RuntimeEnvironment.getApplication(), 2).execute(Settings.COMMON_HOME_LEAD_URL, map, GetLeadResult.class);
        assertEquals("hapn.ok", result.getErr());
        // The lead list holds exactly two entries, as the backend returns them for this request.
        assertEquals(2, result.getData().getLead().size());
    }
}
