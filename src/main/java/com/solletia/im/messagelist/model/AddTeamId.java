/*
 * Lombok data holder for a single team id string.
 */
package com.solletia.im.messagelist.model;

import lombok.Data;

@Data
public class AddTeamId {
    private String teamId;
}
