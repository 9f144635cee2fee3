// Stand-in for CookieBar2 (org.aviran.cookiebar2, not served by the registry): only what this project calls.
package org.aviran.cookiebar2;

public interface OnActionClickListener {
    void onClick();
}
