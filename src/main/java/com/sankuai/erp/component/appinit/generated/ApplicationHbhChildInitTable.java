/*
 * Registers six init entries under the coordinate application-hbh. The constructor first stores
 * the caller's level priority in the inherited priority field, then sets the coordinate and null
 * dependencies, and finally adds each entry through the inherited add method.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class ApplicationHbhChildInitTable extends ChildInitTable {
    public ApplicationHbhChildInitTable(int levelPriority) {
        this.priority = levelPriority;
        setCoordinate("application-hbh");
        setDependencies(null);
        // Each entry's key is the coordinate plus the simple class name. Entries go in out of
        // order of their third argument (11, 12, 81, 1, 90, 80). The key application-hbh:BuglyInit
        // is named again by two componentservice entries.
        add(new AppInitItem("com.solletia.application.init.BuglyInit", 0, 11, "application-hbh:BuglyInit", "", "BuglyInit", "false", "application-hbh"));
        add(new AppInitItem("com.solletia.application.init.PushInit", 0, 12, "application-hbh:PushInit", "", "PushInit", "false", "application-hbh"));
        add(new AppInitItem("com.solletia.application.init.ManufacturerPushInit", 0, 81, "application-hbh:ManufacturerPushInit", "", "ManufacturerPushInit", "false", "application-hbh"));
        add(new AppInitItem("com.solletia.application.init.ConfigInit", 0, 1, "application-hbh:ConfigInit", "", "ConfigInit", "false", "application-hbh"));
        add(new AppInitItem("com.solletia.application.init.SensorsInit", 0, 90, "application-hbh:SensorsInit", "", "SensorsInit", "false", "application-hbh"));
        add(new AppInitItem("com.solletia.application.init.ImInit", 0, 80, "application-hbh:ImInit", "", "ImInit", "false", "application-hbh"));
    }
}
