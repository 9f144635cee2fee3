/*
 * Lombok data holder pairing a payment type code with a pay status.
 */
package com.solletia.order.vo;

import lombok.Data;

@Data
public class OderPayStatusVo {
    private int paymentType;
    private int payStatus;

}
