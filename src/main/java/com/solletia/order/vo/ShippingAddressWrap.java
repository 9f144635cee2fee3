/*
 * Wraps a single user address as the addr field of a holder.
 */
package com.solletia.order.vo;

import lombok.Data;

@Data
public class ShippingAddressWrap {
    private UserAddressVo addr;
}
