/*
 * Describes one city entry for an indexed city list, holding its site id, names, a selected flag,
 * an int marker, coordinates and a display name. Through IndexableEntity the index library reads
 * and writes cityName as the entry's index field, so the library and the getters share that one
 * field.
 */
package com.solletia.componentservice.userinfo;

import me.yokeyword.indexablerv.IndexableEntity;

public class CityListVo implements IndexableEntity {

    private String citySiteId;
    private String cityName;
    private String cityEname;
    private boolean selected;
    private int exhibitionCity;
    private String longitude;
    private String latitude;//纬度
    private String cityShowName;

    public CityListVo() {

    }

    /**
     * Sets only the id and the name; the other fields keep their defaults of null, false or zero.
     */
    public CityListVo(String citySiteId, String cityName) {
        this.citySiteId = citySiteId;
        this.cityName = cityName;
    }

    public String getCitySiteId() {
        return citySiteId;
    }

    public void setCitySiteId(String citySiteId) {
        this.citySiteId = citySiteId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityEname() {
        return cityEname;
    }

    public void setCityEname(String cityEname) {
        this.cityEname = cityEname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getExhibitionCity() {
        return exhibitionCity;
    }

    public void setExhibitionCity(int exhibitionCity) {
        this.exhibitionCity = exhibitionCity;
    }


    @Override
    public String getFieldIndexBy() {
        return this.cityName;
    }

    /**
     * Writing the index field replaces cityName, so getCityName afterwards returns whatever the
     * library set.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.cityName = indexField;
    }

    /**
     * The pinyin passed in is dropped; nothing stores it.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCityShowName() {
        return cityShowName;
    }

    public void setCityShowName(String cityShowName) {
        this.cityShowName = cityShowName;
    }
}
