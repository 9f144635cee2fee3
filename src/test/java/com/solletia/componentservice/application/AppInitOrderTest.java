package com.solletia.componentservice.application;

import com.sankuai.erp.component.appinit.api.AppInitManager;
import com.sankuai.erp.component.appinit.api.SimpleAppInitCallback;
import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;
import com.solletia.JobTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The init tables the start registers run every item once, by priority, an item only after those it depends on. */
public class AppInitOrderTest extends JobTestBase {

    @Test
    public void theStartsTablesRunByPriorityAndDependency() {
        List<String> order = new ArrayList<>();
        AppInitManager.get().init(RuntimeEnvironment.getApplication(), new SimpleAppInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess, String errorMessage, List<ChildInitTable> finishedInits, List<AppInitItem> finishedTasks) {
                for (AppInitItem item : finishedTasks) {
                    order.add(item.coordinate.substring(item.coordinate.indexOf(':') + 1));
                }
            }
        });

        // RouterInit (3) and UserInfoInit (4) wait for BuglyInit (11), which they depend on; the rest keep their priority.
        List<String> expected = List.of("HttpInit", "LogInit", "BuglyInit", "RouterInit", "UserInfoInit", "PushInit", "LoginInit",
                "DbInit", "CustomInit", "TbsInit", "TrackerInit", "ImInit", "SensorsInit", "SocialInit", "MapInit", "VideoCacheInit", "LiveInit", "ApmInit");
        order.retainAll(expected);
        assertEquals(expected, order);
    }
}
