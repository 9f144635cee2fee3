/*
 * Extends the shared page result with an int homeType that travels alongside the paged items.
 */
package com.solletia.marriage.model;

import com.solletia.componentservice.base.page.PageVo;

public class FollowPageVo<T> extends PageVo<T> {

    private int homeType;

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }
}
