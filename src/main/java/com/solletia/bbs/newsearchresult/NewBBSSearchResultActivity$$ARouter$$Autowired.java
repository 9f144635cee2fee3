/*
 * Fills the search-result activity's mKeyWord from the launch intent's "param_key_word" string
 * extra through ARouter's ISyringe interface. A missing extras bundle or a missing key leaves the
 * field's current value unchanged, and the serialization service is looked up again on each
 * inject.
 */
package com.solletia.bbs.newsearchresult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewBBSSearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewBBSSearchResultActivity substitute = (NewBBSSearchResultActivity)target;
    substitute.mKeyWord = substitute.getIntent().getExtras() == null ? substitute.mKeyWord : substitute.getIntent().getExtras().getString("param_key_word", substitute.mKeyWord);
  }
}
