/*
 * Callback that receives the clicked view and the edited per-item score list when the user
 * confirms publishing.
 */
package com.solletia.comment.dialog;

import android.view.View;

import com.solletia.comment.publish.model.entity.SingleScoreVo;

import java.util.List;

public interface OnOverAllCommentListener {

    void publishCommentSure(View view, List<SingleScoreVo> singleScoreVoList);
}
