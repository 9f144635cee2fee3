// Stand-in for AppInit (not served by the registry): only what this project calls.
package com.sankuai.erp.component.appinit.api;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the init classes listed in the generated ChildInitTables. The original library finds the
 * tables with a Gradle plugin; here they are named explicitly, either before init through
 * {@link #addChildInitTables} or as the last arguments of {@link #init}.
 *
 * <p>Items run by ascending priority (ties: table order, then order within the table), except that
 * an item runs only after the items whose coordinates it lists as dependencies. Each item's class is
 * created by name and its onCreate called; then asyncOnCreate is called, on the same thread, for the
 * items that ask for it, and finally the callback's onInitFinished. An item that fails is logged and
 * skipped, and the result then reports failure.
 */
public final class AppInitManager {
    private static final String TAG = "AppInitManager";
    private static final AppInitManager INSTANCE = new AppInitManager();

    private final List<Class<? extends ChildInitTable>> tableClasses = new ArrayList<>();
    private final List<SimpleAppInit> appInits = new ArrayList<>();
    private Application application;

    private AppInitManager() {
    }

    public static AppInitManager get() {
        return INSTANCE;
    }

    /** Names the generated tables to run, in table order; call before init. */
    @SafeVarargs
    public final synchronized AppInitManager addChildInitTables(Class<? extends ChildInitTable>... tables) {
        for (Class<? extends ChildInitTable> table : tables) {
            if (!tableClasses.contains(table)) {
                tableClasses.add(table);
            }
        }
        return this;
    }

    /** Runs every item of the tables added before plus the ones given here. */
    @SafeVarargs
    public final synchronized void init(Application application, SimpleAppInitCallback callback,
                                        Class<? extends ChildInitTable>... tables) {
        this.application = application;
        addChildInitTables(tables);
        boolean isDebug = callback != null && callback.isDebug();

        List<ChildInitTable> childTables = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        for (int i = 0; i < tableClasses.size(); i++) {
            try {
                childTables.add(tableClasses.get(i).getConstructor(int.class).newInstance(i));
            } catch (ReflectiveOperationException e) {
                errors.add(tableClasses.get(i).getName() + ": " + e);
            }
        }

        List<AppInitItem> finished = new ArrayList<>();
        List<SimpleAppInit> needAsync = new ArrayList<>();
        for (AppInitItem item : order(collectItems(application, childTables, isDebug))) {
            long start = System.currentTimeMillis();
            try {
                SimpleAppInit appInit = (SimpleAppInit) Class.forName(item.appInitClassName)
                        .getDeclaredConstructor().newInstance();
                appInit.attach(application, isDebug);
                appInit.onCreate();
                appInits.add(appInit);
                if (appInit.needAsyncInit()) {
                    needAsync.add(appInit);
                }
                item.time = System.currentTimeMillis() - start;
                finished.add(item);
            } catch (Throwable e) {
                Log.e(TAG, "init failed: " + item, e);
                errors.add(item.coordinate + ": " + e);
            }
        }
        for (SimpleAppInit appInit : needAsync) {
            try {
                appInit.asyncOnCreate();
            } catch (Throwable e) {
                Log.e(TAG, "asyncOnCreate failed: " + appInit.getClass().getName(), e);
                errors.add(appInit.getClass().getName() + ".asyncOnCreate: " + e);
            }
        }
        if (callback != null) {
            callback.onInitFinished(errors.isEmpty(), errors.isEmpty() ? null : String.join("\n", errors),
                    childTables, finished);
        }
    }

    /** The items that apply to this build and process, sorted by priority, then table, then position. */
    private static List<AppInitItem> collectItems(Application application, List<ChildInitTable> tables, boolean isDebug) {
        String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        boolean mainProcess = processName == null || processName.equals(application.getPackageName());
        List<ChildInitTable> sortedTables = new ArrayList<>(tables);
        sortedTables.sort(Comparator.comparingInt(table -> table.priority));
        List<AppInitItem> items = new ArrayList<>();
        for (ChildInitTable table : sortedTables) {
            for (AppInitItem item : table.getAppInitItems()) {
                boolean processMatches = item.process == AppInitItem.PROCESS_ALL
                        || (item.process == AppInitItem.PROCESS_MAIN) == mainProcess;
                if (processMatches && (isDebug || !item.onlyForDebug)) {
                    items.add(item);
                }
            }
        }
        // A stable sort keeps table order and position for equal priorities.
        items.sort(Comparator.comparingInt(item -> item.priority));
        return items;
    }

    /** Moves every item behind the items it depends on; dependencies on unknown coordinates are ignored. */
    private static List<AppInitItem> order(List<AppInitItem> items) {
        Map<String, AppInitItem> byCoordinate = new LinkedHashMap<>();
        for (AppInitItem item : items) {
            byCoordinate.put(item.coordinate, item);
        }
        List<AppInitItem> pending = new ArrayList<>(items);
        List<AppInitItem> ordered = new ArrayList<>();
        Set<String> done = new HashSet<>();
        while (!pending.isEmpty()) {
            AppInitItem next = null;
            for (AppInitItem item : pending) {
                if (dependenciesDone(item, byCoordinate, done)) {
                    next = item;
                    break;
                }
            }
            if (next == null) {
                next = pending.get(0);
                Log.w(TAG, "dependency cycle, running " + next + " anyway");
            }
            pending.remove(next);
            ordered.add(next);
            done.add(next.coordinate);
        }
        return ordered;
    }

    private static boolean dependenciesDone(AppInitItem item, Map<String, AppInitItem> known, Set<String> done) {
        for (String dependency : item.getDependencyList()) {
            if (known.containsKey(dependency) && !done.contains(dependency)) {
                return false;
            }
        }
        return true;
    }

    /** The application passed to init, or null before init. */
    public Application getApplication() {
        return application;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (SimpleAppInit appInit : snapshot()) {
            appInit.onConfigurationChanged(newConfig);
        }
    }

    public void onLowMemory() {
        for (SimpleAppInit appInit : snapshot()) {
            appInit.onLowMemory();
        }
    }

    public void onTerminate() {
        for (SimpleAppInit appInit : snapshot()) {
            appInit.onTerminate();
        }
    }

    public void onTrimMemory(int level) {
        for (SimpleAppInit appInit : snapshot()) {
            appInit.onTrimMemory(level);
        }
    }

    private synchronized List<SimpleAppInit> snapshot() {
        return new ArrayList<>(appInits);
    }
}
