/*
 * Lets the user pick background music for an invitation, from their own uploads, a ranked hot
 * list, a searchable catalogue and category tabs, and plays the current pick in an embedded player
 * fragment. getIntentData injects the Intent extras and creates the InvViewModel. preLoadData uses
 * that view model to request the music list and the tabs. initViews wires clicks and subscribes to
 * the view model's LiveData. The results are then handled by setInvData, setInvTab and
 * setInvBgmSearchData. mInvitationBgmId holds the current choice: it feeds the request parameters,
 * decides which rows are flagged selected, and is what a confirmed choice sends back before the
 * page closes.
 */
package com.solletia.invitation.inv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.invitation.base.Event;
import com.solletia.invitation.inv.model.InvMusicComposeVo;
import com.solletia.invitation.inv.ui.adapter.BgmListAdapter;
import com.solletia.invitation.inv.ui.adapter.BgmSearchAdapter;
import com.solletia.invitation.inv.ui.fragment.MusicPlayFragment;
import com.solletia.invitation.inv.vm.InvViewModel;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvActivitySelectMusicBinding;
import com.solletia.mv.vo.SelectMusicVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.AInputMethodManagerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

@PageName("invitation_select_music")
public class InvSelectMusicActivity extends JHBaseTitleActivity<MvActivitySelectMusicBinding> {

    /**
     * Id of the chosen music. It starts at -1 and is replaced by the KEY_INVITATION_BGM_ID extra
     * when that extra is present. It changes when an item is picked or the default is confirmed.
     */
    long mInvitationBgmId = -1;
    long mInvitationId;
    long mThemeId;
    boolean mVideoInvitation;

    private BgmListAdapter mBgmListAdapter;
    private RefreshHelper<SelectMusicVo.BgmItem, ViewHolderHelper> mSearchRefreshHelper;
    /**
     * Theme default track from the last list response; it is flagged as default, and the default
     * row click and the confirm button both act on it.
     */
    private SelectMusicVo.BgmItem mDefaultThemeBgm;
    private InvViewModel mInvViewModel;
    /**
     * First track played: the server's user-chosen track, else the theme default. Once set, it is
     * never replaced, so later list reloads do not restart playback.
     */
    private SelectMusicVo.BgmItem selectItem;
    private MusicPlayFragment mMusicPlayFragment;
    private int mUserBgmsCount;
    private int mDefaultPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Adjusts the window before the base class's onCreate runs.
        setTranslucentAll(getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getIntentData(Intent getIntent) {
        // Fills mInvitationBgmId, mInvitationId, mThemeId and mVideoInvitation from the Intent
        // before anything reads them; the view model created next is needed by preLoadData and
        // initViews.
        ARouter.getInstance().inject(this);
        mInvViewModel = new ViewModelProvider(this).get(InvViewModel.class);
        // The shared loading flag drives the request dialog: true shows it and false dismisses it,
        // so every request path that sets true relies on a matching false from its result
        // observer.
        mInvViewModel.getMDataLoading().observe((LifecycleOwner) mContext, loading -> {
            if (loading) {
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    @Override
    public boolean preLoadData() {
        mInvViewModel.getMDataLoading().setValue(true);
        // Two requests start here. Their combined result comes back through getInvBgmComposeData,
        // whose observer clears the loading flag set just above.
        mInvViewModel.requestInvBgm(getInvBgmParams(), 0, true);
        mInvViewModel.requestInvBgmTab(new HashMap<>(), 1, true);
        return true;
    }

    /**
     * Builds the list and search query. The keyword is added only once the view binding exists,
     * and each id only when it is positive. Example: theme 0, invitation 12, bgm -1 gives
     * {keyword, invitationId=12}.
     */
    public HashMap<String, Object> getInvBgmParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (null != mViewBinder) {
            params.put("keyword", getTextStr(mViewBinder.etSearch));
        }
        if (mThemeId > 0) {
            params.put("themeId", mThemeId);
        }
        if (mInvitationId > 0) {
            params.put("invitationId", mInvitationId);
        }
        if (mInvitationBgmId > 0) {
            params.put("userChooseBgmId", mInvitationBgmId);
        }
        return params;
    }

    /**
     * Unlike getInvBgmParams, both ids are always sent, including a bgm id of -1 when nothing was
     * chosen.
     */
    public HashMap<String, Object> getUploadParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invitationBgmId", mInvitationBgmId);
        params.put("invitationId", mInvitationId);
        return params;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.mv_edit_soundtrack);
        mTitleBar.setLeftImage(R.drawable.mv_ic_back);
        mTitleBar.getTitleTextView().setTextColor(Color.WHITE);
        mTitleBar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mTitleBar.setRightFirstImage(R.drawable.mv_ic_select_music_search_white);
        // Enters search mode: it hides the search icon, default row and tab area, shows the search
        // panel in its content state, and opens the keyboard on the search field.
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                mTitleBar.getRightFirstTextView().setVisibility(View.INVISIBLE);
                mViewBinder.clDefault.setVisibility(View.GONE);
                mViewBinder.clSearch.setVisibility(View.VISIBLE);
                mViewBinder.scrollableLayout.setVisibility(View.INVISIBLE);
                mViewBinder.searchStateLayout.showContentView();
                mViewBinder.searchStateLayout.setVisibility(View.VISIBLE);
                mViewBinder.etSearch.requestFocus();
                AInputMethodManagerUtils.showOrHideInput((Activity) mContext, true);
            }
        });

        mViewBinder.tvSelect.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 14));
        mViewBinder.etSearch.clearFocus();
        mViewBinder.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mViewBinder.etSearch.setSingleLine(true);
        // Flags every list row whose id equals the default track's and plays the default.
        // mInvitationBgmId is left unchanged here.
        mViewBinder.clDefault.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Nothing happens until a list response has supplied a default track.
                if (null == mDefaultThemeBgm) {
                    return;
                }
                if (mVideoInvitation) {
                    mViewBinder.tvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    mViewBinder.ivSelect.setVisibility(View.VISIBLE);
                }
                if (null != mBgmListAdapter) {
                    List<SelectMusicVo.BgmItem> list = mBgmListAdapter.getList();
                    for (int i = 0; i < list.size(); i++) {
                        SelectMusicVo.BgmItem bgmItem = list.get(i);
                        if (bgmItem != null) {
                            bgmItem.setSelect(mDefaultThemeBgm.getInvitationBgmId() == bgmItem.getInvitationBgmId());
                        }
                    }
                    mBgmListAdapter.notifyDataSetChanged();
                }
                playMusic(mDefaultThemeBgm, true);
            }
        });
        mViewBinder.etSearch.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field has text.
                if (s.length() == 0) {
                    mViewBinder.ivDelete.setVisibility(View.GONE);
                } else {
                    mViewBinder.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBinder.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is accepted as well as the search action, so a hardware Enter also
                // submits. Returning true consumes every editor action, whether or not it
                // submitted.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    mViewBinder.searchStateLayout.setVisibility(View.VISIBLE);
                    mInvViewModel.getMDataLoading().setValue(true);
                    // true is passed here and false on load-more; both use the same parameters, so
                    // the keyword is read fresh from the field each time.
                    mInvViewModel.requestSearchInvBgm(getInvBgmParams(), true, mSearchRefreshHelper, 0);
                }
                return true;
            }
        });
        mViewBinder.ivDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                mViewBinder.etSearch.setText("");
                mViewBinder.ivDelete.setVisibility(View.GONE);
            }
        });
        // Leaves search mode by reversing the title-bar click: it clears the text, hides the
        // keyboard, restores the default row and tabs, and empties the search results so the next
        // search starts from an empty list.
        mViewBinder.tvCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                mViewBinder.etSearch.setText("");
                mViewBinder.ivDelete.setVisibility(View.GONE);
                AInputMethodManagerUtils.hideSoftInputFromWindow((Activity) mContext);
                mTitleBar.getRightFirstTextView().setVisibility(View.VISIBLE);
                mViewBinder.clDefault.setVisibility(View.VISIBLE);
                mViewBinder.clSearch.setVisibility(View.GONE);
                mViewBinder.scrollableLayout.setVisibility(View.VISIBLE);
                if (null != mSearchRefreshHelper && null != mSearchRefreshHelper.getAdapter()) {
                    mSearchRefreshHelper.getAdapter().clear();
                }
                mViewBinder.searchStateLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Confirmation always uses the default theme track. For a video invitation it posts that
        // item and closes straight away. Otherwise it stores the default's id and uploads it, and
        // the page closes in the upload observer only on success.
        mViewBinder.tvSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                if (null == mDefaultThemeBgm) {
                    return;
                }
                if (mVideoInvitation) {
                    post(1526, mDefaultThemeBgm);
                    onBackPressed();
                } else {
                    mInvitationBgmId = mDefaultThemeBgm.getInvitationBgmId();
                    mInvViewModel.requestUploadInvBgm(getUploadParams(), 0);
                }
            }
        });

        mBgmListAdapter = new UniversalBind.Builder<BgmListAdapter>(mViewBinder.rvMusicList,
                new BgmListAdapter(mContext))
                .setLinearLayoutManager()
                .build()
                .getAdapter();
        BgmSearchAdapter searchAdapter = new UniversalBind.Builder<BgmSearchAdapter>(mViewBinder.rvSearch,
                new BgmSearchAdapter(mContext))
                .setLinearLayoutManager()
                .build()
                .getAdapter();
        // Only paging is enabled on the search list; onRefresh is left empty because refresh is
        // turned off.
        mViewBinder.searchRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mInvViewModel.requestSearchInvBgm(getInvBgmParams(), false, mSearchRefreshHelper, 0);
            }

            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        }).setEnableRefresh(false);

        // The load-more listener above reads this field when it fires, so creating the helper
        // after registering the listener is fine.
        mSearchRefreshHelper = new RefreshHelper<>(mViewBinder.searchRefreshLayout, searchAdapter);

        // A picked track becomes the current choice. For a video invitation the default row's
        // highlight is removed. Only rows with view type 0 or 1 are re-flagged, so the -3 and -1
        // header rows are skipped. The pick then plays with post=true.
        mInvViewModel.getMSelectMusicAction().observe(this, selectMusicVoItemEvent -> {
            if (!selectMusicVoItemEvent.hasError() && null != selectMusicVoItemEvent.getData()) {
                SelectMusicVo.BgmItem item = selectMusicVoItemEvent.getData();
                mInvitationBgmId = item.getInvitationBgmId();
                if (mVideoInvitation) {
                    mViewBinder.tvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_333333));
                    mViewBinder.ivSelect.setVisibility(View.INVISIBLE);
                }
                if (null != mBgmListAdapter) {
                    List<SelectMusicVo.BgmItem> list = mBgmListAdapter.getList();
                    for (int i = 0; i < list.size(); i++) {
                        SelectMusicVo.BgmItem bgmItem = list.get(i);
                        if (bgmItem != null && (bgmItem.getItemViewType() == 0 || bgmItem.getItemViewType() == 1)) {
                            bgmItem.setSelect(bgmItem.getInvitationBgmId() == mInvitationBgmId);
                        }
                    }
                    mBgmListAdapter.notifyDataSetChanged();
                }
                playMusic(item, true);
            }
        });

        mInvViewModel.getInvBgmComposeData().observe(this, new Observer<Event<InvMusicComposeVo>>() {
            @Override public void onChanged(Event<InvMusicComposeVo> compoundEvent) {
                // Clears the loading flag set in preLoadData, even when the response carries an
                // error.
                mInvViewModel.getMDataLoading().setValue(false);
                if (!compoundEvent.hasError() && null != compoundEvent.getData()) {
                    SelectMusicVo selectMusicVo = compoundEvent.getData().getSelectMusicVo();
                    setInvData(selectMusicVo);
                    ArrayList<SelectMusicVo.BgmTab> bgmTabs = compoundEvent.getData().getBgmTab();
                    // setInvData must run first: it sets selectItem on the first load, so the tabs
                    // receive the user's choice or the theme default id, or 0 when neither exists.
                    setInvTab(bgmTabs,selectItem == null ? 0 : selectItem.getInvitationBgmId());
                }
            }
        });

        mInvViewModel.getMRefreshUploadMusicAction().observe(this, s -> {
            // Reloads only the main list (no tabs and no loading flag), so list rows reflect an
            // upload made elsewhere; setInvData will not replay music because selectItem is
            // already set.
            mInvViewModel.requestInvBgm(getInvBgmParams(), 0, false);
        });

        mInvViewModel.getInvBgmData().observe(this, new Observer<Event<SelectMusicVo>>() {
            @Override public void onChanged(Event<SelectMusicVo> listEvent) {
                if (!listEvent.hasError() && null != listEvent.getData()) {
                    setInvData(listEvent.getData());
                }
            }
        });
        mInvViewModel.getUploadInvBgmData().observe(this, listEvent -> {
            // The event's payload is not read. The id sent back is the current mInvitationBgmId,
            // and the page closes only when the upload succeeds.
            dismissRequestDialog();
            if (listEvent.hasError()) {
                return;
            }
            // Builds a new item carrying only the confirmed id and posts it with -1000 before
            // closing.
            SelectMusicVo.BgmItem item = new SelectMusicVo.BgmItem();
            item.setInvitationBgmId(mInvitationBgmId);
            post(-1000, item);
            ((Activity) mContext).onBackPressed();
        });
        mInvViewModel.getSearchInvBgmData().observe(this, pageVoEvent -> {
            // Cleared for both the first search and load-more pages, whether or not the request
            // failed.
            mInvViewModel.getMDataLoading().setValue(false);
            if (!pageVoEvent.hasError() && null != pageVoEvent.getData()) {
                setInvBgmSearchData(pageVoEvent.getData());
            }
        });

    }

    /**
     * Rebuilds the whole main list from a response. It adds a -3 header holding the share page
     * URL, then the user's tracks with type 1, then a -1 header and the hot tracks with 1-based
     * hotIndex. Example: user [A,B] and hot [C,D,E] give [H, A, B, H, C, D, E] with heat count 3.
     * A null response changes nothing.
     */
    private void setInvData(SelectMusicVo data) {
        if (null != data) {
            mDefaultThemeBgm = data.getDefaultThemeBgm();
            if (null != mDefaultThemeBgm) {
                mDefaultThemeBgm.setDefault(true);
                // For a video invitation, the default row is highlighted when the current choice
                // is the default track.
                if (mVideoInvitation && mInvitationBgmId == mDefaultThemeBgm.getInvitationBgmId()) {
                    mViewBinder.tvSelectTitle.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
                    mViewBinder.ivSelect.setVisibility(View.VISIBLE);
                }
            }
            List<SelectMusicVo.BgmItem> itemList = new ArrayList<>();
            SelectMusicVo.BgmItem myBgmHeader = new SelectMusicVo.BgmItem(-3);
            myBgmHeader.setInvitationBgmUrl(data.getUserBgmSharePage());
            itemList.add(myBgmHeader);
            List<SelectMusicVo.BgmItem> bgmItems = data.getUserBgms();
            if (!isEmpty(bgmItems)) {
                for (int i = 0; i < bgmItems.size(); i++) {
                    SelectMusicVo.BgmItem bgmItem = bgmItems.get(i);
                    if (bgmItem != null) {
                        bgmItem.setItemViewType(1);
                        // Items matching the current choice are flagged selected; flags are only
                        // set to true here, never cleared.
                        if (bgmItem.getInvitationBgmId() == mInvitationBgmId) {
                            bgmItem.setSelect(true);
                        }
                    }
                }
                mUserBgmsCount = bgmItems.size();
                itemList.addAll(bgmItems);
            }

            bgmItems = data.getHeatBgms();
            int heatBgmCount = 0;
            if (!isEmpty(bgmItems)) {
                for (int i = 0; i < bgmItems.size(); i++) {
                    SelectMusicVo.BgmItem bgmItem = bgmItems.get(i);
                    if (bgmItem != null) {
                        bgmItem.setHotIndex(i + 1);
                        if (bgmItem.getInvitationBgmId() == mInvitationBgmId) {
                            bgmItem.setSelect(true);
                        }
                        if (null != mDefaultThemeBgm &&
                                mDefaultThemeBgm.getInvitationBgmId() == bgmItem.getInvitationBgmId()) {
                            bgmItem.setDefault(true);
                        }
                    }
                }
                heatBgmCount = bgmItems.size();
                // The -1 header is added only when there are hot tracks, so an empty hot list
                // leaves no header and a heat count of 0.
                itemList.add(new SelectMusicVo.BgmItem(-1));
                itemList.addAll(bgmItems);
            }
            mBgmListAdapter.setHeatBgmCount(heatBgmCount);
            // The adapter's list is cleared and refilled in place, so each response replaces the
            // rows instead of appending to them.
            mBgmListAdapter.getList().clear();
            mBgmListAdapter.addAll(itemList);
            // Initial playback happens once, with post=false, using the server's choice or else
            // the default; with neither, no player is created yet.
            if (null == selectItem) {
                selectItem = data.getUserChooseBgm();
                if (null == selectItem) {
                    selectItem = mDefaultThemeBgm;
                }
                if (null != selectItem) {
                    playMusic(selectItem, false);
                }
            }
        }
    }

    /**
     * Each category tab becomes a ViewPager page whose fragment comes from an ARouter route and
     * carries the tab plus the id to pre-select. invitationBgmId is captured once here, so later
     * picks do not reach pages already created. A null list leaves the pager untouched.
     */
    private void setInvTab(ArrayList<SelectMusicVo.BgmTab> data, long invitationBgmId) {
        if (data != null) {
            initTabIndicator(mViewBinder.tab, mViewBinder.vpFragment, data);
            ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // look up the cached page fragment by its ViewPager tag so the scrollable layout follows it
                    super.onPageSelected(position);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(FragmentUtil.getVpFragmentName(mViewBinder.vpFragment, position));
                    if (fragment instanceof ScrollableHelper.ScrollableContainer) {
                        mViewBinder.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
                    }
                }
            };
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not recreate their lists.
            mViewBinder.vpFragment.setOffscreenPageLimit(5);
            mViewBinder.vpFragment.addOnPageChangeListener(onPageChangeListener);
            mViewBinder.vpFragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public Fragment getItem(int position) {
                    final SelectMusicVo.BgmTab bgmTab = data.get(position);
                    Fragment fragment = (Fragment)ARouter.getInstance()
                            .build("/hbh_inv/invitation/InvMusicListFragment")
                            .withParcelable("tab", bgmTab)
                            .withLong("KEY_INVITATION_BGM_ID",invitationBgmId)
                            .navigation();
                    // The first page hands its fragment to the scrollable layout at creation,
                    // since no page change has happened yet. Other pages are set through the page
                    // change listener above.
                    if (position == 0) {
                        mViewBinder.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
                    }
                    return fragment;
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Shows one page of search results. Items are flagged selected or default the same way as in
     * the main list. The helper's paging is driven by hasNextPage, and a null or empty page is
     * handled as a final page with no items. The empty view then follows the helper's total size,
     * not just this page's.
     */
    private void setInvBgmSearchData(PageVo<SelectMusicVo.BgmItem> vo) {
        List<SelectMusicVo.BgmItem> itemList = new ArrayList<>();
        if (null != vo && !isEmpty(vo.getList())) {
            for (int i = 0; i < vo.getList().size(); i++) {
                SelectMusicVo.BgmItem bgmItem = vo.getList().get(i);
                if (bgmItem != null) {
                    if (bgmItem.getInvitationBgmId() == mInvitationBgmId) {
                        bgmItem.setSelect(true);
                    }
                    if (null != mDefaultThemeBgm &&
                            mDefaultThemeBgm.getInvitationBgmId() == bgmItem.getInvitationBgmId()) {
                        bgmItem.setDefault(true);
                    }
                }
            }
            itemList.addAll(vo.getList());
            mSearchRefreshHelper.handleData(vo.isHasNextPage(), itemList);
        } else {
            mSearchRefreshHelper.handleData(false, itemList);
        }
        mViewBinder.searchStateLayout.checkEmptyView(mSearchRefreshHelper.size());
    }

    private void initTabIndicator(MagicIndicator mTab, final ViewPager viewPager, final ArrayList<SelectMusicVo.BgmTab> list) {

        // Adjust mode off lets the tabs keep their own widths and scroll horizontally instead of
        // being stretched to fill the bar.
        CommonNavigator commonNavigator = new CommonNavigator(mTab.getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a bold 16dp colour-transition label centred in the inflated frame
                // with 14dp side padding. The wrapper forwards selection and scroll progress to
                // it, so its colour fades between grey and the theme colour as the pager moves.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.mv_template_tab, null);
                SelectMusicVo.BgmTab bgmTab = list.get(index);
                final ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(bgmTab == null ? "" : bgmTab.getTagName());
                simplePagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_main_invitation_color));
                simplePagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                frameLayout.addView(simplePagerTitleView, params);
                frameLayout.setPadding(AbDisplayUtil.dip2px(14), 0, AbDisplayUtil.dip2px(14), 0);

                commonPagerTitleView.setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        simplePagerTitleView.onSelected(index, totalCount);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        simplePagerTitleView.onDeselected(index, totalCount);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        simplePagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        simplePagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }
                });
                // Tapping a title switches the pager to that page and reports the click to Sensors
                // Data tracking.
                frameLayout.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The gradient underline, 18dp by 3dp and 4dp up from the bottom, is drawn only
                // when there are at least two tabs; returning null leaves a single tab with no
                // indicator.
                if (list.size() > 1) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setYOffset(AbDisplayUtil.dip2px(4));
                    indicator.setLineHeight(AbDisplayUtil.dip2px(context, 3));
                    indicator.setLineWidth(AbDisplayUtil.dip2px(context, 18));
                    indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_E72414));
                    indicator.setEndColor(getCompatColor(context, R.color.service_cl_FD763D));
                    return indicator;
                }
                return null;
            }
        });
        mTab.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's swipes and selection.
        ViewPagerHelper.bind(mTab, viewPager);
    }

    /**
     * The first call creates the player fragment with the item, flags and invitation id as
     * arguments and shows it in fl_contain. Each later call only passes the new item and flag to
     * the same fragment. post becomes KEY_SHOULD_PLAY: the initial load passes false and user
     * picks pass true.
     */
    private void playMusic(SelectMusicVo.BgmItem item, boolean post) {
        if (null == mMusicPlayFragment) {
            mMusicPlayFragment = (MusicPlayFragment) ARouter.getInstance()
                    .build("/hbh_inv/invitation/MusicPlayFragment")
                    .withBoolean("KEY_VIDEO_INVITATION", mVideoInvitation)
                    .withParcelable("KEY_BGM_ITEM", item)
                    .withLong("KEY_INVITATION_ID", mInvitationId)
                    .withBoolean("KEY_SHOULD_PLAY", post)
                    .navigation();
            mMusicPlayFragment.smartShowNow(getSupportFragmentManager(), R.id.fl_contain);
        } else {
            mMusicPlayFragment.setBgmItem(item, post);
        }
    }
}
