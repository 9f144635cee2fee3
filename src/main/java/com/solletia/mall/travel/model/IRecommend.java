/*
 * Read-only view of a recommendation entry: its title, image URL, link and position id.
 */
package com.solletia.mall.travel.model;

public interface IRecommend {

    public String getTitle();

    public String getImageUrl();

    public String getCiwLink();

    public String getPositionId();
}
