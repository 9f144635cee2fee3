package com.solletia.mall.live.model;

import com.solletia.mall.live.contract.LiveFloatContract;

/**
 * 直播悬浮  model
 */
public class LiveFloatModel implements LiveFloatContract.Model {

}
