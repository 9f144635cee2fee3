// Stand-in for Sensors Focus (com.sensorsdata.sf; a vendor campaign/pop-up service that cannot be had here): accepts the calls; no campaign or pop-up ever runs.
package com.sensorsdata.sf.ui.listener;

import com.sensorsdata.sf.ui.view.SensorsFocusActionModel;

/** Told about pop-ups. */
public interface PopupListener {

    void onPopupLoadSuccess(String planId);

    void onPopupLoadFailed(String planId, int errorCode, String errorMessage);

    void onPopupClick(String planId, SensorsFocusActionModel actionModel);

    void onPopupClose(String planId);
}
