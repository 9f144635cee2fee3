// Stand-in for Sensors Focus (com.sensorsdata.sf; a vendor campaign/pop-up service that cannot be had here): accepts the calls; no campaign or pop-up ever runs.
package com.sensorsdata.sf.ui.listener;

import com.sensorsdata.sf.core.entity.SFCampaign;

/** Told about the life of each campaign. */
public interface SensorsFocusCampaignListener {

    /** Return false to skip the campaign. */
    boolean campaignShouldStart(SFCampaign campaign);

    void onCampaignStart(SFCampaign campaign);

    void onCampaignEnd(SFCampaign campaign);

    void onCampaignFailed(SFCampaign campaign, int errorCode, String errorMessage);
}
