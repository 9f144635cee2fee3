/*
 * Pairs a list adapter with a host ViewGroup and passes both to
 * UniversalConverterFactory.createGeneric when build() runs. Builder receives the pair through
 * bindAdapter. Its setters then configure the view directly, but only when it is a RecyclerView;
 * any other ViewGroup is left unchanged. Each setter reads the bound view, so bindAdapter must
 * come first: setters called earlier find no view and do nothing. Settings take effect on the view
 * at once, not at build().
 */
package com.solletia.component.widgets.recycleview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.recycleview.itemdecorator.DividerItemDecoration;
import com.norrorio.adapter.converter.UniversalConverterFactory;

/**
 * description: 无感知attach
 **/
public class UniversalWrap<T extends ListBasedAdapterWrap> {
	private T mAdapter;
	private ViewGroup mViewGroup;

	public T getAdapter() {
		return mAdapter;
	}

	public ViewGroup getViewGroup() {
		return mViewGroup;
	}

	/**
	 * The factory call is part of construction, so every build() creates a new wrap and repeats
	 * the call for the same pair.
	 */
	UniversalWrap(Builder<?> builder) {
		// The cast to T is unchecked because of erasure, so a mismatched adapter type only fails
		// where getAdapter's result is used as T.
		mAdapter = (T) builder.mAdapter;
		mViewGroup = builder.mViewGroup;
		UniversalConverterFactory.createGeneric(mAdapter, mViewGroup);
	}

	public static class Builder<T> {
		private ListBasedAdapterWrap mAdapter;
		private ViewGroup mViewGroup;

		/**
		 * Calling this again rebinds both fields, and later setters act on the new view.
		 */
		public Builder bindAdapter(ListBasedAdapterWrap adapter, ViewGroup viewGroup) {
			mAdapter = adapter;
			mViewGroup = viewGroup;
			return this;
		}

		/**
		 * A RecyclerView holds one layout manager, so a later layout-manager call replaces this
		 * one.
		 */
		public Builder setLayoutManager(RecyclerView.LayoutManager layout) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				((RecyclerView) mViewGroup).setLayoutManager(layout);
			}
			return this;
		}

		public Builder setLinearLayoutManager() {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(null);
				((RecyclerView) mViewGroup).setLayoutManager(layoutManager);
			}
			return this;
		}

		public Builder setLinearLayoutManager(int orientation) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(null, orientation, false);
				((RecyclerView) mViewGroup).setLayoutManager(layoutManager);
			}
			return this;
		}

		/**
		 * For example, spanCount 3 lays items out three per row in the default vertical
		 * orientation.
		 */
		public Builder setGridLayoutManager(int spanCount) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				GridLayoutManager layoutManager = new GridLayoutManager(null, spanCount);
				((RecyclerView) mViewGroup).setLayoutManager(layoutManager);
			}
			return this;
		}

		public Builder setStaggeredGridLayoutManager(int spanCount, int orientation) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
				((RecyclerView) mViewGroup).setLayoutManager(layoutManager);
			}
			return this;
		}

		/**
		 * Decorations accumulate: each call adds another on top of earlier ones rather than
		 * replacing them.
		 */
		public Builder addItemDecoration(DividerItemDecoration itemDecoration) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				((RecyclerView) mViewGroup).addItemDecoration(itemDecoration);
			}
			return this;
		}

		public Builder addItemDecoration(RecyclerView.ItemDecoration decor) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				((RecyclerView) mViewGroup).addItemDecoration(decor);
			}
			return this;
		}

		public Builder setNestedScrollingEnabled(boolean enabled) {
			if (null != mViewGroup && mViewGroup instanceof RecyclerView) {
				((RecyclerView) mViewGroup).setNestedScrollingEnabled(enabled);
			}
			return this;
		}

		/**
		 * Returns a raw UniversalWrap, so assigning it to UniversalWrap<X> is an unchecked
		 * conversion.
		 */
		public UniversalWrap build() {
			return new UniversalWrap<>(this);
		}
	}
}
