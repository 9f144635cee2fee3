/*
 * Shows the user's template cards as tabbed pages. initData requests the tab list from the server.
 * onDataSuccess1 rewrites the titles, keeps the list, builds the tab indicator over the ViewPager,
 * and installs an adapter whose pages are fragments fetched by route with each tab's use status.
 * The activity itself serves as the request view: it supplies empty parameters, the progress
 * dialog and the lifecycle that ends the request. One list drives the tabs, the pages and the
 * description link, so a pager position indexes straight into mTabVos.
 */
package com.solletia.mv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mv.R;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.view.ITemplateCardView;
import com.solletia.mv.vo.TemplateTabVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/****
 * 我的模板卡
 */
@PageName("my_template_cards")
public class MyTemplateCardActivity extends JHBaseTitleActivity implements ITemplateCardView.Tab {
    @BindView(R.id.tab)
    MagicIndicator mTab;
    @BindView(R.id.v_divide)
    View mVDivide;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    /**
     * Tab list from the last successful load; null until then, so the description click does
     * nothing before data arrives.
     */
    private ArrayList<TemplateTabVo> mTabVos;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_my_template_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle(getString(R.string.mv_template_card));
        mTitleBar.getTitleTextView().setTextColor(getCompatColor(mContext, R.color.white));
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mTvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current pager position picks the tab because the adapter's pages were built
                // from this same list in the same order.
                if (!isEmpty(mTabVos)) {
                    TemplateTabVo templateTabVo = mTabVos.get(mVpFragment.getCurrentItem());
                    if (templateTabVo == null)
                        return;
                    //说明
                    ARouter.getInstance().build("/mv/invitation/TemplateUseExplanationActivity")
                            .withString("KEY_EXPLANATION", templateTabVo.getComment()).navigation();
                }
            }
        });
    }

    @Override
    public void initData() {
        templateCardTab(true, this);
    }

    /**
     * Builds the tab strip for the given list and ties it to mVpFragment, with text size 15 and
     * separate selected and normal colours; it runs before the adapter is set.
     */
    private void initTab(List<TemplateTabVo> mTabVos) {
        new MagicIndicatorUtils.MagicIndicatorBuilder<TemplateTabVo>(mContext, mVpFragment, mTab)
                .setTabData(mTabVos)
                .isAdjust(false)
                .setSelectedColor(R.color.service_cl_333333)
                .setNormalColor(R.color.service_cl_cccccc)
                .setTextSize(15)
                .isLvPai(true)
                .needSwitchItem(true)
                .builder();
    }

    private void templateCardTab(boolean show, final ITemplateCardView.Tab view) {
        HashMap<String, Object> mHashMap = view.getParams1();
        if (mHashMap == null) return;
        int tag = view.hashCode();
        RequestDialogInterface requestDialog = view.getRequestDialog();
        requestDialog.setTag(tag);
        Observable<Response<JHHttpResult<ArrayList<TemplateTabVo>>>> templateTabList =
                ApiManager.getInstance().getApi().templateCardTab(mHashMap);
        if (show)
            templateTabList = templateTabList.subscribeOn(Schedulers.io()).doOnSubscribe(view).subscribeOn(AndroidSchedulers.mainThread());
        AbRxJavaUtils.toSubscribe2(templateTabList, view.getLifecycleDestroy(),
                new NetSubscriber<ArrayList<TemplateTabVo>>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<ArrayList<TemplateTabVo>> result) {
                        view.onDataSuccess1(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Error code 102 identifies this request when it reaches onDataError.
                        view.onDataError(102, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // Always a new empty map, so the tab request carries no parameters and is never skipped by
        // the null check in templateCardTab.
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess1(final ArrayList<TemplateTabVo> result) {
        // An empty result returns before any title, tab or page is set up, and mTabVos keeps its
        // previous value.
        if (isEmpty(result))
            return;
        for (TemplateTabVo vo : result) {
            if (vo == null) continue;
            // Only unused cards (use status 0) get a count in their title; other tabs keep the
            // server's title. For example, count 3 with no title gives the mv_unused_count text
            // formatted with 3, count 0 gives plain mv_unused, and a server title "Unused" with
            // count 3 becomes "Unused3".
            if (vo.getUseStatus() == 0) {
                //未使用 设置title
                if (isEmpty(vo.getTitle())) {
                    if (vo.getCount() > 0)
                        vo.setTitle(getString(R.string.mv_unused_count, vo.getCount()));
                    else
                        vo.setTitle(getString(R.string.mv_unused));
                } else {
                    vo.setTitle(vo.getTitle() + vo.getCount());
                }
            }
        }
        // Stored so that the description click can index the list once the pages appear.
        mTabVos = result;
        initTab(result);
        // Null entries, skipped in the title loop, still count as pages and get an empty Fragment
        // from getItem.
        mVpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return result.size();
            }

            @Override
            public Fragment getItem(int position) {
                if (result.size() <= position || result.get(position) == null)
                    return new Fragment();
                return (Fragment) ARouter.getInstance().build("/mv/invitation/MyTemplateCardFragment").withInt("KEY_USE_STATUS", result.get(position).getUseStatus()).navigation();
            }
        });
    }

    /**
     * Failures get no handling here; only onDataSuccess1 creates tabs and pages, so after an error
     * the screen stays without them.
     */
    @Override
    public void onDataError(int url, Throwable e, int tag) {

    }
}
