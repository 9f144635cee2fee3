/*
 * Callback through which the model returns the template list, or the failure, to the presenter.
 */
package com.solletia.comment.publish.presenter;

import com.solletia.comment.publish.model.entity.CommentPublishData;

import java.util.List;

public interface OnGetTemplateListener {

    void onGetTemplateSuccess(List<CommentPublishData> publishDataList);

    void onGetTemplateError(Throwable throwable);
}
