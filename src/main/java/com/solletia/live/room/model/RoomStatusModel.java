/*
 * Empty model class that fills the room status contract's model type.
 */
package com.solletia.live.room.model;

import com.solletia.live.room.contract.RoomStatusContract;

public class RoomStatusModel implements RoomStatusContract.Model {
}
