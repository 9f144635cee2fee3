// Stand-in for BadgeView (q.rorbin.badgeview, not served by the registry): only what this project calls.
package q.rorbin.badgeview;

/** A badge drawn on a target view's corner; every setter returns the badge for chaining. */
public interface Badge {
    Badge setBadgeText(String text);

    Badge setExactMode(boolean isExact);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge stroke(int color, float width, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    void hide(boolean animate);
}
