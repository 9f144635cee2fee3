package com.norrorio.lib.utils;

import java.util.Collection;

/**
 * Collection helpers.
 */
public class ACollectionUtils {

    private ACollectionUtils() {
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
