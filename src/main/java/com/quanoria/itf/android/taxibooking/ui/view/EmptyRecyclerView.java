/*
 * Swaps visibility between this list and a separate empty-state view. When the adapter has zero
 * items, the empty view shows and the list is gone, and the reverse otherwise. One observer is
 * moved to whichever adapter is current.
 */
package com.quanoria.itf.android.taxibooking.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.EmptyViewObserver;

public class EmptyRecyclerView extends RecyclerView {

	public View emptyView;
	public final AdapterDataObserver adapterObserver = new EmptyViewObserver(this);


	public EmptyRecyclerView(Context context) {
		this(context, null);
	}

	public EmptyRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void updateEmptyView() {
		// Nothing changes until both an empty view and an adapter are set, so either setter may be
		// called first.
		if (emptyView != null && getAdapter() != null) {
			boolean emptyViewVisible = getAdapter().getItemCount() == 0;
			emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
			setVisibility(emptyViewVisible ? GONE : VISIBLE);
		}
	}

	public void setEmptyView(View emptyView) {
		this.emptyView = emptyView;
		updateEmptyView();
	}

	@Override
	public void setAdapter(Adapter adapter) {
		final Adapter oldAdapter = getAdapter();
		if (oldAdapter != null) {
			// Detaching from the old adapter keeps its later notifications from reaching this
			// view.
			oldAdapter.unregisterAdapterDataObserver(adapterObserver);
		}
		setLayoutFrozen(false);
		super.setAdapter(adapter);
		requestLayout();

		// new adapter
		if (adapter != null) {
			adapter.registerAdapterDataObserver(adapterObserver);
		}
		updateEmptyView();
	}

}
