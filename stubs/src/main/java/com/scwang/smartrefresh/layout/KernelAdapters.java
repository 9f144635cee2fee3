// Stand-in for SmartRefreshLayout 1.x (not served by the registry): only what this project calls, built on the served 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/** Wrappers that let 1.x headers, footers and listeners plug into the 2.x kernel. */
final class KernelAdapters {
    private KernelAdapters() {
    }

    /** The kernel always passes the layout itself, which is a 1.x SmartRefreshLayout. */
    static RefreshLayout layout(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return (RefreshLayout) layout;
    }

    /** A 1.x header or footer seen by the kernel as a 2.x component. */
    abstract static class Component implements RefreshComponent {
        final RefreshInternal internal;

        Component(RefreshInternal internal) {
            this.internal = internal;
        }

        @Override
        public View getView() {
            return internal.getView();
        }

        @Override
        public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
            return internal.getSpinnerStyle().toKernel();
        }

        @Override
        public void setPrimaryColors(int... colors) {
            internal.setPrimaryColors(colors);
        }

        @Override
        public void onInitialized(com.scwang.smart.refresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {
            // Each call makes a new Kernel wrapper, and it offers headers and footers only
            // getRefreshLayout, startTwoLevel and finishTwoLevel. The library's 1.x kernel also
            // lets them set the state and move or animate the spinner, so a 1.x component that
            // needs those calls cannot make them here.
            internal.onInitialized(new Kernel(kernel), height, maxDragHeight);
        }

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
            internal.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }

        @Override
        public void onReleased(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            internal.onReleased(layout(layout), height, maxDragHeight);
        }

        @Override
        public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
            internal.onStartAnimator(layout(layout), height, maxDragHeight);
        }

        @Override
        public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
            return internal.onFinish(layout(layout), success);
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
            internal.onHorizontalDrag(percentX, offsetX, offsetMax);
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return internal.isSupportHorizontalDrag();
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                   com.scwang.smart.refresh.layout.constant.RefreshState newState) {
            internal.onStateChanged(layout(layout), RefreshState.from(oldState), RefreshState.from(newState));
        }
    }

    static final class Header extends Component implements com.scwang.smart.refresh.layout.api.RefreshHeader {
        Header(RefreshHeader header) {
            super(header);
        }
    }

    static final class Footer extends Component implements com.scwang.smart.refresh.layout.api.RefreshFooter {
        Footer(RefreshFooter footer) {
            super(footer);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return ((RefreshFooter) internal).setNoMoreData(noMoreData);
        }
    }

    /** The 1.x header inside a kernel header, or null for a 2.x header. */
    static RefreshHeader unwrap(com.scwang.smart.refresh.layout.api.RefreshHeader header) {
        // Some headers reach 1.x listeners as null here: one set through the 2.x setter, or a
        // plain XML view that the kernel wrapped. The library's 1.x layout wraps a plain view in a
        // 1.x header and passes that on, so listener code that uses the header must allow for null
        // here.
        return header instanceof Header ? (RefreshHeader) ((Header) header).internal : null;
    }

    /**
     * Footers follow the same rule: only a footer set through the 1.x setter, or restored from XML
     * in onFinishInflate, comes back non-null.
     */
    static RefreshFooter unwrap(com.scwang.smart.refresh.layout.api.RefreshFooter footer) {
        return footer instanceof Footer ? (RefreshFooter) ((Footer) footer).internal : null;
    }

    /** The 2.x kernel under its 1.x interface. */
    static final class Kernel implements RefreshKernel {
        private final com.scwang.smart.refresh.layout.api.RefreshKernel kernel;

        Kernel(com.scwang.smart.refresh.layout.api.RefreshKernel kernel) {
            this.kernel = kernel;
        }

        @Override
        public RefreshLayout getRefreshLayout() {
            return layout(kernel.getRefreshLayout());
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            kernel.startTwoLevel(open);
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            kernel.finishTwoLevel();
            return this;
        }
    }

    /** A 1.x OnMultiPurposeListener as the kernel's OnMultiListener. */
    static final class MultiListener implements OnMultiListener {
        private final OnMultiPurposeListener listener;

        MultiListener(OnMultiPurposeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
            listener.onRefresh(layout(layout));
        }

        @Override
        public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
            listener.onLoadMore(layout(layout));
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                                   com.scwang.smart.refresh.layout.constant.RefreshState newState) {
            listener.onStateChanged(layout(layout), RefreshState.from(oldState), RefreshState.from(newState));
        }

        @Override
        public void onHeaderMoving(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean isDragging,
                                   float percent, int offset, int headerHeight, int maxDragHeight) {
            listener.onHeaderMoving(unwrap(header), isDragging, percent, offset, headerHeight, maxDragHeight);
        }

        @Override
        public void onHeaderReleased(com.scwang.smart.refresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
            listener.onHeaderReleased(unwrap(header), headerHeight, maxDragHeight);
        }

        @Override
        public void onHeaderStartAnimator(com.scwang.smart.refresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
            listener.onHeaderStartAnimator(unwrap(header), headerHeight, maxDragHeight);
        }

        @Override
        public void onHeaderFinish(com.scwang.smart.refresh.layout.api.RefreshHeader header, boolean success) {
            listener.onHeaderFinish(unwrap(header), success);
        }

        @Override
        public void onFooterMoving(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean isDragging,
                                   float percent, int offset, int footerHeight, int maxDragHeight) {
            listener.onFooterMoving(unwrap(footer), isDragging, percent, offset, footerHeight, maxDragHeight);
        }

        @Override
        public void onFooterReleased(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {
            listener.onFooterReleased(unwrap(footer), footerHeight, maxDragHeight);
        }

        @Override
        public void onFooterStartAnimator(com.scwang.smart.refresh.layout.api.RefreshFooter footer, int footerHeight, int maxDragHeight) {
            listener.onFooterStartAnimator(unwrap(footer), footerHeight, maxDragHeight);
        }

        @Override
        public void onFooterFinish(com.scwang.smart.refresh.layout.api.RefreshFooter footer, boolean success) {
            listener.onFooterFinish(unwrap(footer), success);
        }
    }
}
