/*
 * Fills a StrategyCommentFragment's fields from its arguments bundle when ARouter injects it,
 * reading each field by its string key, so any key that is absent leaves that field null.
 */
package com.solletia.marriage.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StrategyCommentFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a StrategyCommentFragment whose arguments are already set; the user name
    // is read under a lowercase key, unlike the other keys.
    StrategyCommentFragment substitute = (StrategyCommentFragment)target;
    substitute.mSubjectId = substitute.getArguments().getString("KEY_SUBJECT_ID");
    substitute.mParentId = substitute.getArguments().getString("KEY_PARENT_ID");
    substitute.mParentComment = substitute.getArguments().getString("KEY_PARENT_COMMENT_CONTENT");
    substitute.mReplyId = substitute.getArguments().getString("KEY_REPLY_ID");
    substitute.mPageName = substitute.getArguments().getString("KEY_PAGE_NAME");
    substitute.mUserName = substitute.getArguments().getString("user_name");
    substitute.mNoteCommentHistory = substitute.getArguments().getString("KEY_NOTE_COMMENT_HISTORY");
  }
}
