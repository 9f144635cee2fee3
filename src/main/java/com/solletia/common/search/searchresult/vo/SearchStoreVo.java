/*
 * Lombok gives getList and setList for the SearchVo.StoreList entries.
 */
package com.solletia.common.search.searchresult.vo;

import com.solletia.mall.store.vo.SearchVo;

import java.util.List;

import lombok.Data;

/**
 * 一页按条件筛选的商家。
 */
@Data
public class SearchStoreVo {
    private List<SearchVo.StoreList> list;
}
