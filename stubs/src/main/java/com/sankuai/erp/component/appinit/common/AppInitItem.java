// Stand-in for AppInit (not served by the registry): only what this project calls.
package com.sankuai.erp.component.appinit.common;

/**
 * One init class of a table, as the generated tables describe it: class name, process, priority,
 * its own coordinate ("module:Name"), the coordinates it depends on (comma separated, may be
 * empty), a description, whether it runs only in debug builds, and its module's coordinate.
 */
public class AppInitItem {
    /** Runs in every process. */
    public static final int PROCESS_ALL = 0;
    /** Runs only in the main process. */
    public static final int PROCESS_MAIN = 1;
    /** Runs only outside the main process. */
    public static final int PROCESS_OTHER = 2;

    public final String appInitClassName;
    public final int process;
    public final int priority;
    public final String coordinate;
    public final String dependencies;
    public final String description;
    public final boolean onlyForDebug;
    public final String moduleCoordinate;
    /** Milliseconds onCreate took, set once the item has run. */
    public long time;

    public AppInitItem(String appInitClassName, int process, int priority, String coordinate,
                       String dependencies, String description, String onlyForDebug, String moduleCoordinate) {
        this.appInitClassName = appInitClassName;
        this.process = process;
        this.priority = priority;
        this.coordinate = coordinate;
        this.dependencies = dependencies == null ? "" : dependencies;
        this.description = description;
        this.onlyForDebug = Boolean.parseBoolean(onlyForDebug);
        this.moduleCoordinate = moduleCoordinate;
    }

    /** The coordinates this item must run after. */
    public String[] getDependencyList() {
        return dependencies.trim().isEmpty() ? new String[0] : dependencies.trim().split("\\s*,\\s*");
    }

    @Override
    public String toString() {
        return coordinate + " (" + appInitClassName + ", priority " + priority + ")";
    }
}
