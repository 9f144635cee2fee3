/*
 * Result callback for an asynchronous team lookup: team, error code or exception.
 */
package com.solletia.im.ui.interceptor;

import com.netease.nimlib.sdk.team.model.Team;

public interface SyncGetTeamCallBack {

    void onSuccess(Team team);

    void onFailed(int code);

    void onException(Throwable exception);
}
