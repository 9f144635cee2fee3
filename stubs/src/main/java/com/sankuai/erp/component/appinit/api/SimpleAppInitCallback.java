// Stand-in for AppInit (not served by the registry): only what this project calls.
package com.sankuai.erp.component.appinit.api;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

import java.util.List;

/** Told how AppInitManager.init went. */
public abstract class SimpleAppInitCallback {

    /** Debug builds also run items marked only-for-debug. */
    public boolean isDebug() {
        return false;
    }

    /**
     * Called once every item has run. On failure errorMessage names the item and the cause; the
     * lists hold the tables used and the items that finished.
     */
    public void onInitFinished(boolean isSuccess, String errorMessage, List<ChildInitTable> finishedInits,
                               List<AppInitItem> finishedTasks) {
    }
}
