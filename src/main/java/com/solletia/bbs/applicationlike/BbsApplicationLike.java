/*
 * Registers a new BbsServiceIml with the shared ComponentManager under the simple name of
 * BbsService in onCreate, and removes the entry under that same key in onStop, so both calls must
 * keep using one key.
 */
package com.solletia.bbs.applicationlike;

import com.solletia.bbs.iml.BbsServiceIml;
import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.BbsService;

public class BbsApplicationLike implements IApplicationLike {
  ComponentManager mComponentManager = ComponentManager.getInstance();

  @Override public void onCreate() {
    mComponentManager.addService(BbsService.class.getSimpleName(), new BbsServiceIml());
  }

  @Override public void onStop() {
    mComponentManager.removeService(BbsService.class.getSimpleName());
  }
}
