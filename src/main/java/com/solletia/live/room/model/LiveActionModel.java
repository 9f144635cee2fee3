/*
 * Empty model class that fills the live action contract's model type.
 */
package com.solletia.live.room.model;

import com.solletia.live.room.contract.LiveActionContract;

public class LiveActionModel implements LiveActionContract.Model {
}
