/*
 * Declares one factory for an article's comment list fragment, with reply permission, source, SKU
 * ids and promotion text passed in.
 */
package com.solletia.componentservice.service;

import android.content.Context;

import com.solletia.componentservice.base.JHBaseFragment;

public interface CommentService {

    JHBaseFragment getCommentListFramgent(Context context, String articleId, String createUserId,
                                          String extraSource, boolean canReply,String commentSkuIds,String promotionText);

}
