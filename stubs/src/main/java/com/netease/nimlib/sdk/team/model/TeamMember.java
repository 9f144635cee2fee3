// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/** A member of a team. */
public class TeamMember implements Serializable {
}
