/*
 * Wraps a list of Keyword entries, each holding a store's ID, name and logo.
 */
package com.solletia.bbs.edit.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StoreWordResult implements Serializable {
    public List<Keyword> stores;

    /**
     * Non-static inner class, so each Keyword needs an enclosing StoreWordResult.
     */
    @Data
    public class Keyword implements Serializable {
        private String store_id;
        private String store_name;
        private String logo;
    }
}
