/*
 * Meets CommentService by building a StoreCommentFragment from the given arguments; the context
 * parameter is not used.
 */
package com.solletia.comment.implService;

import android.content.Context;

import com.solletia.comment.list.view.StoreCommentFragment;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.service.CommentService;

public class CommentServiceImpl implements CommentService {

    @Override
    public JHBaseFragment getCommentListFramgent(Context context, String id, String orderId,
        String groupSku, boolean isHotel, String commentList, String commentType) {

        // Every argument except the context goes to newInstance unchanged and in the same order.
        return StoreCommentFragment.newInstance(
            id, orderId, groupSku, isHotel, commentList, commentType);
    }
}
