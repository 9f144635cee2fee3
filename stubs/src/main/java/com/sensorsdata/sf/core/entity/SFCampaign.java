// Stand-in for Sensors Focus (com.sensorsdata.sf; a vendor campaign/pop-up service that cannot be had here): accepts the calls; no campaign or pop-up ever runs.
package com.sensorsdata.sf.core.entity;

/** A campaign (pop-up or other reach-out) planned on the server. */
public class SFCampaign {

    private String type;

    public String getType() {
        return type;
    }
}
