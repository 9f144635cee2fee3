/*
 * A one-method listener; implementations receive the chosen ContentVo through getPhaseType.
 */
package com.solletia.comment.dialog;

import com.solletia.comment.publish.model.entity.ContentVo;

/**
 * 选择点评服务阶段（到店、拍摄等）的回调，传回所选阶段的点评模板
 */
public interface OnSelectServiceListener {
    void getPhaseType(ContentVo content);
}
