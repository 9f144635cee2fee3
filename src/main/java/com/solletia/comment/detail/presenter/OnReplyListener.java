/*
 * Receives the outcome of a reply request, as response data or the failure.
 */
package com.solletia.comment.detail.presenter;

import com.solletia.comment.detail.model.entity.PraiseData;

/**
 * 回复
 */

public interface OnReplyListener {

    void onReplySuccess(PraiseData data);

    void onReplyError(Throwable throwable);
}
