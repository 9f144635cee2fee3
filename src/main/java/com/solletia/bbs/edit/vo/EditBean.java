package com.solletia.bbs.edit.vo;

import lombok.Data;

@Data
public class EditBean {
    /*
    1: 标题 2：文本  3图片  4视频 5: 话题 6：问答提示 提示用户阅读 “问答指南”7: 话题描述 8: 问答标题描述 9 体验活动
     */
    private int type;
    private String content;
    /**
     * Lombok names the getter isTIYAN_SHOW().
     */
    private boolean TIYAN_SHOW ;
    private EventStoreResult tiyanResult;
}
