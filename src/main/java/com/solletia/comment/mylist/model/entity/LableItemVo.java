/*
 * Holds a label's name, numeric type and total count, filled in by the three-argument constructor,
 * with explicit getters besides Lombok's.
 */
package com.solletia.comment.mylist.model.entity;

import lombok.Data;

@Data
public class LableItemVo {

    private String name;

    private int type;

    private int total;

    public LableItemVo(String name, int type, int total) {
        this.name = name;
        this.type = type;
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTotal() {
        return total;
    }
}
