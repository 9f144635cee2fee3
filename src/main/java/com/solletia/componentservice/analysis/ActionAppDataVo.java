package com.solletia.componentservice.analysis;

/**
 * The data part of an old-style tracking event: the id of the clicked content and its link.
 * AnalysisUtils sends it as a JSON string, so fields left null are simply omitted.
 */
public class ActionAppDataVo {
    /**
     * 点击内容的id
     */
    private String dataId;
    /**
     * 点击内容的跳转链接
     */
    private String link;

    public ActionAppDataVo() {
    }

    public ActionAppDataVo(String dataId, String link) {
        this.dataId = dataId;
        this.link = link;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
