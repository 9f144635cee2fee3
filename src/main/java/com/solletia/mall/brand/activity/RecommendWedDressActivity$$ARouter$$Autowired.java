/*
 * Fills a RecommendWedDressActivity's option list and industry id from the extras that
 * ChooseWeddingDressActivity puts on its route.
 */
package com.solletia.mall.brand.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class RecommendWedDressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendWedDressActivity substitute = (RecommendWedDressActivity)target;
    // The Serializable extra is cast to ArrayList without a check; when the extra is missing,
    // mOptionList is left null.
    substitute.mOptionList = (ArrayList<com.solletia.mall.brand.vo.StyleTagVo.Option>)substitute.getIntent().getSerializableExtra("mall_key_dress_filter");
    // When the extra is missing, the field's current value serves as the default.
    substitute.mIndustryId = substitute.getIntent().getLongExtra("industryId", substitute.mIndustryId);
  }
}
