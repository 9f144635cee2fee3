/*
 * Declares operations that load templates, fetch remark content details and edit remark content.
 * Each takes a parameter map and returns nothing, so any result goes to the listener or subscriber
 * passed in.
 */
package com.solletia.comment.publish.model;

import com.solletia.comment.publish.presenter.OnGetTemplateListener;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public interface CommentPublishModel {

    void loadTemplateData(HashMap<String, Object> params, OnGetTemplateListener listener);

    void getRemarkContentDetail(HashMap<String, Object> params, NetSubscriber remarkContentDetailSubscriber);

    void editRemarkContent(HashMap<String, Object> params, NetSubscriber editRemarkSubscriber);
}
