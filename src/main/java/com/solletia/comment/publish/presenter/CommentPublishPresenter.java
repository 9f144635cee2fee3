/*
 * Actions the publish screen requests: load phase templates, publish a comment, fetch or edit an
 * existing remark.
 */
package com.solletia.comment.publish.presenter;

import java.util.HashMap;

public interface CommentPublishPresenter {

    void loadTemplateData(HashMap<String, Object> params, String phaseType);

    void publishComment(HashMap<String, Object> params);

    void getRemarkContentDetail(HashMap<String, Object> params);

    void editRemarkContent(HashMap<String, Object> params);
}
