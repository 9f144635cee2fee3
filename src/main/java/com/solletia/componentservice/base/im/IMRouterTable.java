/*
 * Route path under which IMServiceUtil looks up the IIMService implementation.
 */
package com.solletia.componentservice.base.im;

public interface IMRouterTable {

    String PATH_IM_SERVICE = "/help/IMServiceImpl";


}
