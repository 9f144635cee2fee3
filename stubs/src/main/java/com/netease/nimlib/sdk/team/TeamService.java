// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/** Teams (group sessions) known on this device. */
public interface TeamService {
    /** Finds the team, first registering it on this device if it is new; always succeeds. */
    InvocationFuture<Team> searchTeam(String teamId);

    /** The team if known on this device, else null. */
    Team queryTeamBlock(String teamId);

    /** Marks a received team message as read (no other members exist on this device). */
    void sendTeamMessageReceipt(IMMessage message);

    void refreshTeamMessageReceipt(List<IMMessage> messages);
}
