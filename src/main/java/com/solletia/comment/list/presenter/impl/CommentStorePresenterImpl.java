/*
 * Connects CommentStoreView to CommentStoreModelImpl: each action builds or forwards request
 * parameters, calls the model, and routes the response back to the view through an anonymous
 * NetSubscriber. List loads hand the requested page number back with the data and handle errors
 * and the loading dialog. Like requests update the view only when the server's message confirms
 * the requested action.
 */
package com.solletia.comment.list.presenter.impl;

import com.solletia.comment.detail.model.entity.PraiseData;
import com.solletia.comment.list.model.entity.CommentBtnVo;
import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.comment.list.model.impl.CommentStoreModelImpl;
import com.solletia.comment.list.presenter.CommentStorePresenter;
import com.solletia.comment.list.view.CommentStoreView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public class CommentStorePresenterImpl implements CommentStorePresenter {

        private CommentStoreView mView;
        private CommentStoreModelImpl mModel;

        /**
         * The model is built from the same activity, so every request uses that activity's
         * lifecycle binding.
         */
        public CommentStorePresenterImpl(BaseActivity context, CommentStoreView view) {
            this.mView = view;
            this.mModel = new CommentStoreModelImpl(context);
        }


        @Override
        public void loadStoreListCommentPresenter(int initPageNum, HashMap<String, Object> map, boolean showDialog) {
            // When showDialog is false no dialog is shown, yet onNext, onError and commonCall
            // still call dismissDialog, so the view must accept dismissing a dialog that isn't
            // showing.
            if (showDialog) {
                mView.showDialog();
            }
            mModel.loadListModel(map, new NetSubscriber<CommentStoreDataList>() {
                @Override
                public void onNext(HttpResult<CommentStoreDataList> httpResult) {
                    // initPageNum is captured from the call and handed back unchanged, so the view
                    // receives the page this response answers.
                    mView.loadListData(httpResult.getData(), initPageNum);
                    mView.dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    // The base subscriber's handling runs first; then the view is told of the
                    // error and the dialog is hidden.
                    super.onError(e);
                    mView.error(e);
                    mView.dismissDialog();
                }

                @Override
                public void commonCall(Throwable e) {
                    // A second failure hook of NetSubscriber; it hides the dialog and reports the
                    // error the same way as onError.
                    super.commonCall(e);
                    mView.dismissDialog();
                    mView.error(e);
                }
            });
        }

        @Override
        public void getCommentBtnInfo() {
            // Only onNext is overridden, so failures get just the base subscriber's handling and
            // the view is not told.
            mModel.getCommentBtnInfo(new NetSubscriber<CommentBtnVo>() {
                @Override
                public void onNext(HttpResult<CommentBtnVo> httpResult) {
                    mView.showCommentBtn(httpResult);

                }
            });
        }

        @Override
        public void getDpListRemandBtn(String storeId) {
            mModel.getDpListRemandBtn(storeId, new NetSubscriber<CommentBtnVo>() {
                @Override
                public void onNext(HttpResult<CommentBtnVo> httpResult) {
                    // The whole HttpResult goes to the view, leaving it to inspect status and
                    // data.
                    mView.showRemandbtn(httpResult);

                }
            });
        }

        @Override
        public void toPraise(String remarkId, final String type, final int position) {
            // type selects the action: "1" likes and "-1" removes a like, as the checks in onNext
            // show.
            HashMap<String, Object> map = new HashMap<>();
            map.put("remark_id", remarkId);
            map.put("type", type);
            mModel.toPraise(map, new NetSubscriber<PraiseData>() {
                @Override
                public void onNext(HttpResult<PraiseData> httpResult) {
                    // The view changes only when the returned message matches the fixed
                    // confirmation text for the requested type; e.g. type "1" with any other
                    // message, or a type other than "1" or "-1", leaves the view untouched.
                    String msg = httpResult.getData().getMsg();
                    //取消点赞成功
                    if ("-1".equals(type)) {
                        if ("已取消点赞".equals(msg)) {
                            mView.toPraise(false, position);
                        }
                    } else if ("1".equals(type)) {
                        //点赞成功
                        if ("已点赞".equals(msg)) {
                            mView.toPraise(true, position);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Failures reach only the base handling; the view is not updated, so the shown
                    // like state stays as it was.
                    super.onError(e);
                }
            });

        }

    @Override
    public void getStoreMasterDPList(int initPageNum,String storeId) {
        // Same flow as loadStoreListCommentPresenter, but no dialog is shown here, only dismissed,
        // and paging is by store master id with a fixed page size.
        mModel.getStoreMasterDPList(storeId, initPageNum, new NetSubscriber<CommentStoreDataList>() {
            @Override
            public void onNext(HttpResult<CommentStoreDataList> httpResult) {
                mView.loadListData(httpResult.getData(), initPageNum);
                mView.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.error(e);
                mView.dismissDialog();
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mView.dismissDialog();
                mView.error(e);
            }
        });
    }


}
