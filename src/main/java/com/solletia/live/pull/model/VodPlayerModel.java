/*
 * Empty model for the on-demand player contract; it adds no behavior.
 */
package com.solletia.live.pull.model;

import com.solletia.live.pull.contract.VodPlayerContract;

public class VodPlayerModel implements VodPlayerContract.Model{
}
