/*
 * Empty model for the live room contract; it adds no members or behavior.
 */
package com.solletia.live.pull.model;

import com.solletia.live.pull.contract.LiveRoomContract;

public class LiveRoomModel implements LiveRoomContract.Model{
}
