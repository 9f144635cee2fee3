/*
 * Bundles an adviser instruction, an expo guarantee block, the user's phone and wedding date, and
 * a list of demand groups into one holder with plain accessors.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CarAdviserGetInfo {
    private CarLittleVo adviser_instruct;
    /**
     * Typed as CarAdviserExpoVo here, while CarSetMenuDetail uses the same field name with
     * CarLittleVo, so the two values cannot be swapped for each other.
     */
    private CarAdviserExpoVo expo_ensure;
    private String user_phone;
    private String user_wedding_date;
    private List<CarSearchGroup> user_demand;

    public CarLittleVo getAdviser_instruct() {
        return adviser_instruct;
    }

    public void setAdviser_instruct(CarLittleVo adviser_instruct) {
        this.adviser_instruct = adviser_instruct;
    }

    public CarAdviserExpoVo getExpo_ensure() {
        return expo_ensure;
    }

    public void setExpo_ensure(CarAdviserExpoVo expo_ensure) {
        this.expo_ensure = expo_ensure;
    }

    public String getUser_wedding_date() {
        return user_wedding_date;
    }

    public void setUser_wedding_date(String user_wedding_date) {
        this.user_wedding_date = user_wedding_date;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object.
     */
    public List<CarSearchGroup> getUser_demand() {
        return user_demand;
    }

    public void setUser_demand(List<CarSearchGroup> user_demand) {
        this.user_demand = user_demand;
    }
}
