/*
 * Shows a three-column grid of wedding-preparation items for a city, lets the user toggle them,
 * and submits the chosen ids. initViews injects route extras and wires the clicks. initData calls
 * getWeddingPrepare, whose result reaches onDataSuccess3 to fill the texts and the grid. Item
 * clicks update state held on the activity: the selected id list, a running cash total and the two
 * template texts. Confirm calls postWeddingPrepare, which builds its body through getParams2 and,
 * on success, routes on to the next screen in onDataSuccess2.
 */
package com.solletia.loginv2.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.login.R2;
import com.solletia.login.api.ApiManager;
import com.solletia.login.vo.WeddingPrepareWrapVo;
import com.solletia.loginv2.view.IWeddingPrepareView;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description 筹备项
 */
@Deprecated
public class WeddingPrepareActivity extends JHBaseActivity implements IWeddingPrepareView.PostInfo, IWeddingPrepareView.Page {


  @BindView(R2.id.tv_coupon_cash_all)
  TextView mTvCouponCashAll;
  @BindView(R2.id.tv_select_coupon_amount)
  TextView mTvCouponAmount;
  @BindView(R2.id.tv_select_city)
  TextView mTvSelectCity;
  @BindView(R2.id.tv_change_city)
  TextView mTvChangeCity;
  @BindView(R2.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R2.id.tv_confirm)
  TextView mTvConfirm;
  @BindView(R2.id.tv_tip)
  TextView mTipTv;
  @BindView(R2.id.tv_tip2)
  TextView mTipTv2;
  @BindView(R2.id.tv_title)
  TextView mTitleTv;

  /**
   * Filled by ARouter.inject from the KEY_CITY_ID extra; if it is still empty after that,
   * initViews falls back to the user's current city.
   */
  @Autowired(name = "KEY_CITY_ID")
  String mCityId;
  /**
   * Sent as industryId in the submit body; it stays 1 unless the route supplies an int extra.
   */
  @Autowired(name = "industryId", desc = "行业id")
  int mIndustryId = 1;
  private ItemAdapter mDataAdapter;

  /**
   * Read from the shared preference "additional", default true. When true, a submit needs at least
   * one selected item and the confirm button stays grey until one is picked.
   */
  private boolean mAdditional;

  private WeddingPrepareWrapVo mWeddingPrepareWrapVo;
  /**
   * Ids of the currently selected items, in click order; its size feeds the prepareNum tracking
   * value and it is sent as secondIndustryIds.
   */
  private ArrayList<Long> mSecondIndustryIds = new ArrayList<>();
  /**
   * Template texts from survey_text text_2 and text_5; the two Replace fields hold the &...&
   * placeholder cut from each, which item clicks swap for the running total.
   */
  private String mPreparationTxt = "";
  private String mPreparationTxt2 = "";
  private String mReplaceTxt = "";
  private String mReplaceTxt2 = "";
  /**
   * Sum of the cash of the selected items, added on select and subtracted on deselect.
   */
  private float mAllCouponCash;

  @Override
  public int layoutId() {
    return R.layout.login_activity_wedding_prepare;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setTranslucentStatusBar(getWindow(), true);
    // Must run before the city check below, because it is what sets mCityId and mIndustryId from
    // the intent.
    ARouter.getInstance().inject(this);
    mAdditional = AbSharedPreferencesUtil.getBoolean("additional", true);
    if (isEmpty(mCityId)) {
      mCityId = UserInfoPreference.getInstance().getCurrentCityId();
    }
    if(isEmpty(UserInfoPreference.getInstance().getCityShowName())) {
      mTvSelectCity.setText("当前城市：全国");
    }else {
      mTvSelectCity.setText("当前城市：" + UserInfoPreference.getInstance().getCityShowName());
    }
    mTvChangeCity.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
    // When a selection is required, confirm starts grey because nothing is selected yet; otherwise
    // it is active at once.
    if (mAdditional) {
      mTvConfirm.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 20, R.color.service_cl_e1e1e1));
    } else {
      mTvConfirm.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 20));
    }

    DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        if (R.id.tv_change_city == view.getId()) {
          finish();
        } else if (R.id.tv_confirm == view.getId()) {
          HashMap<String, String> positionMap = new HashMap<>();
          positionMap.put("prepareNum", "" + mSecondIndustryIds.size());
          setBuryingPoint(view, "login_prepare", positionMap);
          // When no selection is required and nothing is picked, the submit is skipped and the
          // user goes straight to the lover info screen.
          if (!mAdditional && mSecondIndustryIds.size() == 0) {
            ARouter.getInstance().build("/hbh_login/LoverInfoActivity").navigation();
          } else {
            postWeddingPrepare(true, WeddingPrepareActivity.this);
          }
        }
      }
    };

    mTvChangeCity.setOnClickListener(clickListener);
    mTvConfirm.setOnClickListener(clickListener);
    // The adapter is built once here, on a three-column grid; onDataSuccess3 later appends items
    // to it.
    mDataAdapter = (ItemAdapter) new UniversalBind.Builder<>(mRecyclerView, new ItemAdapter())
        .setGridLayoutManager(3)
        .build().getAdapter();
  }


  @Override
  public void initData() {
    getWeddingPrepare(true, this);
  }

  /**
   * Stops if the page returns null params. The dialog is tagged with the page's hash code, so the
   * subscriber's getTag can pass that tag back to the callbacks.
   */
  public void getWeddingPrepare(boolean isProgress, IWeddingPrepareView.Page p) {
    HashMap<String, Object> params3 = p.getParams3(p.hashCode());
    if (params3 == null) {
      return;
    }
    if (p.getRequestDialog() != null)
      p.getRequestDialog().setTag(p.hashCode());
    Observable<Response<JHHttpResult<WeddingPrepareWrapVo>>> observable = ApiManager.getInstance().getApi().getWeddingPrepare(params3);
    // With progress on, the request subscribes on the io scheduler while the page, used as the
    // subscribe action, runs on the main thread. In RxJava 1 the subscribeOn nearest the source
    // picks the source's thread.
    if (isProgress) {
      observable = observable.subscribeOn(Schedulers.io())
          .doOnSubscribe(p).subscribeOn(AndroidSchedulers.mainThread());
    }
    AbRxJavaUtils.toSubscribe2(observable, p.getLifecycleDestroy(), new NetSubscriber<WeddingPrepareWrapVo>(p.getRequestDialog()) {
      @Override
      public void onNext(HttpResult<WeddingPrepareWrapVo> result) {
        p.onDataSuccess3(result.getData(), getTag());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Type 2 marks a load failure; a submit failure is reported as 1.
        p.onDataError(2, e, getTag());
      }
    });
  }

  @Override
  public HashMap<String, Object> getParams3(int tag) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("cityId", mCityId);
    return map;
  }

  @Override
  public void onDataSuccess3(WeddingPrepareWrapVo data, int tag) {
    // A null payload leaves the screen unchanged.
    if(data == null) {
      return;
    }
    mWeddingPrepareWrapVo = data;
    if(mWeddingPrepareWrapVo.getSurvey_text() != null) {
      mPreparationTxt = mWeddingPrepareWrapVo.getSurvey_text().getText_2();
      mPreparationTxt2 = mWeddingPrepareWrapVo.getSurvey_text().getText_5();
      if (!AbStringUtils.isNullOrEmpty(mPreparationTxt)) {
        int startIndex = mPreparationTxt.indexOf("&");
        int lastIndex = mPreparationTxt.lastIndexOf("&");
        // A placeholder needs a & after index 0 and at least one character after the last &. For
        // example, "Save &x& now" gives start 5 and last 7, so the placeholder is "&x&" and the
        // view shows "Save  now". Otherwise the raw text is shown and mReplaceTxt stays empty, so
        // clicks never update this view.
        if (!(startIndex > 0 && startIndex < mPreparationTxt.length() && lastIndex > 0 && lastIndex + 1 < mPreparationTxt.length())) {
          mTvCouponCashAll.setText(mPreparationTxt);
        } else {
          mReplaceTxt = mPreparationTxt.substring(startIndex, lastIndex + 1);
          mTvCouponCashAll.setText(mPreparationTxt.replace(mReplaceTxt, ""));
        }
      }
      if (!AbStringUtils.isNullOrEmpty(mPreparationTxt2)) {
        int startIndex2 = mPreparationTxt2.indexOf("&");
        int lastIndex2 = mPreparationTxt2.lastIndexOf("&");
        // Same placeholder rule as above, but this text is only put on screen once an item is
        // clicked.
        if (startIndex2 > 0 && startIndex2 < mPreparationTxt2.length() && lastIndex2 > 0 && lastIndex2 + 1 < mPreparationTxt2.length()) {
          mReplaceTxt2 = mPreparationTxt2.substring(startIndex2, lastIndex2 + 1);
        }
      }
      mTitleTv.setText(AbStringUtils.nullOrString(mWeddingPrepareWrapVo.getSurvey_text().getText_1()));
      mTipTv.setText(AbStringUtils.nullOrString(mWeddingPrepareWrapVo.getSurvey_text().getText_3()));
      mTipTv2.setText(AbStringUtils.nullOrString(mWeddingPrepareWrapVo.getSurvey_text().getText_4()));
    }
    if (!isEmpty(data.getSurvey())) {
      // Items are appended to whatever the adapter already holds.
      mDataAdapter.addAll(data.getSurvey());
      // More than nine items means more than three rows of the three-column grid, so the list is
      // capped at 270dp; otherwise it wraps its content.
      if (data.getSurvey().size() > 9) {
        mRecyclerView.getLayoutParams().height = AbDisplayUtil.dip2px(270);
      } else {
        mRecyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
    }
  }

  /**
   * Same flow as getWeddingPrepare. A null body from getParams2, which has already shown a toast,
   * stops the submit before any request is made.
   */
  public void postWeddingPrepare(boolean isProgress, IWeddingPrepareView.PostInfo p) {
    HashMap<String, Object> params2 = p.getParams2(p.hashCode());
    if (params2 == null) {
      return;
    }
    if (p.getRequestDialog() != null)
      p.getRequestDialog().setTag(p.hashCode());
    Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi().postWeddingPrepare(params2);
    if (isProgress) {
      observable = observable.subscribeOn(Schedulers.io())
          .doOnSubscribe(p).subscribeOn(AndroidSchedulers.mainThread());
    }
    AbRxJavaUtils.toSubscribe2(observable, p.getLifecycleDestroy(), new NetSubscriber<Object>(p.getRequestDialog()) {
      @Override
      public void onNext(HttpResult<Object> result) {
        p.onDataSuccess2(result.getData(), getTag());
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        p.onDataError(1, e, getTag());
      }
    });
  }

  @Override
  public HashMap<String, Object> getParams2(int tag) {
    // When a selection is required and none is made, a toast is shown and null tells
    // postWeddingPrepare to stop.
    if (mAdditional) {
      if (mSecondIndustryIds.size() <= 0) {
        showLongToast("请选择筹备项");
        return null;
      }
    }
    HashMap<String, Object> map = new HashMap<>();
    map.put("industryId", mIndustryId);
    map.put("secondIndustryIds", mSecondIndustryIds);

    return map;
  }

  @Override
  public void onDataSuccess2(Object data, int tag) {
    // is_completion equal to 1 sends the user to the lover info screen with the completion text;
    // any other value, or no loaded data, goes to the configured main path.
    if (mWeddingPrepareWrapVo != null && mWeddingPrepareWrapVo.is_completion() == 1) {
      ARouter.getInstance().build("/hbh_login/LoverInfoActivity").withParcelable("login_key_txt", mWeddingPrepareWrapVo.getCompletion_text()).navigation();
    } else {
      ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath()).navigation();
    }
  }

  @Override
  public void onDataError(int type, Throwable throwable, int tag) {

  }


  /**
   * Binds each item cell and handles its toggle. The selection flag lives on the item object, so a
   * rebound cell shows its current state.
   */
  private class ItemAdapter extends ListBasedAdapterWrap<WeddingPrepareWrapVo.WeddingPrepareVo, ViewHolderHelper> {

    private int width;
    private int height;
    /**
     * Prints up to two decimals with no trailing zeros: 12.5 prints as 12.5, 10.0 as 10 and 3.456
     * as 3.46.
     */
    DecimalFormat decimalFormat=new DecimalFormat("#.##");

    private ItemAdapter() {
      addItemLayout(R.layout.login_item_wedding_prepare);
      width = (int) ((BaseLibConfig.UI_WIDTH - dip2px(mContext, 60)) / 3f);
      // Fixed cell height of 80dp, applied to each cell's container on bind.
      height = AbDisplayUtil.dip2px(80);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, WeddingPrepareWrapVo.WeddingPrepareVo item, int itemType) {
      if (item == null) {
        return;
      }
      TextView tvName = (TextView) holder.getView(R.id.tv_name);
      TextView tvCouponCash = (TextView) holder.getView(R.id.tv_coupon_cash);
      ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
      FrameLayout flContainer = (FrameLayout) holder.getView(R.id.fl_container);
      flContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
      flContainer.getLayoutParams().height = height;
      setText(tvName, item.getName());
      // Without a message, the cash line is hidden and the name is centred in its row.
      if (isEmpty(item.getMsg())) {
        tvCouponCash.setVisibility(View.GONE);
        ((LinearLayout) tvCouponCash.getParent()).setGravity(Gravity.CENTER);
      } else {
        tvCouponCash.setVisibility(View.VISIBLE);
        ((LinearLayout) tvCouponCash.getParent()).setGravity(Gravity.CENTER_VERTICAL);
        setText(tvCouponCash, item.getMsg());
      }
      ivSelect.setImageDrawable(item.getSelect() ? getDrawable(R.drawable.login_ic_wedding_prepare_select) : null);
      flContainer.setBackground(new AbDrawableUtil(mContext)
          .setStroke(1, item.getSelect() ? R.color.service_cl_FF3B50 : R.color.service_cl_e9e9e9)
          .setCornerRadii(4).build());


      holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Flips the item's flag, then redraws the stroke and tick the same way binding does.
          item.setSelect(!item.getSelect());
          flContainer.setBackground(new AbDrawableUtil(mContext)
              .setStroke(1, item.getSelect() ? R.color.service_cl_FF3B50 : R.color.service_cl_e9e9e9)
              .setCornerRadii(4).build());

          ivSelect.setImageDrawable(item.getSelect() ? getDrawable(R.drawable.login_ic_wedding_prepare_select) : null);
          if (item.getSelect()) {
            // ParseUtil turns getCash into a float. For example, selecting items worth 5.5 and 10
            // gives 15.5, and deselecting the 10 leaves 5.5.
            mAllCouponCash += ParseUtil.parseFloat(item.getCash());
          } else {
            mAllCouponCash -= ParseUtil.parseFloat(item.getCash());
          }
          if(!AbStringUtils.isNullOrEmpty(mPreparationTxt) && !AbStringUtils.isNullOrEmpty(mReplaceTxt)) {
            String s = mPreparationTxt;
            // A positive total fills the placeholder; a total of zero or less removes it, giving
            // the same text shown on load.
            if (mAllCouponCash > 0) {
              mTvCouponCashAll.setText(s.replace(mReplaceTxt, decimalFormat.format(mAllCouponCash)));
            } else {
              mTvCouponCashAll.setText(s.replace(mReplaceTxt, ""));
            }
          }

          if(!AbStringUtils.isNullOrEmpty(mPreparationTxt2) && !AbStringUtils.isNullOrEmpty(mReplaceTxt2)) {
            String s2 = mPreparationTxt2;
            // Unlike the first text, this one is cleared entirely when the total drops to zero or
            // below.
            if (mAllCouponCash > 0) {
              mTvCouponAmount.setText(s2.replace(mReplaceTxt2, decimalFormat.format(mAllCouponCash)));
            } else {
              mTvCouponAmount.setText("");
            }
          }
          
          if (item.getSelect()) {
            // Boxing to Long makes remove match by value; an int argument would be taken as a list
            // index.
            mSecondIndustryIds.add(Long.valueOf(item.getCate_id()));
          } else {
            mSecondIndustryIds.remove(Long.valueOf(item.getCate_id()));
          }
          // Keeps the confirm button's look in step with the selection rule set in initViews.
          if (mAdditional) {
            if (mSecondIndustryIds.size() > 0) {
              mTvConfirm.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 20));
            } else {
              mTvConfirm.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 20, R.color.service_cl_e1e1e1));
            }
          } else {
            mTvConfirm.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 20));
          }
        }
      });
    }

  }


}
