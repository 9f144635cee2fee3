/*
 * Defines the editor presenter contract: start loads an existing post when given an id, doPush
 * validates and submits a post, checkData decides whether to offer saving before leaving, and
 * loadImg uploads picked images.
 */
package com.solletia.bbs.edit.editactivity;

import com.solletia.bbs.edit.vo.CatesBean;
import com.solletia.bbs.edit.vo.EditBean;
import com.solletia.bbs.edit.vo.EditMap;
import com.solletia.bbs.edit.vo.EventStoreResult;
import com.solletia.bbs.edit.vo.ForumCateResult;

import java.util.ArrayList;
import java.util.List;

public interface EditbbsPresenter {
    void start(String community_id);//如果不为空则说明是编辑

    void doPush(String type, String is_draft, String topic, List<EditBean> content, ForumCateResult model, List<CatesBean> cates, EventStoreResult store, EditMap editMap);//发布到接口
    void getBbsInfo(String community_id);//如果编辑则到此

    void checkData(String topic, List<EditBean> content);

    void loadImg(ArrayList<String> list);
}
