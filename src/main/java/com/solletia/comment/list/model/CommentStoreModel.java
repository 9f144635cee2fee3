/*
 * Declares the network calls behind a store's comment list: paged loading, liking, button info and
 * paged comments by store master id, each delivering its result to a caller-supplied
 * NetSubscriber.
 */
package com.solletia.comment.list.model;

import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface CommentStoreModel {

        void loadListModel(HashMap<String, Object> map, NetSubscriber netSubscriber);

        void toPraise(HashMap<String, Object> map, NetSubscriber netSubscriber);

        void getCommentBtnInfo(NetSubscriber netSubscriber);

        void getDpListRemandBtn(String storeId, NetSubscriber netSubscriber);

        /**
         * 按 store_master_id 分页获取点评
         */
        void getStoreMasterDPList(String storeId, int  pageNum, NetSubscriber<CommentStoreDataList> netSubscriber);

}
