/*
 * Registers thirteen init entries under the coordinate componentservice, in the same steps as the
 * application-hbh table: store the level priority, set the coordinate, set null dependencies, then
 * add each entry. Each entry names an init class by its full name and carries a numeric third
 * argument, ranging here from 2 to 200. Its key is built as componentservice: plus the simple
 * class name.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class ComponentserviceChildInitTable extends ChildInitTable {
    public ComponentserviceChildInitTable(int levelPriority) {
        this.priority = levelPriority;
        setCoordinate("componentservice");
        setDependencies(null);
        add(new AppInitItem("com.solletia.componentservice.application.init.DbInit", 0, 30, "componentservice:DbInit", "", "DbInit", "false", "componentservice"));
        // This fifth argument is the key application-hbh:BuglyInit rather than an empty string.
        // That key matches an entry added by ApplicationHbhChildInitTable, so this entry points
        // across coordinates even though this table's dependencies are set to null. RouterInit
        // below does the same, and every other entry here leaves the fifth argument empty.
        add(new AppInitItem("com.solletia.componentservice.application.init.UserInfoInit", 0, 4, "componentservice:UserInfoInit", "application-hbh:BuglyInit", "UserInfoInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.HttpInit", 0, 2, "componentservice:HttpInit", "", "HttpInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.RouterInit", 0, 3, "componentservice:RouterInit", "application-hbh:BuglyInit", "RouterInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.MapInit", 0, 100, "componentservice:MapInit", "", "MapInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.TbsInit", 0, 60, "componentservice:TbsInit", "", "TbsInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.CustomInit", 0, 50, "componentservice:CustomInit", "", "CustomInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.LiveInit", 0, 101, "componentservice:LiveInit", "", "LiveInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.LogInit", 0, 10, "componentservice:LogInit", "", "LogInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.TrackerInit", 0, 70, "componentservice:TrackerInit", "", "TrackerInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.ApmInit", 0, 200, "componentservice:ApmInit", "", "ApmInit", "false", "componentservice"));
        // SocialInit carries the value 90, which SensorsInit also carries in the application-hbh
        // table, so that third argument is not unique across the two tables.
        add(new AppInitItem("com.solletia.componentservice.application.init.SocialInit", 0, 90, "componentservice:SocialInit", "", "SocialInit", "false", "componentservice"));
        add(new AppInitItem("com.solletia.componentservice.application.init.LoginInit", 0, 13, "componentservice:LoginInit", "", "LoginInit", "false", "componentservice"));
    }
}
