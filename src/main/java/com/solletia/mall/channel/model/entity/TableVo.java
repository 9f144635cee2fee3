/*
 * Holds a title and type pair that Gson reads from JSON; the title also accepts the menu_name or
 * tagName keys, and type accepts tagType.
 */
package com.solletia.mall.channel.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TableVo {

    @SerializedName(value = "title", alternate = {"menu_name","tagName"})
    private String title;

    @SerializedName(value = "type", alternate = "tagType")
    private String type;

    private String cate_id;

    public TableVo(String title, String type) {
        this.title = title;
        this.type = type;
    }

}
