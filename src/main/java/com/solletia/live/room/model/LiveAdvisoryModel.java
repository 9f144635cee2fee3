package com.solletia.live.room.model;

import com.solletia.live.room.contract.LiveAdvisoryContract;

/**
 * 推出/ 进入房间公告实体类
 */
public class LiveAdvisoryModel implements LiveAdvisoryContract.Model {
}
