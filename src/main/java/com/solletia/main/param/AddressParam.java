/*
 * Lombok-generated accessors, equals, hashCode and toString for one address: consignee, region
 * ids, street, zipcode and mobile.
 */
package com.solletia.main.param;

import lombok.Data;

@Data
public class AddressParam {
    private Long addressId;

    private String consignee;

    private Long provinceId;

    private Long cityId;

    private Long districtId;

    private String address;

    private String zipcode;

    private String mobile;
}
