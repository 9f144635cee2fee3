/*
 * Callback contract through which the presenter reports post loading, publishing, the save prompt
 * and image upload results to the editor screen.
 */
package com.solletia.bbs.edit.editactivity;

import com.solletia.bbs.edit.vo.InfoItemResult;

import java.util.Map;

public interface EditbbsView {
    void getInfoSuccess(InfoItemResult infoItemModel);//获取编辑时基础信息返回

    void getInfoFaile();

    void doPushSuccess(String str);//发布成功

    void doPushFaile();//发布失败

    void showSaveDialog();//显示保存弹窗

    void doSaveDrafts();//确定保存为草稿

    void doLoadSuccess(Map<String, String> garde);

    void doLoadFaile();
}
