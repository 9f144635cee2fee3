/*
 * Holds one research result: the section titles, the store lists, the case list, a condition
 * string, a survey title, a report of counts, ids and chosen criteria, and the text for an empty
 * state. Each top-level field has a plain getter and setter, and both nested types are built the
 * same way. Getters return the stored reference itself, so changes made to a returned list show
 * through this object. Any field that was never set reads as null.
 */
package com.solletia.mall.research.vo;

import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreListVo;

import java.util.List;

/**
 * Report and EmptyTip are declared as inner classes rather than static nested ones, so creating
 * one directly needs an enclosing instance, written as outer.new Report().
 */
public class ResearchResultVo {

    private String searchTitle;
    private String searchRecommendTitle;
    private String searchCaseTitle;
    /**
     * Store entries, typed the same as recommend_list and fiveStoreList, so one store-row type can
     * render all three lists.
     */
    private List<StoreListVo.StoreList> search_list;
    private List<StoreListVo.StoreList> fiveStoreList;
    /**
     * Case entries use StoreDetailExtendVo.DataListBean, a different element type from the three
     * store lists.
     */
    private List<StoreDetailExtendVo.DataListBean> caseList;
    /**
     * Kept as a single string with no parsing or validation applied here.
     */
    private String searchCondition;
    private String surveyTitle;


    public String getSearchCaseTitle() {
        return searchCaseTitle;
    }

    public void setSearchCaseTitle(String searchCaseTitle) {
        this.searchCaseTitle = searchCaseTitle;
    }

    public List<StoreListVo.StoreList> getFiveStoreList() {
        return fiveStoreList;
    }

    public void setFiveStoreList(List<StoreListVo.StoreList> fiveStoreList) {
        this.fiveStoreList = fiveStoreList;
    }

    public List<StoreDetailExtendVo.DataListBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<StoreDetailExtendVo.DataListBean> caseList) {
        this.caseList = caseList;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.surveyTitle = surveyTitle;
    }

    public String getSearchCondition() {
        return searchCondition;
    }

    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
    }



    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public String getSearchRecommendTitle() {
        return searchRecommendTitle;
    }

    public void setSearchRecommendTitle(String searchRecommendTitle) {
        this.searchRecommendTitle = searchRecommendTitle;
    }

    /**
     * Returns null when no report has been set, so callers must check before reading counts or
     * criteria.
     */
    public ResearchResultVo.Report getReport() {
        return report;
    }

    public void setReport(ResearchResultVo.Report report) {
        this.report = report;
    }

    /**
     * Declared after its accessors. Field order has no effect on behaviour.
     */
    private ResearchResultVo.Report report;

    /**
     * The accessor names keep the underscore of the field, matching get/set plus the field name as
     * written.
     */
    public ResearchResultVo.EmptyTip getEmpty_tip() {
        return empty_tip;
    }

    public void setEmpty_tip(ResearchResultVo.EmptyTip empty_tip) {
        this.empty_tip = empty_tip;
    }

    /**
     * Null until set; it holds the text shown when the result has nothing to list.
     */
    private ResearchResultVo.EmptyTip empty_tip;



    public List<StoreListVo.StoreList> getSearch_list() {
        return search_list;
    }

    public void setSearch_list(List<StoreListVo.StoreList> search_list) {
        this.search_list = search_list;
    }



    // 为您推荐
    private List<StoreListVo.StoreList> recommend_list;

    public List<StoreListVo.StoreList> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<StoreListVo.StoreList> recommend_list) {
        this.recommend_list = recommend_list;
    }

    /**
     * Pairs a count with an id string for each of stores, album cases and goods, then records the
     * six criteria the result was built from. All of them are strings.
     */
    public class Report{
        /**
         * Counts are strings, so a caller that needs a number must parse them and handle null or
         * non-numeric values itself.
         */
        private String store_counts;
        /**
         * The ids are stored as one string each. Splitting them, if needed, is left to the reader.
         */
        private String store_ids;
        private String album_case_counts;
        private String album_case_ids;
        private String goods_counts;
        private String goods_ids;

        /**
         * From here on the fields record the chosen criteria, each kept as text exactly as it was
         * set.
         */
        private String wedding_city;
        private String wedding_style;
        private String wedding_destination;
        private String feast_place;
        private String price_range;
        private String store_type;

        public String getStore_counts() {
            return store_counts;
        }

        public void setStore_counts(String store_counts) {
            this.store_counts = store_counts;
        }

        public String getStore_ids() {
            return store_ids;
        }

        public void setStore_ids(String store_ids) {
            this.store_ids = store_ids;
        }

        public String getAlbum_case_counts() {
            return album_case_counts;
        }

        public void setAlbum_case_counts(String album_case_counts) {
            this.album_case_counts = album_case_counts;
        }

        public String getAlbum_case_ids() {
            return album_case_ids;
        }

        public void setAlbum_case_ids(String album_case_ids) {
            this.album_case_ids = album_case_ids;
        }

        public String getGoods_counts() {
            return goods_counts;
        }

        public void setGoods_counts(String goods_counts) {
            this.goods_counts = goods_counts;
        }

        public String getGoods_ids() {
            return goods_ids;
        }

        public void setGoods_ids(String goods_ids) {
            this.goods_ids = goods_ids;
        }

        public String getWedding_city() {
            return wedding_city;
        }

        public void setWedding_city(String wedding_city) {
            this.wedding_city = wedding_city;
        }

        public String getWedding_style() {
            return wedding_style;
        }

        public void setWedding_style(String wedding_style) {
            this.wedding_style = wedding_style;
        }

        public String getWedding_destination() {
            return wedding_destination;
        }

        public void setWedding_destination(String wedding_destination) {
            this.wedding_destination = wedding_destination;
        }

        public String getFeast_place() {
            return feast_place;
        }

        public void setFeast_place(String feast_place) {
            this.feast_place = feast_place;
        }

        public String getPrice_range() {
            return price_range;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
        }

        public String getStore_type() {
            return store_type;
        }

        public void setStore_type(String store_type) {
            this.store_type = store_type;
        }
    }

    /**
     * Groups the empty-state content: a description, a button label and a ciw value.
     */
    public class EmptyTip{
        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getButton_name() {
            return button_name;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        /**
         * Returns ciw as stored; nothing in this class reads or interprets it.
         */
        public String getCiw() {
            return ciw;
        }

        public void setCiw(String ciw) {
            this.ciw = ciw;
        }

        private String desc;
        private String button_name;
        private String ciw;
    }
}
