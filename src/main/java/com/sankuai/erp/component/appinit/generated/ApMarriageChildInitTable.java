/*
 * Registers one startup initializer, named only by a class-name string, under the "ap_marriage"
 * coordinate with no dependencies.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

/**
 * Auto Generated, Do not modify!
 */
public class ApMarriageChildInitTable extends ChildInitTable {
    public ApMarriageChildInitTable(int priority) {
        this.priority = priority;
        setCoordinate("ap_marriage");
        setDependencies(null);
        // The id prefix and the last argument repeat the coordinate set above, so keep all three
        // equal.
        add(new AppInitItem("com.solletia.marriage.init.VideoCacheInit", 0, 100, "ap_marriage:VideoCacheInit", "", "VideoCacheInit", "false", "ap_marriage"));
    }
}
