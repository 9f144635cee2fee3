/*
 * Declares callbacks for sample tabs and lists, work pages, banners, new-template counts,
 * downloads, rights info and FHD video. It extends nothing, so its tag constants are its own and
 * not those of IMvBaseView. The JHCommonBaseView-based interfaces pair a HashMap parameter getter
 * with a success method, while the IBaseView-based ones declare plain data methods.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.IBaseView;
import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.componentservice.base.JHCommonBaseView6;
import com.solletia.componentservice.base.JHCommonBaseView7;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.FhdVideoVo;
import com.solletia.mv.vo.MvStatusVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.WddSampleListVo;
import com.solletia.mv.vo.WddSampleTabVo;
import com.solletia.mv.vo.WddWorkVo;
import com.liulishuo.okdownload.DownloadTask;

import java.util.HashMap;
import java.util.List;

public interface IWddView {

    /**
     * TAG_GET_TAB and TAG_GET_LIST are 0 and 1 here, unlike the 61 and 60 of the same names in
     * IMvBaseView. No constant in this interface has the value 2.
     */
    int TAG_GET_TAB = 0;//Tab
    int TAG_GET_LIST = 1;//滑动列表
    int TAG_GET_NEW_TEMPLATE_COUNT = 3;//获取新模板的个数
    int TAG_GET_BANNER = 4;//获取BANNER
    int NEWCOUNT_WEDDINGDAY_HOME = 5;
    int NEWCOUNT_MV_SAMPLE_LIST = 6;

    interface TAB extends JHCommonBaseView5<List<WddSampleTabVo>> {
    }

    interface Status extends JHCommonBaseView7<MvStatusVo> {
    }

    interface NewCount extends JHCommonBaseView1<Integer> {

    }

    interface BannerList extends JHCommonBaseView3<List<BannerWrapVo.BannerVo>> {

    }

    /**
     * Page and Page2 extend IBaseView directly and declare numbered methods of their own instead
     * of using a numbered base.
     */
    interface Page extends IBaseView {
        void onCommonCall2();
        void onDataSuccess2(List<WddSampleListVo> vo, int tag);
    }

    interface Page2 extends IBaseView{
        void onDataSuccess4( PageVo<WddWorkVo> vo,  int tag);
    }

    /**
     * Page3 inherits base 6 for PageVo<WddSampleListVo> and adds onDataSuccess6 with the same
     * payload type.
     */
    interface Page3  extends JHCommonBaseView6<PageVo<WddSampleListVo>> {
        void onDataSuccess6(PageVo<WddSampleListVo> vo, int tag);
    }

    interface Delete extends JHCommonBaseView {

        HashMap<String, Object> getDeleteParams();

        void onDeleteSuccess(Object data, int tag);
    }

    /**
     * Progress is reported by list position. Completion gives the DownloadTask, a String path and
     * whether the download had already been done.
     */
    interface Down extends IBaseView{
        void onDownloadProgress(int position, float progress);

        void onDownloadCompleted(boolean alreadyDown, DownloadTask task, String path);
    }

    /**
     * The success callback gets a WddWorkVo alongside the ThemeRightVo, while the getter takes
     * only a template id.
     */
    interface GetRightInfo extends JHCommonBaseView {
        HashMap<String, Object> getRightInfoParams(long templateId);

        void onGetRightInfoSuccess(ThemeRightVo data, WddWorkVo vo, int tag);
    }



    interface PostAgain extends JHCommonBaseView {
        HashMap<String, Object> getPostAgainParams();

        void onPostAgainSuccess(String data, int tag);
    }

    interface MakeEnable extends JHCommonBaseView {
        HashMap<String, Object> getCanCreateParams();

        void onCanCreateSuccess(Boolean data, int tag);
    }

    interface CreateFhdVideo extends JHCommonBaseView {
        HashMap<String, Object> getCreateFhdVideoParams();

        void onCreateFhdVideoSuccess(FhdVideoVo data, int tag);
    }

    interface GetFhdVideo extends JHCommonBaseView {
        HashMap<String, Object> getGetFhdVideoParams();

        void onGetFhdVideoSuccess(FhdVideoVo data, int tag);
    }

}
