/*
 * Fills NewBBSListFragment's section_id from its arguments bundle when inject is called with that
 * fragment, and looks up ARouter's SerializationService on each call.
 */
package com.solletia.bbs.fragment.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewBBSListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewBBSListFragment substitute = (NewBBSListFragment) target;
        // getInt returns 0 if KEY_THEME_ID is absent.
        substitute.section_id = substitute.getArguments().getInt("KEY_THEME_ID");
    }
}
