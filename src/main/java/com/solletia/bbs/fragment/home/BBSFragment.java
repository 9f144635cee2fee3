/*
 * Forum home screen that shows a header banner, a row of navigation shortcuts and a pull-to-zoom
 * list of guide items. initViews looks up the views, sets up the adapter and empty-state helper,
 * and asks BBSPresenter for page 1; the presenter answers through showData or fail. The list is
 * reloaded when the fragment is shown again and when a pull-zoom gesture ends. Scrolling fades in
 * a second, top-pinned title bar whose search box and message icon repeat the ones in the header.
 */
package com.solletia.bbs.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.solletia.bbs.R;
import com.solletia.bbs.fragment.home.pullzoomview.MyListView;
import com.solletia.bbs.fragment.home.pullzoomview.PullToZoomBase;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.norrorio.lib.utils.ADisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class BBSFragment extends JHBaseFragment implements BBSView,
        View.OnClickListener {

    /**
     * Scroll distance, in pixels, over which the pinned title bar fades from transparent to
     * opaque.
     */
    private int mAlphaRange;
    private BBSPresenter presenter;
    private AbEmptyViewHelper abEmptyViewHelper;
    /**
     * Backing list given to the adapter; showData refills this same object rather than assigning a
     * new one.
     */
    private List<GongLveHomeResult.GLItem> lists = new ArrayList<>();
    private SimpleDraweeView sdvHead;
    private TextView vPlace,tvHeadInfo;
    private LinearLayout llNav;
    private RelativeLayout rlConttent;
    private LinearLayout llsearch,llsearch_top;
    private MyListView mylistview;
    private StrategyHomeAdapter sAdapter;
    private List<GongLveHomeResult.NavList> navlists;
    private ImageView imgMsg,imgMsg_top;
    private LinearLayout llTitleBarTop;
    private LinearLayout rlHead;
    private TextView search2_ed,search2_ed_top;


    @Override
    public int layoutId() {
        return R.layout.bbs_fragment_bbs_layout;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        mylistview = (MyListView) rootView.findViewById(R.id.mylistview);
        rlHead = (LinearLayout) rootView.findViewById(R.id.rlHead);
        sdvHead = (SimpleDraweeView) rootView.findViewById(R.id.img);
        vPlace = (TextView) rootView.findViewById(R.id.vPlace);
        tvHeadInfo = (TextView) rootView.findViewById(R.id.tvHeadInfo);
        llNav = (LinearLayout) rootView.findViewById(R.id.llNav);
        llsearch = (LinearLayout) rootView.findViewById(R.id.llsearch);
        llsearch_top = (LinearLayout) rootView.findViewById(R.id.llsearch_top);
        rlConttent = (RelativeLayout) rootView.findViewById(R.id.rlConttent);
        imgMsg = (ImageView)rootView.findViewById(R.id.imgMsg);
        imgMsg_top = (ImageView)rootView.findViewById(R.id.imgMsg_top);
        search2_ed = (TextView) rootView.findViewById(R.id.search2_ed);
        search2_ed_top = (TextView) rootView.findViewById(R.id.search2_ed_top);
        sAdapter = new StrategyHomeAdapter(mContext, lists);
        llTitleBarTop = ((LinearLayout) rootView.findViewById(R.id.llTitleBar_top));
        // 260 dp converted to pixels; e.g. at a density of 3 this is 780 px of scroll before the
        // top bar is fully opaque.
        mAlphaRange = AbDisplayUtil.dip2px(260);
        abEmptyViewHelper = new AbEmptyViewHelper(rlConttent, getActivity());
        // The zoomable header spans the screen width and is 255 dp tall.
        mylistview.setHeaderViewSize(AbDisplayUtil.getScreenWidth(), AbDisplayUtil.dip2px(255));
        mylistview.setAdapter(sAdapter);
        presenter = new BBSPresenter(this,this);
        // Passes true as the second argument here and in retries; re-shows and pull-zoom reloads
        // pass false.
        presenter.getList(1, true);
        // Retry on network error repeats the first-load request.
        abEmptyViewHelper.setNetWorkErrorView(view -> {
            presenter.getList(1, true);
        });

        setListener();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            presenter.getList(1,false);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showList(HttpResult<GongLveHomeResult> result) {

    }

    @Override
    public void showData(HttpResult<GongLveHomeResult> result) {
        rlConttent.setVisibility(View.VISIBLE);
        // Clearing before adding makes each response replace, not append to, the items; a null
        // list leaves the list empty.
        lists.clear();
        if (result.getData().getLists() != null)
            lists.addAll(result.getData().getLists());
        sAdapter.notifyDataSetChanged();
        // The keyword goes to both search boxes so the header and the pinned bar show the same
        // text.
        if (result.getData().getHeader_info()!=null) {
            search2_ed.setText(result.getData().getHeader_info().getKeyword());
            search2_ed_top.setText(result.getData().getHeader_info().getKeyword());
            String img_url = result.getData().getHeader_info().getImg_url();
            tvHeadInfo.setText(result.getData().getHeader_info().getTitle());
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvHead)
                    .setPlaceHolder(R.color.cl_eeeeee)
                    .setUrl(img_url, ImgCropRuleEnum.RULE_330).builder();
        }
        // The navigation row is rebuilt only when the response has at least one entry; otherwise
        // the header and placeholder become invisible while keeping their space.
        if (result.getData().getNavlists() != null && result.getData().getNavlists().size() > 0) {
            navlists = result.getData().getNavlists();
            rlHead.setVisibility(View.VISIBLE);
            vPlace.setVisibility(View.VISIBLE);
            // Old shortcuts are removed first so repeated loads do not stack duplicate items.
            llNav.removeAllViews();
            for (int i = 0; i < navlists.size(); i++) {
                final View item = getLayoutInflater().inflate(R.layout.bbs_nav_item_layout, null);
                final SimpleDraweeView sdv = (SimpleDraweeView) item.findViewById(R.id.sdv);
                LinearLayout ll = (LinearLayout) item.findViewById(R.id.ll);
                TextView tv = (TextView) item.findViewById(R.id.tv);
                String img_url = navlists.get(i).getImg_url();
                String title = navlists.get(i).getTitle();
                // The link is copied into a final local so each click handler opens its own item's
                // target.
                final String link = navlists.get(i).getLink();
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                        .setPlaceHolder(R.color.cl_eeeeee)
                        .setUrl(img_url, ImgCropRuleEnum.RULE_60).builder();

                tv.setLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setText(title);
                // Four shortcuts fit across the screen after 50 dp of margin: e.g. a 1080 px wide
                // screen at density 3 gives (1080 - 150) / 4 = 232 px per item.
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams((AbDisplayUtil.getScreenWidth()-ADisplayUtils.dp2px(mContext,50))/4,LinearLayout.LayoutParams.MATCH_PARENT);
                ll.setLayoutParams(lps);
                // Only the image is clickable, not the title text.
                AbViewUtils.setOnclickLis(sdv, v -> {
                    CiwHelper.startActivity((BaseActivity)mContext,link);
                });
                llNav.addView(item);
            }
        }else{
            rlHead.setVisibility(View.INVISIBLE);
            vPlace.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void fail(Throwable e) {
        // Hands the error to the empty-state helper with a retry that reloads page 1 as a first
        // load.
        abEmptyViewHelper.endRefreshNotList(e, view -> presenter.getList(1, true));
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dimissDialog() {
        dismissRequestDialog();
    }

    public void setListener() {
        mylistview.setOnPullZoomListener(new PullToZoomBase.OnPullZoomListener() {
            @Override
            public void onPullZooming(int newScrollValue) {

            }

            @Override
            public void onPullZoomEnd() {
                // Releasing a pull-zoom reloads page 1 with false as the second argument.
                presenter.getList(1, false);
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoad() {

            }
        });
        // Alpha is the scroll offset divided by mAlphaRange, clamped to 0..1: with a 780 px range,
        // 390 px scrolled gives 0.5, and anything past 780 px stays 1.
        mylistview.setOnMyScollListener(scrolledY ->
                llTitleBarTop.setAlpha(ScrollUtils.getFloat((float) scrolledY / mAlphaRange, 0f, 1f)));
        AbViewUtils.setOnclickLis(imgMsg,view->{
            // The message center opens only when checkLogin passes; the header and pinned icons
            // share this behaviour.
            if (checkLogin()){
                JHRoute.start("/messageInfo/messageCenterActivity");
            }
        });
        AbViewUtils.setOnclickLis(imgMsg_top,view->{
            if (checkLogin()){
                JHRoute.start("/messageInfo/messageCenterActivity");
            }
        });
        // Both search boxes open the same store-choice screen, flagged as coming from the forum
        // home.
        AbViewUtils.setOnclickLis(llsearch,view->{
            ARouter.getInstance().build("/bbs/edit/bbsEditChoiceStoreActivity")
                    .withBoolean("from_bbs_home",true)
                    .navigation();
        });
        AbViewUtils.setOnclickLis(llsearch_top,view->{
            ARouter.getInstance().build("/bbs/edit/bbsEditChoiceStoreActivity")
                    .withBoolean("from_bbs_home",true)
                    .navigation();
        });

    }

}
