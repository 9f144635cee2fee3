/*
 * Reads one boolean and five strings from the fragment's arguments. The store id and title use
 * plain keys, while industry, tag and sort use KEY_-prefixed keys.
 */
package com.solletia.mall.store.commonstore.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the fragment's fields from its arguments under the keys its route declares; a missing key
 * keeps the field's current value.
 */
public class NotesDynamicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException when target is not a NotesDynamicListFragment.
    NotesDynamicListFragment substitute = (NotesDynamicListFragment)target;
    // getArguments() must be non-null here; a fragment created without arguments throws on this
    // read.
    substitute.isNeedRefresh = substitute.getArguments().getBoolean("is_need_refresh", substitute.isNeedRefresh);
    substitute.mStoreId = substitute.getArguments().getString("storeId", substitute.mStoreId);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    // The industry id is read from KEY_CATE_ID, not from an industryId key.
    substitute.mIndustryId = substitute.getArguments().getString("KEY_CATE_ID", substitute.mIndustryId);
    substitute.mTagId = substitute.getArguments().getString("KEY_TAG_ID", substitute.mTagId);
    substitute.mSortType = substitute.getArguments().getString("KEY_SORT_TYPE", substitute.mSortType);
  }
}
