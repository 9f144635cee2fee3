// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.team.TeamService;

/** Shortcut accessors for the services. */
public final class NIMSDK {

    private NIMSDK() {
    }

    public static TeamService getTeamService() {
        return NIMClient.getService(TeamService.class);
    }
}
