// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Registers (register=true) or removes team observers. */
public interface TeamServiceObserver {
    /** Member changes; teams have no remote members here, so it never fires. */
    void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register);
}
