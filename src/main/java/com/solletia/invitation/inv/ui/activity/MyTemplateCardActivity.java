/*
 * Shows the user's template cards as tabs over a ViewPager, one page per tab. initData requests
 * the tab list through templateCardTab, with the activity itself serving as params source, dialog
 * holder and result callback. The result reaches onDataSuccess1, which rewrites titles for tabs
 * with use status 0, stores the list in mTabVos, builds the MagicIndicator tabs and sets a pager
 * adapter. The description text reads mTabVos at the pager's current position to open an
 * explanation screen, so it has nothing to show until that list has arrived.
 */
package com.solletia.invitation.inv.ui.activity;

import android.graphics.Color;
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
import com.solletia.mv.R2;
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

@PageName("my_template_cards")
public class MyTemplateCardActivity extends JHBaseTitleActivity implements ITemplateCardView.Tab {

    @BindView(R2.id.tab)
    MagicIndicator mTab;
    @BindView(R2.id.v_divide)
    View mVDivide;
    @BindView(R2.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    /**
     * Tab list from the last successful load, whose indices match pager positions; the description
     * click relies on that match. Stays null until onDataSuccess1 runs.
     */
    private ArrayList<TemplateTabVo> mTabVos;

    @Override
    public int layoutId() {
        return R.layout.mv_activity_my_template_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        getWindow().setNavigationBarColor(Color.WHITE);
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle(getString(R.string.mv_template_card));
        mTitleBar.getTitleTextView().setTextColor(getCompatColor(mContext, R.color.white));
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        // Opens the explanation screen with the current tab's comment under KEY_EXPLANATION; with
        // no tabs loaded, or a null entry at the current position, the click does nothing.
        mTvDesc.setOnClickListener(v->{
            if (!isEmpty(mTabVos)) {
                TemplateTabVo templateTabVo = mTabVos.get(mVpFragment.getCurrentItem());
                if (templateTabVo==null) {
                    return;
                }
                ARouter.getInstance().build("/hbh_inv/invitation/TemplateUseExplanationActivity")
                        .withString("KEY_EXPLANATION",templateTabVo.getComment())
                        .navigation();
            }
        });
    }

    @Override
    public void initData() {
        templateCardTab(true, this);
    }

    /**
     * Binds the tab strip to mVpFragment with the given titles, text size 15 and two grey shades
     * for selected and normal tabs.
     */
    private void initTab(List<TemplateTabVo> titleList){
        new MagicIndicatorUtils.MagicIndicatorBuilder<TemplateTabVo>(mContext, mVpFragment, mTab)
                .setTabData(titleList)
                .isAdjust(false)
                .setSelectedColor(R.color.service_cl_333333)
                .setNormalColor(R.color.service_cl_cccccc)
                .setTextSize(15)
                .isLvPai(true)
                .needSwitchItem(true)
                .builder();
    }

    /**
     * Returns without a request when the params map is null, tags the request dialog with the
     * view's hash code so the subscriber can report it through getTag, and sends success to
     * onDataSuccess1 and failures to onDataError with code 102.
     */
    private void templateCardTab(boolean isMainThread, ITemplateCardView.Tab tab) {
        HashMap<String, Object> params1 = tab.getParams1();
        if (params1 == null) {
            return;
        }
        int hashCode = tab.hashCode();
        RequestDialogInterface rdi = tab.getRequestDialog();
        rdi.setTag(hashCode);
        Observable<Response<JHHttpResult<ArrayList<TemplateTabVo>>>> observable = ApiManager.getInstance().getApi().templateCardTab(params1);
        if (isMainThread){
            // The request subscribes on the io scheduler while tab's subscribe action, wrapped by
            // the outer subscribeOn, runs on the main thread; when isMainThread is false no
            // scheduler is set here.
            observable=observable.subscribeOn(Schedulers.io()).doOnSubscribe(tab).subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(
                observable,
                tab.getLifecycleDestroy(), new NetSubscriber<ArrayList<TemplateTabVo>>(rdi) {

                    @Override
                    public void onNext(HttpResult<ArrayList<TemplateTabVo>> result) {
                        tab.onDataSuccess1(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tab.onDataError(102, e, getTag());
                    }
                });
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // An empty map, so the null check in templateCardTab passes and the request carries no
        // parameters.
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess1(final ArrayList<TemplateTabVo> result) {
        if (isEmpty(result)) {
            return;
        }
        // Titles change in place, only for entries with use status 0. Example: empty title and
        // count 5 gives mv_unused_count formatted with 5; empty title and count 0 gives mv_unused;
        // title "A" with count 2 becomes "A2".
        for (TemplateTabVo templateTabVo : result) {
            if (templateTabVo==null) {
                continue;
            }
            if (templateTabVo.getUseStatus() == 0){
                if (isEmpty(templateTabVo.getTitle())) {
                    if (templateTabVo.getCount()>0) {
                        templateTabVo.setTitle(getString(R.string.mv_unused_count,templateTabVo.getCount()));
                    } else {
                        templateTabVo.setTitle(getString(R.string.mv_unused));
                    }
                } else {
                    templateTabVo.setTitle(templateTabVo.getTitle()+templateTabVo.getCount());
                }
            }
        }
        // Stored before the tabs and adapter are built so the description click sees the same list
        // the pages came from.
        this.mTabVos = result;
        initTab(result);
        mVpFragment.setAdapter(
                new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return result.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        // Guards the index and null entries: a null item gets a blank Fragment,
                        // others a routed page carrying that tab's use status under
                        // KEY_USE_STATUS.
                        if (result.size()>position&& result.get(position)!=null) {
                            return (Fragment)ARouter.getInstance().build("/hbh_inv/invitation/MyTemplateCardFragment").withInt("KEY_USE_STATUS",result.get(position).getUseStatus()).navigation();
                        }
                        return new Fragment();
                    }
                }
        );
    }

    @Override
    public void onDataError(int what, Throwable throwable, int tag) {

    }
}
