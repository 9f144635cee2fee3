/*
 * View callbacks for posting an order: the updated PostOrderVo result and the order's
 * ConsumerVoucherVo detail, on top of JHBaseView typed to PostOrderVo.
 */
package com.solletia.comment.upload.ui.view;

import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.comment.upload.vo.PostOrderVo;
import com.solletia.componentservice.base.JHBaseView;

public interface IPostOrderView extends JHBaseView<PostOrderVo> {
    void updateResult(PostOrderVo postOrderVo);

    void orderDetailResult(ConsumerVoucherVo voucherVo);
}
