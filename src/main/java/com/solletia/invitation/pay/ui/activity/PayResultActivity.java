/*
 * Shows the outcome of a successful payment and sends the user back to an earlier screen.
 * initViews injects pay_way and pay_money, fills the method and amount texts, and puts a click
 * handler on the pay button. The back key reuses that handler through performClick, so both leave
 * the same way. The handler searches the activity stack from the top for the nearest known screen
 * and reopens it through its route, or just finishes when none is found.
 */
package com.solletia.invitation.pay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.helper.ActivityManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.invitation.inv.ui.activity.InvTemplatePreviewActivity;
import com.solletia.invitation.inv.ui.activity.InvitationShareActivity;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.tracker.lifecycle.PageName;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * @desc 支付结果页
 */
@PageName("inv_template_pay_result")
public class PayResultActivity extends JHBaseTitleActivity {
  @BindView(R2.id.iv_ok)
  ImageView mIvOk;
  @BindView(R2.id.tv_pay_success)
  TextView mTvPaySuccess;
  @BindView(R2.id.v_bg)
  View mVBg;
  @BindView(R2.id.tv_pay_method)
  TextView mTvPayMethod;
  @BindView(R2.id.tv_pay_price)
  TextView mTvPayPrice;
  @BindView(R2.id.tv_pay)
  TextView mTvPay;
  @Autowired(name="pay_way")
  int mPayWay;
  @Autowired(name="pay_money")
  String mPayMoney;

  @Override
  public int layoutId() {
    return R.layout.mv_pay_result_activity;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    ARouter.getInstance().inject(this);
    setTitle("inv_template_pay_result");
    mTvPay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 22));
    mTitleBar.setTitle("支付成功");
    String name;
    // Only 0 and 100 have their own labels. Every other value gets the default label.
    switch (mPayWay){
      case 0:
        name = "余额支付";
        break;
      case 100:
        name = "支付宝支付";
        break;
      default:
        name = "微信支付";
        break;
    }
    mTvPayMethod.setText("支付方式：" + name);
    mTvPayPrice.setText("支付金额：¥" + nullToEmpty(mPayMoney));

    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, which
    // also covers fast repeated back presses.
    mTvPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        //跳转到指定页面
        Stack<WeakReference<AppCompatActivity>> activities = ActivityManager.getAllActivity();
        // Keys are compared with getSimpleName of the live activities, so renaming one of these
        // classes changes its key with it. The literal WebviewActivity key must match the class
        // name by hand.
        ArrayMap<String, String> routers = new ArrayMap();
        routers.put("WebviewActivity", "/webview/WebviewActivity");
        routers.put(InvTemplatePreviewActivity.class.getSimpleName(),
            "/hbh_inv/invitation/TemplatePreviewActivity");
        routers.put(WeddingDayActivity.class.getSimpleName(),
            "/hbh_inv/weddingday/WeddingDayActivity");
        routers.put(InvitationShareActivity.class.getSimpleName(),
            "/hbh_inv/invitation/InvitationShareActivity");
        boolean isEnd = false;
        // Walks from the newest activity down, so the closest matching screen wins. Entries whose
        // activity was already collected are skipped.
        for(int i = activities.size() - 1; i >= 0; i--){
          WeakReference<AppCompatActivity> temp = activities.get(i);
          if(temp.get() != null){
            String clsName = temp.get().getClass().getSimpleName();
            if(routers.containsKey(clsName)){
              isEnd = true;
              finish();
              // This page finishes before navigating. CLEAR_TOP with SINGLE_TOP brings the
              // existing instance forward and removes the screens above it instead of creating a
              // new one.
              ARouter.getInstance().build(routers.get(clsName))
                  .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                  .navigation();
              break;
            }
          }
        }
        // With no known screen in the stack, the page just closes.
        if(!isEnd){
          finish();
        }
      }
    });
  }

  @Override
  public void initData() {
  }

  /**
   * Back does not call super. It runs the same navigation as the button.
   */
  @Override public void onBackPressed() {
    mTvPay.performClick();
  }
}
