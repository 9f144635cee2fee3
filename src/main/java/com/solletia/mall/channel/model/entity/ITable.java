/*
 * Exposes a page's table list and its show-type string.
 */
package com.solletia.mall.channel.model.entity;

import java.util.List;

public interface ITable {
    List<TableVo> getTables();
    String getShowType();
}
