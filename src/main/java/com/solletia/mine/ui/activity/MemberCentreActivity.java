/*
 * Shows the signed-in user's avatar, name and level title above a list of membership levels. A
 * refresh-only layout calls LevelPresenter.getLevelExplain. onGetLevelSuccess then marks each
 * level at or below the user's level as reached, appends one fixed explanatory row and passes the
 * list to RefreshHelper. MemberAdapter draws level rows with a badge image chosen by position and
 * draws the appended row as text only. User details come from the shared
 * BaseApplication.mUserInfoVo.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.LevelVo;
import com.solletia.mine.presenter.LevelPresenter;
import com.solletia.mine.ui.view.ILevelView;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberCentreActivity extends JHBaseTitleActivity implements ILevelView{
  @BindView(R.id.iv_header)
  SimpleDraweeView mIvHeader;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_member_title)
  TextView mTvMemberTitle;
  @BindView(R.id.rv_data)
  RecyclerView mRvData;
  @BindView(R.id.refresh_layout)
  JHSmartRefreshLayout mRefreshLayout;

  private RefreshHelper mRefreshHelper;
  private LevelPresenter mLevelPresenter;
  /**
   * Badge drawables indexed by list position, filled with four entries in initViews.
   */
  private List<Integer> mLevelIds = new ArrayList<>();
  // Item type for the trailing explanation row
  private final int TYPE_VIP_EXPLAIN = 1;
  @Override
  public int layoutId() {
    return R.layout.activity_member_center;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mLevelPresenter = new LevelPresenter();
    mTitleBar.setTitle(R.string.member_center);
    // The avatar is requested at 60dp square, drawn round, with the default avatar as placeholder.
    FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvHeader)
        .setUrl(BaseApplication.mUserInfoVo.getAvatar(), AbDisplayUtil.dip2px(60), AbDisplayUtil.dip2px(60))
        .setPlaceHolder(R.drawable.service_icon_default_avatar)
        .setRoundImage(true)
        .builder();
    setText(mTvName, BaseApplication.mUserInfoVo.getUname());
    setText(mTvMemberTitle, BaseApplication.mUserInfoVo.getUlevel_name());

    mLevelIds.add(R.drawable.ic_vip1_selector);
    mLevelIds.add(R.drawable.ic_vip2_selector);
    mLevelIds.add(R.drawable.ic_vip3_selector);
    mLevelIds.add(R.drawable.ic_vip4_selector);
    ListBasedAdapterWrap adapter = new UniversalWrap.Builder<>()
        .bindAdapter(new MemberAdapter(), mRvData)
        .setLinearLayoutManager()
        .build()
        .getAdapter();
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // true asks for a fresh load; load-more is disabled, so this is the only request the
        // screen makes.
        mLevelPresenter.getLevelExplain(true,mRefreshHelper,MemberCentreActivity.this);
      }
    }).setEnableLoadMore(false);
    // Created after the listener is set but before initData's autoRefresh, so the first callback
    // sees a non-null helper.
    mRefreshHelper = new RefreshHelper<>(mRefreshLayout,adapter);
  }

  @Override
  public void initData() {
    mRefreshLayout.autoRefresh();
  }

  @Override
  public void onGetLevelSuccess(HttpResult<LevelVo> result) {
    // On a null result, missing data or an empty list, nothing is added to the adapter.
    if (result != null && result.getData() != null && !CollectionUtils.isEmpty(result.getData().getList())) {
      LevelVo levelVo = result.getData();
      // If the user's level key does not map to a Level, level is null and the loop below selects
      // no row.
      LevelVo.Level level = LevelVo.Level.keyOf(BaseApplication.mUserInfoVo.getUlevel());
      // Mark every level up to the user's own level as reached
      for (int i = 0, count = levelVo.getList().size(); i < count; i++) {
         LevelVo.ItemVo vo = levelVo.getList().get(i);
         if (vo == null || level == null
             || LevelVo.Level.keyOf(vo.getLevel()) == null) {
           continue;
         }
         LevelVo.Level l = LevelVo.Level.keyOf(vo.getLevel());
         // Rows are compared by Level id, not by list order; for a user level with id 2, rows
         // whose level id is 1 or 2 are selected and higher ids are not.
         if (l.getId() <= level.getId()) {
           vo.setSelect(true);
         }
      }
      // The received list itself is extended, so the explanation row is the last item handed to
      // the helper.
      List<LevelVo.ItemVo> list = levelVo.getList();
      LevelVo.ItemVo itemVo = new LevelVo.ItemVo();
      itemVo.setTequan("说明：\n星河会平台包括：星河会展会、星河会APP、月湾网站等官方渠道");
      itemVo.setDate_type(TYPE_VIP_EXPLAIN);
      list.add(itemVo);
      mRefreshHelper.addAll(list);
    }
  }

  @Override
  public void onGetLevelFailure(Throwable throwable) {

  }
  public class MemberAdapter extends ListBasedAdapterWrap<LevelVo.ItemVo,ViewHolderHelper> {

    public MemberAdapter() {
      addItemLayout(R.layout.item_member);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper viewHolderHelper, LevelVo.ItemVo levelVo,
        int i) {
      if (levelVo == null) return;
      // The explanation row hides the title bar and description and shows its text only in the
      // privilege view; the return skips the level bindings below.
      if (levelVo.getDate_type() == TYPE_VIP_EXPLAIN) {
        viewHolderHelper.setVisibility(R.id.ll_title, View.GONE);
        viewHolderHelper.setVisibility(R.id.tv_desc, View.GONE);
        viewHolderHelper.setText(R.id.tv_privilege, levelVo.getTequan());
        return;
      }
      // Visibility is reset because a recycled view may come from the explanation row, which hid
      // these views.
      viewHolderHelper.setVisibility(R.id.ll_title, View.VISIBLE);
      viewHolderHelper.setVisibility(R.id.tv_desc, View.VISIBLE);
      LevelVo.Level level = LevelVo.Level.keyOf(levelVo.getLevel());
      viewHolderHelper.setText(R.id.tv_member_title,level == null ? "" : level.getName())
      .setText(R.id.tv_desc,levelVo.getDesc())
      .setText(R.id.tv_privilege,levelVo.getTequan());
      // The badge is picked by adapter position, and rows past the fourth drawable get none;
      // setSelected lets the selector drawable show the reached state.
      if (mLevelIds.size() > i) {
        ImageView imageView = viewHolderHelper.getView(R.id.iv_member);
        imageView.setImageResource(mLevelIds.get(i));
        imageView.setSelected(levelVo.isSelect());
      }
    }
  }
}
