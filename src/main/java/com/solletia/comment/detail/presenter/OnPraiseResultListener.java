/*
 * Receives the outcome of a praise or unpraise request, as response data or a throwable.
 */
package com.solletia.comment.detail.presenter;

import com.solletia.comment.detail.model.entity.PraiseData;

/**
 * 点赞/取消点赞结果返回
 */

public interface OnPraiseResultListener {

    void onPraiseSuccess(PraiseData praiseData);

    void onPraiseError(Throwable e);

}
