/*
 * Page-level holder that pairs a page title with the ordered list of DressCateVo blocks shown on
 * that page. Equality and hashing compare both, including the full contents of the list.
 */
package com.solletia.mall.channel.vo;

import java.util.List;

public class DressCateListVo {
    private String pageTitle;
    private List<DressCateVo> listData;

    /**
     * 页面标题
     */
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * 页面数据
     */
    public List<DressCateVo> getListData() {
        return listData;
    }

    public void setPageTitle(final String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list show up here and
     * change the results of equals and hashCode.
     */
    public void setListData(final List<DressCateVo> listData) {
        this.listData = listData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DressCateListVo)) return false;
        final DressCateListVo other = (DressCateListVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$pageTitle = this.getPageTitle();
        final Object other$pageTitle = other.getPageTitle();
        if (this$pageTitle == null ? other$pageTitle != null : !this$pageTitle.equals(other$pageTitle))
            return false;
        final Object this$listData = this.getListData();
        final Object other$listData = other.getListData();
        // List equality compares elements pairwise in order, so the same blocks in a different
        // order make two holders unequal.
        if (this$listData == null ? other$listData != null : !this$listData.equals(other$listData)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DressCateListVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pageTitle = this.getPageTitle();
        // With both fields null the hash is (1*59 + 43)*59 + 43 = 6061, so every empty holder
        // hashes alike.
        result = result * PRIME + ($pageTitle == null ? 43 : $pageTitle.hashCode());
        final Object $listData = this.getListData();
        result = result * PRIME + ($listData == null ? 43 : $listData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DressCateListVo(pageTitle=" + this.getPageTitle() + ", listData=" + this.getListData() + ")";
    }
}
