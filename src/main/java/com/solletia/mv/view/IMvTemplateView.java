/*
 * Groups the callbacks a template-browsing screen can implement: paged, recommended and counted
 * template lists, themes, a banner, template download progress and completion, and two
 * parameter-plus-result pairs. Each typed interface binds one numbered base view to a payload, and
 * no two of them here use the same base number. Play, GetImConfig and MyCollectionTheme extend
 * unnumbered base views and declare their own methods instead.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.IBaseView;
import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView4;
import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.componentservice.base.JHCommonBaseView6;
import com.solletia.componentservice.base.JHCommonBaseView7;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.ImConfigVo;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.solletia.mv.vo.MvThemeVo;
import com.liulishuo.okdownload.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface IMvTemplateView extends IMvBaseView {

    /**
     * Page and PageVideo carry the same PageVo<MvTemplateVo> payload but through different bases
     * (2 and 6).
     */
    interface Page extends JHCommonBaseView2<PageVo<MvTemplateVo>> {
    }

    interface PageVideo extends JHCommonBaseView6<PageVo<MvTemplateVo>> {
    }

    interface PageRecommend extends JHCommonBaseView5<ArrayList<MvTemplateVo>> {
    }

    interface NewCount extends JHCommonBaseView1<Integer> {
    }

    interface RecommendNewCount extends JHCommonBaseView7<Integer> {
    }

    interface Theme extends JHCommonBaseView3<ArrayList<MvThemeVo>> {
    }

    interface Banner extends JHCommonBaseView4<BannerWrapVo> {
    }

    /**
     * Reports okdownload DownloadTask progress and completion. The two completion overloads differ
     * in context: a list entry (int tag, MvTemplateVo tag2 and the whole list) or a single
     * MvTemplateDetailVo.
     */
    interface Play extends IBaseView {
        void onTemplateDownloadCompleted(boolean isAlreadyDown, DownloadTask task, int tag, MvTemplateVo tag2, List<MvTemplateVo> templateVos);

        void onTemplateDownloadCompleted(boolean isAlreadyDown, DownloadTask task, MvTemplateDetailVo tag);

        void onTemplateDownloadProgress(int index, float progress);

    }

    /**
     * Pairs a per-tab HashMap parameter getter with a success callback carrying ImConfigVo.
     * MyCollectionTheme below has the same shape.
     */
    interface GetImConfig extends JHCommonBaseView {

        HashMap<String, Object> getImConfigParams(int tab);

        void onImConfigSuccess(ImConfigVo data, int tag);
    }
    interface MyCollectionTheme extends JHCommonBaseView {

        HashMap<String, Object> getMyCollectionThemeParams(int tab);

        void onMyCollectionThemeSuccess(ArrayList<MvThemeVo> data, int tag);
    }
}
