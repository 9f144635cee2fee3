package com.solletia.bbs.search.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @table: 论坛搜索结果（全部）vo: the keyword searched and the result tabs to show for it.
 */
@Data
public class ResultAll implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String keyword;
        private List<TabBar> tab_bar;
    }

    /**
     * One result tab; type names the kind of results, e.g. "product".
     */
    @Data
    public static class TabBar implements Serializable {
        private String type;
    }
}
