/*
 * Holds the carrier and tracking text for a shipped order.
 */
package com.solletia.order.vo;

import lombok.Data;

/**
 * 物流信息
 *
 */
@Data
public class TrackInfoVo {

    private String orderShippedBy;
    private String orderShippedTrack;

}
