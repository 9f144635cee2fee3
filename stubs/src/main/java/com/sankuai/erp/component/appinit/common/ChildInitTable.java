// Stand-in for AppInit (not served by the registry): only what this project calls.
package com.sankuai.erp.component.appinit.common;

import java.util.ArrayList;
import java.util.List;

/** One module's list of init items; the generated tables fill it in their constructors. */
public abstract class ChildInitTable {
    /** The table's order among tables: lower runs first when item priorities tie. */
    public int priority;
    private String coordinate;
    private String dependencies;
    private final List<AppInitItem> appInitItems = new ArrayList<>();

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setDependencies(String dependencies) {
        this.dependencies = dependencies;
    }

    public String getDependencies() {
        return dependencies;
    }

    public void add(AppInitItem item) {
        appInitItems.add(item);
    }

    public List<AppInitItem> getAppInitItems() {
        return appInitItems;
    }

    @Override
    public String toString() {
        return coordinate + " " + appInitItems;
    }
}
