/*
 * Empty model class that fills the room info contract's model type.
 */
package com.solletia.live.room.model;

import com.solletia.live.room.contract.RoomInfoContract;

public class RoomInfoModel implements RoomInfoContract.Model {
}
