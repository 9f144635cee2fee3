/*
 * Holds one shipping address as a Lombok @Data bean that Gson maps to and from JSON, keeping
 * region names and their numeric ids side by side.
 */
package com.solletia.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShippingAddressVo implements Serializable {

    private long uid;
    private long address_id;
    private String province;
    private String city;
    private String district;
    /**
     * Gson writes provinceId but also reads province_id, and cityId and districtId below accept
     * both spellings the same way.
     */
    @SerializedName(value = "provinceId", alternate = "province_id")
    private long  provinceId;
    @SerializedName(value = "cityId", alternate = "city_id")
    private long cityId;
    @SerializedName(value = "districtId", alternate = "district_id")
    private long districtId;
    private String consignee;
    private String mobile;
    private String address;
    private String zipcode;
    private int status;
}
