package com.solletia.application;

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
import static org.junit.Assert.assertTrue;

/**
 * The init tables the start registers (application-hbh, componentservice, ap_marriage) run once
 * each, by priority, an item with a dependency after the item it names.
 */
public class InitOrderTest extends JobTestBase {

    @Test
    public void startTablesRunByPriorityAndDependency() {
        List<String> ran = new ArrayList<>();
        AppInitManager.get().init(RuntimeEnvironment.getApplication(), new SimpleAppInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess, String errorMessage, List<ChildInitTable> finishedInits, List<AppInitItem> finishedTasks) {
                for (AppInitItem item : finishedTasks) {
                    ran.add(item.coordinate);
                }
            }
        });
        assertTrue(ran.indexOf("componentservice:HttpInit") < ran.indexOf("componentservice:LogInit"));
        // UserInfoInit (4) and RouterInit (3) wait for BuglyInit (11), which they depend on.
        assertTrue(ran.indexOf("application-hbh:BuglyInit") < ran.indexOf("componentservice:RouterInit"));
        assertTrue(ran.indexOf("componentservice:RouterInit") < ran.indexOf("componentservice:UserInfoInit"));
        assertTrue(ran.indexOf("componentservice:LogInit") < ran.indexOf("application-hbh:BuglyInit"));
        assertTrue(ran.indexOf("componentservice:DbInit") < ran.indexOf("componentservice:TrackerInit"));
        assertEquals("componentservice:ApmInit", ran.get(ran.size() - 1));
        assertEquals(1, ran.stream().filter("application-hbh:ImInit"::equals).count());
        assertTrue(ran.stream().noneMatch(c -> c.startsWith("app:")));
    }
}
