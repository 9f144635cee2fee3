/*
 * Serializable record of a user address: ids, region names, consignee, mobile, street address,
 * zipcode and a status code.
 */
package com.solletia.order.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserAddressVo implements Serializable {
    private long uid;

    private long address_id;

    private long district_id;

    private String province;

    private String city;

    private String district;

    private String consignee;

    private String mobile;

    private String address;

    private String zipcode;

    private int status;

}
