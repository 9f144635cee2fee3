/*
 * Fills GuessYouLikeListFragment's four routed fields from its arguments Bundle. It runs when the
 * fragment calls ARouter.inject(this). Missing int keys become 0 and missing string keys become
 * null.
 */
package com.solletia.home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuessYouLikeListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuessYouLikeListFragment substitute = (GuessYouLikeListFragment)target;
    // getArguments() must be non-null, so the fragment has to be created with an arguments Bundle.
    substitute.position = substitute.getArguments().getInt("position");
    substitute.title = substitute.getArguments().getString("title");
    substitute.block_name = substitute.getArguments().getString("block_name");
    substitute.block_index = substitute.getArguments().getInt("block_index");
  }
}
