/*
 * Models one style category of the wedding-dress filter and its options. A chosen Option carries
 * its own category id and name in cateId and cateName, so it needs no link back to its StyleTagVo.
 * Only Option is Serializable; StyleTagVo itself is not.
 */
package com.solletia.mall.brand.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 选婚纱筛选项：一个风格分类及其可选项，checkedOption 为用户当前选中的一项。
 */
@Data
public class StyleTagVo {
    /**
     * 分类id
     */
    private String id;
    /**
     * 分类名称
     */
    private String name;
    /**
     * 可选项
     */
    private List<Option> option;
    /**
     * 当前选中项（本地状态）
     */
    private Option checkedOption;

    /**
     * 一个可选项；选中后记下所属分类的名称和id，随页面参数传递并以Gson保存在本地。
     */
    @Data
    public static class Option implements Serializable {
        private String id;
        private String name;
        private String cateId;
        private String cateName;
    }
}
