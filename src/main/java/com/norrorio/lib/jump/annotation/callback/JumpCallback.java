package com.norrorio.lib.jump.annotation.callback;

import java.util.Map;

/**
 * Handler of one ciw:// link, registered under that link (without its query) in
 * {@link com.norrorio.lib.jump.api.core.Warehouse#sMap}.
 */
public interface JumpCallback {

    /**
     * Opens the page of the link.
     *
     * @param url   the raw JSON part of the link's query, or null when it has none
     * @param param the link's query parameters; may be null
     */
    void process(String url, Map<String, String> param);

    /**
     * The ARouter path that {@link #process} opens, or null when it opens no single page.
     */
    String getInPath();
}
