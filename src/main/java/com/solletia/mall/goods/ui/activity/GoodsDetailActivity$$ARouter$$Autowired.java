/*
 * Copies launch extras from the target activity's intent into its fields when ARouter injection
 * runs: goods id, industry id, goods detail type and hall data. Each of the first three keeps its
 * current value when its extra is absent. The hall data is taken straight from the extra, so it
 * becomes null when that extra is missing.
 */
package com.solletia.mall.goods.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mall.goods.vo.HallDetailVo;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    substitute.mGoodsId = substitute.getIntent().getLongExtra("goods_id", substitute.mGoodsId);
    substitute.mIndustryCateId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryCateId);
    // The extras Bundle is checked for null first because getString is called on it directly,
    // while getLongExtra already returns its default when there are no extras.
    substitute.mGoodType = substitute.getIntent().getExtras() == null ? substitute.mGoodType : substitute.getIntent().getExtras().getString("goods_detail_type", substitute.mGoodType);
    substitute.mHallDetailVo = (HallDetailVo) substitute.getIntent().getSerializableExtra("key_hall_data");
  }
}
