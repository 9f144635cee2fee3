/*
 * Declares the actions a comment list screen can request: loading pages, fetching button info, and
 * toggling a like on one comment identified by its list position.
 */
package com.solletia.comment.list.presenter;

import java.util.HashMap;

public interface CommentStorePresenter {

        void loadStoreListCommentPresenter(int initPageNum, HashMap<String, Object> map, boolean showDialog);

        void getCommentBtnInfo();

        void getDpListRemandBtn(String storeId);

        /**
         * 点赞 / 取消点赞
         */
        void toPraise(String remarkId, String type, int position);



        void getStoreMasterDPList(int initPageNum, String storeId);
}
