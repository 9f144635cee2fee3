// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while the content is pulled. */
public enum SpinnerStyle {
    /** Moves with the content. */
    Translate,
    /** Stretches as the content moves. */
    Scale,
    /** Stays behind the content. */
    FixedBehind,
    /** Stays in front of the content. */
    FixedFront,
    /** Fills the layout. */
    MatchLayout;

    /** The same style in the 2.x kernel. */
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle toKernel() {
        switch (this) {
            case Scale:
                return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;
            case FixedBehind:
                return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind;
            case FixedFront:
                return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedFront;
            case MatchLayout:
                return com.scwang.smart.refresh.layout.constant.SpinnerStyle.MatchLayout;
            default:
                return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
        }
    }
}
