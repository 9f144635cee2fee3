/*
 * Wraps the comment list response: a total count, banner entries and the comment rows bound by the
 * list adapter. Explicit getters sit alongside the ones generated by Lombok.
 */
package com.solletia.comment.mylist.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class CommentListResult {

    /**
     *     总数
     */
    private int total;

    /**
     * banner图片
     */
    private List<BannerVo> banner;

    private List<CommentListVo> lists;

    public int getTotal() {
        return total;
    }

    public List<BannerVo> getBanner() {
        return banner;
    }

    public List<CommentListVo> getLists() {
        return lists;
    }


}
