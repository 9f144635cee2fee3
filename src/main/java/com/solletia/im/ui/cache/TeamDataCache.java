/*
 * Singleton wrapper around the NIM TeamService for team lookups. getTeamById and getTeamName query
 * the service and return a Team on the calling thread. getTeam searches asynchronously and relays
 * the outcome to a SyncGetTeamCallBack. addOrUpdateTeam stores teams in a concurrent map keyed by
 * team id. The service is fetched once per instance, when the object is built.
 */
package com.solletia.im.ui.cache;

import android.text.TextUtils;

import com.solletia.im.ui.interceptor.SyncGetTeamCallBack;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 群数据
 */
public class TeamDataCache {

    private static TeamDataCache instance;

    /**
     * ConcurrentHashMap rejects null keys, so putting a team whose getId() returns null throws.
     */
    private Map<String, Team> id2TeamMap = new ConcurrentHashMap<>();
    private TeamService service;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized TeamDataCache getInstance() {
        if (instance == null) {
            instance = new TeamDataCache();
        }
        return instance;
    }

    {
        // The instance initializer runs before any constructor body, so every method finds service
        // already set.
        service = NIMClient.getService(TeamService.class);
    }

    public Team getTeamById(String tid) {
        if (tid == null) {
            return null;
        }

        return service.queryTeamBlock(tid);
    }

    public void getTeam(String tid, final SyncGetTeamCallBack callBack) {
        // Each of the three outcomes is forwarded one-to-one, so callBack must be non-null when
        // the search completes.
        service.searchTeam(tid).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                callBack.onSuccess(team);
            }

            @Override
            public void onFailed(int code) {
                callBack.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callBack.onException(exception);
            }
        });
    }

    public void addOrUpdateTeam(Team team) {
        if (team == null) {
            return;
        }

        id2TeamMap.put(team.getId(), team);
    }

    public String getTeamName(String tid) {
        // Two fallbacks: when no team is found the tid itself is returned, and a team with an
        // empty name yields its id. For example, an unknown "123" returns "123".
        String teamName = tid;
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(tid);
        if (team != null) {
            teamName = TextUtils.isEmpty(team.getName()) ? team.getId() : team.getName();
        }

        return teamName;
    }
}
