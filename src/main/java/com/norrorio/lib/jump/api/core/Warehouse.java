package com.norrorio.lib.jump.api.core;

import com.norrorio.lib.jump.annotation.callback.JumpCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds every registered ciw:// link. Keys are links without their query, such as
 * "ciw://order-detail". A later put under the same link replaces the earlier handler.
 */
public class Warehouse {

    public static Map<String, JumpCallback> sMap = new HashMap<>();

    private Warehouse() {
    }
}
