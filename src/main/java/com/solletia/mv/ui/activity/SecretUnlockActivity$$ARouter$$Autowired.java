/*
 * Fills a SecretUnlockActivity's title, url and html strings from its launching intent's extras
 * under "extra_title", "extra_url" and "extra_html".
 */
package com.solletia.mv.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SecretUnlockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SecretUnlockActivity substitute = (SecretUnlockActivity)target;
    // Each read tests getExtras for null first. With no bundle, or no value under that key, the
    // field keeps whatever it held before the call.
    substitute.mTitle = null == substitute.getIntent().getExtras() ? substitute.mTitle : substitute.getIntent().getExtras().getString("extra_title", substitute.mTitle);

    substitute.mUrl = null == substitute.getIntent().getExtras() ? substitute.mUrl : substitute.getIntent().getExtras().getString("extra_url", substitute.mUrl);

    substitute.mHtml = null == substitute.getIntent().getExtras() ? substitute.mHtml : substitute.getIntent().getExtras().getString("extra_html", substitute.mHtml);
  }
}
