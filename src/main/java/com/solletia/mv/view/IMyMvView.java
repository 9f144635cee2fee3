/*
 * My-MV view contract: paged MvVo list, delete and status callbacks on distinct bases, plus a hook
 * that updates the delete button.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.vo.MvStatusVo;
import com.solletia.mv.vo.MvVo;

import java.util.HashSet;

public interface IMyMvView extends IMvBaseView {

    interface Page extends JHCommonBaseView1<PageVo<MvVo>> {
    }

    interface Delete extends JHCommonBaseView2<Object> {
    }

    interface Status extends JHCommonBaseView3<MvStatusVo> {
    }


    /**
     * Receives ids as a HashSet<Long>, so a repeated id appears only once.
     */
    void updateDeleteBtn(HashSet<Long> ids);
}
