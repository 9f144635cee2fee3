// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/** A team (group session). Name, icon and server extension are those the app's server gave it (null for a team it never made). */
public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String icon;
    private final String extServer;

    public Team(String id) {
        this(id, null, null, null);
    }

    public Team(String id, String name, String icon, String extServer) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.extServer = extServer;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /** JSON extension written by the app's server. */
    public String getExtServer() {
        return extServer;
    }
}
