/*
 * Contract the publish screen implements for its presenter: showing templates, reporting publish,
 * edit and load outcomes, and controlling the request dialog. The two constants are the phase type
 * values the presenter compares against.
 */
package com.solletia.comment.publish.view;

import com.solletia.comment.publish.model.entity.CommentPublishData;
import com.solletia.comment.publish.model.entity.ContentVo;
import com.solletia.comment.publish.model.entity.PublishResultVo;
import com.solletia.comment.publish.model.entity.RemarkContentDetailResult;
import com.solletia.componentservice.base.IBaseView;

import java.util.List;

public interface CommentPublishView extends IBaseView {
    //第一次点评
    String FIRSTCOMMENT = "0";
    //再次点评
    String AGAINCOMMENT = "1";

    /**
     * Receives the full list when more than one first-comment template comes back.
     */
    void loadViewDialog(List<CommentPublishData> data);

    void loadView(ContentVo textCommentData);

    void publishSuccessJump(PublishResultVo resultVo);

    void error(Throwable throwable);

    void publishErrorToast(Throwable throwable);

    void remarkContentDetail(RemarkContentDetailResult remarkContentDetailResult);

    void remarkError(Throwable throwable);

    @Override
    void showRequestDialog();

    @Override
    void dismissRequestDialog();
}
