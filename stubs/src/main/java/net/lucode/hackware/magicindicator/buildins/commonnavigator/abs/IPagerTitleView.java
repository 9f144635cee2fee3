// Stand-in for MagicIndicator (not served by the registry): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title. onEnter/onLeave report how far the selection has moved onto (enterPercent 1 =
 * fully selected) or away from (leavePercent 1 = fully deselected) this title while scrolling.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
