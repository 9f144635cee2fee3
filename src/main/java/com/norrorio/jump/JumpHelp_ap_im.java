/*
 * Route group with no entries: loadInto leaves the given map unchanged.
 */
package com.norrorio.jump;

import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;

import java.util.Map;

public class JumpHelp_ap_im implements IRouteGroup {

    @Override
    public void loadInto(Map<String, JumpCallback> map) {
    }
}
