/*
 * Registers five startup initializers under the "app" coordinate with no dependencies, each named
 * by a class-name string, with the caller supplying the table's priority.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

/**
 * Auto Generated, Do not modify!
 */
public class AppChildInitTable extends ChildInitTable {
    public AppChildInitTable(int priority) {
        this.priority = priority;
        setCoordinate("app");
        setDependencies(null);
        // Each id is "app:" plus the simple class name, and the last argument repeats the
        // coordinate set above.
        add(new AppInitItem("com.solletia.application.init.PushInit", 0, 2, "app:PushInit", "", "PushInit", "false", "app"));
        add(new AppInitItem("com.solletia.application.init.ManufacturerPushInit", 0, 81, "app:ManufacturerPushInit", "", "ManufacturerPushInit", "false", "app"));
        // This third argument (1) is lower than those added before it, so the add order does not
        // follow these values.
        add(new AppInitItem("com.solletia.application.init.ConfigInit", 0, 1, "app:ConfigInit", "", "ConfigInit", "false", "app"));
        add(new AppInitItem("com.solletia.application.init.FirebaseInit", 0, 10, "app:FirebaseInit", "", "FirebaseInit", "false", "app"));
        add(new AppInitItem("com.solletia.application.init.ImInit", 0, 80, "app:ImInit", "", "ImInit", "false", "app"));
    }
}
