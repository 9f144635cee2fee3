/*
 * Screen asking the user for a partner's name and phone number, sending them to the server and
 * then routing to the app's main path. initViews reads the routed text, styles the buttons and
 * wires listeners, and a text watcher enables confirm only for a non-empty name and an
 * 11-character phone. Confirm runs postLoverInfo with the activity itself as the view; that method
 * gets the fields from getParams2, posts them and, on a success code, lands in onDataSuccess2.
 * Refuse and the title-bar close button go straight to the main path.
 */
package com.solletia.loginv2.view.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.MyTextWatch;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.login.R;
import com.solletia.login.R2;
import com.solletia.login.api.ApiManager;
import com.solletia.login.vo.WeddingPrepareWrapVo;
import com.solletia.loginv2.view.ILoverInfoView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 爱人信息
 */
@SuppressWarnings("ALL")
@Deprecated
public class LoverInfoActivity extends JHBaseTitleActivity implements ILoverInfoView.PostInfo {
  @Autowired(name = "login_key_txt")
  WeddingPrepareWrapVo.CompletionText mCompletionText;
  @BindView(R2.id.tv_refuse)
  TextView mTvRefuse;
  @BindView(R2.id.tv_confirm)
  TextView mTvConfirm;
  @BindView(R2.id.et_lover)
  EditText mEtLover;
  @BindView(R2.id.et_phone)
  EditText mEtPhone;
  @BindView(R2.id.tv_tip)
  TextView mTipTv;
  @BindView(R2.id.tv_sub_title)
  TextView mSubTitleTv;
  private String mPhone;

  @Override
  public int layoutId() {
    return R.layout.login_activity_lover_info;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setTranslucentStatusBar(getWindow(), true);
    // Must run before mCompletionText is read below, since injection is what sets it from the
    // intent extra.
    ARouter.getInstance().inject(this);
    // The user's own number, kept so getParams2 can reject a partner number equal to it.
    mPhone = BaseApplication.mUserInfoVo.getPhone();
    if(mCompletionText != null) {
      mSubTitleTv.setText(AbStringUtils.nullOrString(mCompletionText.getText_1()));
      mTipTv.setText(AbStringUtils.nullOrString(mCompletionText.getText_2()));
    }
    mTitleBar.setTitle("请补充爱人信息");
    mTitleBar.setLeftImage(0);
    mTitleBar.setLeftTVOnClick(null);
    mTitleBar.setRightFirstImage(R.drawable.login_ic_lover_close);
    mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        setBuryingPoint(v,"login_love_refuse");
        ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath()).navigation();
      }
    });
    // The phone cap of 11 matches the watcher's length test, so confirm lights up only when the
    // field is full.
    mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    mEtLover.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    mTvRefuse.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 22, R.color.service_cl_e1e1e1));
    mTvConfirm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,22, GradientDrawable.Orientation.LEFT_RIGHT,
        new int[] {R.color.service_cl_ff5542,R.color.service_cl_FF3B50}));
    // Dimmed at start; the watcher restores full alpha once input passes its check.
    mTvConfirm.setAlpha(0.3f);
    DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
		// One listener serves both buttons and branches on the clicked view's id.
		if(R.id.tv_refuse == v.getId()){
          setBuryingPoint(v,"login_love_refuse");
          ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath()).navigation();
        } else if (R.id.tv_confirm == v.getId()){
          setBuryingPoint(v,"login_love_submit");
          postLoverInfo(true, LoverInfoActivity.this);
        }
      }
    };
    mTvRefuse.setOnClickListener(clickListener);
    mTvConfirm.setOnClickListener(clickListener);

    MyTextWatch myTextWatch = new MyTextWatch() {
      @Override
      public void afterTextChanged(Editable s) {
        // Shared by both fields, so editing either one re-checks both: name "Li" with phone
        // "1380013800" (10 chars) leaves confirm disabled at 0.3 alpha, and typing an 11th digit
        // enables it at 1.0. Both branches set the same gradient; only the enabled state and alpha
        // differ.
        if (!isEmpty(mEtLover) && mEtPhone.getText().length() == 11) {
          mTvConfirm.setEnabled(true);
          mTvConfirm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,22, GradientDrawable.Orientation.LEFT_RIGHT,
              new int[] {R.color.service_cl_ff5542,R.color.service_cl_FF3B50}));
          mTvConfirm.setAlpha(1.0f);
        } else {
          mTvConfirm.setEnabled(false);
          mTvConfirm.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,22, GradientDrawable.Orientation.LEFT_RIGHT,
              new int[] {R.color.service_cl_ff5542,R.color.service_cl_FF3B50}));
          mTvConfirm.setAlpha(0.3f);
        }
      }
    };
    mEtLover.addTextChangedListener(myTextWatch);
    mEtPhone.addTextChangedListener(myTextWatch);
    mEtLover.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The flag, declared at the end of the class, lets the input event go out only on this
        // field's first focus gain per activity instance.
        if (hasFocus && mLoverNameFirst) {
          mLoverNameFirst = false;
          postBuryingPoint("login_love_name", "input");
        }
      }
    });
    mEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && mLoverPhoneFirst) {
          mLoverPhoneFirst = false;
          postBuryingPoint("login_love_phone", "input");
        }
      }
    });

  }

  /**
   * Returns early without a request when getParams2 yields null, which happens after it shows a
   * validation toast. The dialog is tagged with the view's hash code, the same value passed to
   * getParams2.
   */
  @SuppressWarnings("unchecked")
  public void postLoverInfo(boolean rx, ILoverInfoView.PostInfo view) {

    HashMap<String, Object> stringObjectHashMap = view.getParams2(view.hashCode());
    if (stringObjectHashMap == null) {
      return;
    }

    if (view.getRequestDialog() != null) {
      view.getRequestDialog().setTag(view.hashCode());
    }

    Observable<Response<JHHttpResult<Object>>> observable = ApiManager.getInstance().getApi()
                    .postLoverInfo(stringObjectHashMap);

    // Network work subscribes on the io scheduler; the later subscribeOn(mainThread) sits below
    // doOnSubscribe, so the view's subscribe callback runs on the main thread. With rx false the
    // observable is used without these schedulers or the callback.
    if (rx) {
      observable = observable.subscribeOn(Schedulers.io())
              .doOnSubscribe(view)
              .subscribeOn(AndroidSchedulers.mainThread());

    }
    ArrayList<Integer> tags = new ArrayList<Integer>();
    tags.add(1);

    AbRxJavaUtils.toSubscribe2(observable, view.getLifecycleDestroy(), tags, new NetSubscriber<Object>(view.getRequestDialog()) {
      @Override
      public void onNext(HttpResult<Object> baseVo) {
        // Codes 0 and 1 both count as success; any other code gets no callback here.
        if (baseVo.getCode() == 0) {
          view.onDataSuccess2(baseVo.getData(), getTag());
        } else if (baseVo.getCode() == 1) {
          view.onDataSuccess2(baseVo.getData(), getTag());
        }
      }

      @Override
      public void onError(Throwable e) {
        // The base subscriber's handling runs first, then the view is told with tag 1.
        super.onError(e);
        view.onDataError(1, e, getTag());
      }
    });
  }

  @Override
  public void initData() {

  }

  @Override
  public HashMap<String, Object> getParams2(int tag) {
    // Runs after the watcher's length gate, so an 11-character string can still fail here and stop
    // the request with a toast.
    if (!AbStringUtils.isPhoneNumberValid(mEtPhone.getText().toString())) {
      showLongToast("手机号码格式不正确");
      return null;
    }
    if (mEtPhone.getText().toString().equals(mPhone)) {
      showLongToast("双方手机号不能一样哦~ ");
      return null;
    }
    HashMap<String, Object> args = new HashMap<>();
    args.put("mobile", mEtPhone.getText().toString());
    args.put("realName", mEtLover.getText().toString());
    return args;
  }

  @Override
  public void onDataSuccess2(Object data, int tag) {
    // A successful post ends the screen's flow at the main path, the same target as refuse.
    ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath()).navigation();
  }

  @Override
  public void onDataError(int tag, Throwable e, int status) {

  }

  private boolean mLoverNameFirst = true;
  private boolean mLoverPhoneFirst = true;
}
