/*
 * Wraps one map of Long keys to Integer values.
 */
package com.solletia.componentservice.vo;

import java.util.Map;

import lombok.Data;

@Data
public class ChannelIMPopVo {
    Map<Long, Integer> map;
}
