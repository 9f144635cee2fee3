/*
 * Callbacks the presenter uses to drive the comment list screen: dialog control, errors, page
 * data, like results and button info.
 */
package com.solletia.comment.list.view;

import com.solletia.comment.list.model.entity.CommentBtnVo;
import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.component.http.HttpResult;

public interface CommentStoreView {

        void showDialog();

        void dismissDialog();

        void error(Throwable e);

        /**
         * page is the page number that was requested, passed back unchanged by the presenter.
         */
        void loadListData(CommentStoreDataList storeDataList, int page);

        /**
         * position is the list index given to toPraise; isParise is true after a like and false
         * after removing one.
         */
        void toPraise(boolean isParise, int position);

        void showCommentBtn(HttpResult<CommentBtnVo> httpResult);

        void showRemandbtn(HttpResult<CommentBtnVo> httpResult);
}
