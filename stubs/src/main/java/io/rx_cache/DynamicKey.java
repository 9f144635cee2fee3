// Stand-in for RxCache 1.x (not served by the registry): only what this project calls.
package io.rx_cache;

/** Extra key that keeps a separate cache entry per value for one provider method. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
