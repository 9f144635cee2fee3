/*
 * Empty model class that fills the live task contract's model type.
 */
package com.solletia.live.room.model;

import com.solletia.live.room.contract.LiveTaskContract;

public class LiveTaskModel implements LiveTaskContract.Model {
}
