/*
 * Read-only view of a recommended entry: link, position id, title, image URL.
 */
package com.solletia.mall.channel.model.entity;

public interface IRecommend {
    String getCiwLink();
    String getPositionId();
    String getTitle();
    String getImageUrl();
}
