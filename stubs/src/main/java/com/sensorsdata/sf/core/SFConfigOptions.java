// Stand-in for Sensors Focus (com.sensorsdata.sf; a vendor campaign/pop-up service that cannot be had here): accepts the calls; no campaign or pop-up ever runs.
package com.sensorsdata.sf.core;

import com.sensorsdata.sf.ui.listener.PopupListener;
import com.sensorsdata.sf.ui.listener.SensorsFocusCampaignListener;

/** Settings of Sensors Focus: server URL, listeners, pop-up switch. */
public class SFConfigOptions {

    private final String apiBaseUrl;
    private SensorsFocusCampaignListener campaignListener;
    private PopupListener popupListener;
    private boolean popupEnabled = true;

    public SFConfigOptions(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public SFConfigOptions setCampaignListener(SensorsFocusCampaignListener listener) {
        this.campaignListener = listener;
        return this;
    }

    public SFConfigOptions setPopupListener(PopupListener listener) {
        this.popupListener = listener;
        return this;
    }

    public SFConfigOptions enablePopup(boolean enable) {
        this.popupEnabled = enable;
        return this;
    }
}
