package com.norrorio.lib.jump.api.template;

import com.norrorio.lib.jump.annotation.callback.JumpCallback;

import java.util.Map;

/**
 * A table of ciw:// links of one module. The tables are the classes com.norrorio.jump.JumpHelp_*,
 * loaded by {@link com.norrorio.lib.jump.api.JumpHelp#init}.
 */
public interface IRouteGroup {

    /**
     * Puts this module's links, each mapped to its handler, into the given map.
     */
    void loadInto(Map<String, JumpCallback> jumpMap);
}
