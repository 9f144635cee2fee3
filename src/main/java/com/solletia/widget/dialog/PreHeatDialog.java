/*
 * Full-screen overlay showing a single background image loaded by URL through Fresco; tapping the
 * image or the back area dismisses it.
 */
package com.solletia.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

/**
 * 预热浮层
 */
public class PreHeatDialog extends BaseDialog {
  @BindView(R.id.iv_bg) SimpleDraweeView mBgsd;
  public PreHeatDialog(Context context) {
    super(context);
  }

  @Override
  public void initViews() {

  }

  @Override
  protected void setWindowParam() {
    setWindowParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
  }

  @Override
  public int layoutId() {
    return R.layout.dialog_pre_heat;
  }

  @OnClick({R.id.ll_back, R.id.iv_bg})
  public void OnClick(View view) {
    // Both ids fall through to the same dismiss call.
    switch (view.getId()) {
      case R.id.iv_bg:
      case R.id.ll_back:
        dismiss();
        break;
    }
  }

  /**
   * Loads bg into the image with the RULE_1190 crop rule after passing it through
   * AbStringUtils.nullOrString. The service_cl_eeeeee color shows as a placeholder until the image
   * arrives. mBgsd is set by the view binding, so the views must already be bound when this is
   * called.
   */
  public void setBg(String bg){
    FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext,mBgsd)
            .setUrl(AbStringUtils.nullOrString(bg),ImgCropRuleEnum.RULE_1190)
            .setPlaceHolder(R.color.service_cl_eeeeee).builder();
  }
}
