/*
 * Drives the comment publish screen. It takes requests from the view, runs them either through
 * CommentPublishModelImpl or directly through ApiManager, and turns each response into a call on
 * CommentPublishView. Template loading goes through the model, which calls back into this class as
 * an OnGetTemplateListener. The phase type stored at request time then decides how the returned
 * list is shown. Publishing and editing both end in publishSuccessJump, while detail loading shows
 * and dismisses the request dialog itself.
 */
package com.solletia.comment.publish.presenter.impl;

import com.solletia.comment.api.ApiManager;
import com.solletia.comment.publish.model.entity.CommentPublishData;
import com.solletia.comment.publish.model.entity.PublishResultVo;
import com.solletia.comment.publish.model.entity.RemarkContentDetailResult;
import com.solletia.comment.publish.model.impl.CommentPublishModelImpl;
import com.solletia.comment.publish.presenter.CommentPublishPresenter;
import com.solletia.comment.publish.presenter.OnGetTemplateListener;
import com.solletia.comment.publish.view.CommentPublishView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;

import java.util.HashMap;
import java.util.List;

public class CommentPublishPresenterImpl implements CommentPublishPresenter, OnGetTemplateListener {

    private CommentPublishView mPublishView;

    /**
     * Set by loadTemplateData and read later in onGetTemplateSuccess; only FIRSTCOMMENT and
     * AGAINCOMMENT lead to any view call.
     */
    private String mPhaseType;

    private CommentPublishModelImpl mPublishModel;

    public CommentPublishPresenterImpl(BaseActivity baseActivity, CommentPublishView view) {
        mPublishView = view;
        mPublishModel = new CommentPublishModelImpl(baseActivity);
    }

    @Override
    public void loadTemplateData(HashMap<String, Object> params, String phaseType) {
        // Stored before the request starts, since the success callback reads it to pick the
        // handling path.
        mPhaseType = phaseType;
        mPublishModel.loadTemplateData(params, this);
    }

    @Override
    public void publishComment(HashMap<String, Object> params) {
        // Tags the view's request dialog with the view's hash code before the request is
        // subscribed.
        mPublishView.getRequestDialog().setTag(mPublishView.hashCode());
        AbRxJavaUtils.<HttpResult<PublishResultVo>>toSubscribe(ApiManager.getInstance().getCommentPublishResult(params),
                mPublishView.<HttpResult<PublishResultVo>>getLifecycleDestroy(),
                new NetSubscriber<PublishResultVo>() {

                    @Override
                    public void onNext(HttpResult<PublishResultVo> publishResultVoHttpResult) {
                        // The view is told to jump only when data is present and its message
                        // equals this exact text; any other reply ends with no view call.
                        if (publishResultVoHttpResult.getData() != null
                                && "添加点评成功!".equals(publishResultVoHttpResult.getData().getMsg())) {
                            mPublishView.publishSuccessJump(publishResultVoHttpResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mPublishView.publishErrorToast(throwable);
                    }
                });
    }

    @Override
    public void getRemarkContentDetail(HashMap<String, Object> params) {
        // The dialog is shown here and dismissed in both onNext and onError, so every outcome
        // closes it.
        mPublishView.showRequestDialog();

        mPublishModel.getRemarkContentDetail(params, new NetSubscriber<RemarkContentDetailResult>() {
            @Override
            public void onNext(HttpResult<RemarkContentDetailResult> httpResult) {

                mPublishView.dismissRequestDialog();
                mPublishView.remarkContentDetail(httpResult.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                mPublishView.dismissRequestDialog();
                mPublishView.error(throwable);
            }
        });
    }

    @Override
    public void editRemarkContent(HashMap<String, Object> params) {
        mPublishView.getRequestDialog().setTag(mPublishView.hashCode());
        // The tag set on the line above is read back and handed to the subscriber.
        mPublishModel.editRemarkContent(params, new NetSubscriber<PublishResultVo>(mPublishView.getRequestDialog().getTag()) {
            @Override
            public void onNext(HttpResult<PublishResultVo> httpResult) {

                mPublishView.publishSuccessJump(httpResult.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mPublishView.remarkError(throwable);
            }
        });
    }

    @Override
    public void onGetTemplateSuccess(List<CommentPublishData> publishDataList) {
        // A null list shows a toast and stops before any phase handling.
        if (publishDataList == null) {
            AbToast.show("无数据");
            return;
        }
        // With a phase type other than "0" or "1", nothing is shown.
        if (CommentPublishView.FIRSTCOMMENT.equals(mPhaseType)) {
            handleComment(publishDataList);

        } else if (CommentPublishView.AGAINCOMMENT.equals(mPhaseType)) {
            handleAgainComment(publishDataList);
        }

    }

    @Override
    public void onGetTemplateError(Throwable throwable) {
        mPublishView.error(throwable);
    }

    /**
     * 追评逻辑处理
     */
    private void handleAgainComment(List<CommentPublishData> publishDataList) {
        // Uses the second entry: a list of two or more loads element 1's content, while lists of
        // size 0 or 1 show nothing.
        if (publishDataList.size() > 1) {
            if (publishDataList.get(1) == null) {
                return;
            }
            mPublishView.loadView(publishDataList.get(1).getContent());
        }

    }

    /**
     * 点评逻辑处理
     */
    private void handleComment(List<CommentPublishData> publishDataList) {
        // Several templates go to a selection dialog with the whole list; exactly one loads its
        // content directly; an empty list does nothing.
        if (publishDataList.size() > 1) {
            mPublishView.loadViewDialog(publishDataList);
        } else if (publishDataList.size() == 1) {
            if (publishDataList.get(0) == null) {
                return;
            }
            mPublishView.loadView(publishDataList.get(0).getContent());
        }
    }
}
