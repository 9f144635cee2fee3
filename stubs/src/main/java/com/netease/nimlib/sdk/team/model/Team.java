// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/** A team (group session). Name, icon and server extension are unknown on this device (null). */
public class Team implements Serializable {
    private final String id;

    public Team(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return null;
    }

    public String getIcon() {
        return null;
    }

    /** JSON extension written by the app's server; null here. */
    public String getExtServer() {
        return null;
    }
}
