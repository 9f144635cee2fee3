/*
 * Empty model for the lottery contract; it adds no members or behavior.
 */
package com.solletia.live.pull.model;

import com.solletia.live.pull.contract.LiveLotteryContract;

public class LiveLotteryModel implements LiveLotteryContract.Model{
}
