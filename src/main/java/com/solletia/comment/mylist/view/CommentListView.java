/*
 * Callbacks the presenter drives on the screen: list content, dialog, end of refresh, errors,
 * banner and tab labels.
 */
package com.solletia.comment.mylist.view;

import com.solletia.comment.mylist.model.entity.BannerVo;
import com.solletia.comment.mylist.model.entity.CommentListResult;
import com.solletia.comment.mylist.model.entity.LableItemVo;

import java.util.List;

public interface CommentListView {

    public void loadView(CommentListResult result);

    public void showDialog();

    public void refreshComplete();

    public void error(Throwable e);

    public void loadBanner(List<BannerVo> vos);

    public void initTab(List<LableItemVo> lanbles);
}
