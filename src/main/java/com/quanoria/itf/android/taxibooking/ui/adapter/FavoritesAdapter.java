/*
 * Shows saved favorite locations in a RecyclerView that supports drag reordering, with the touch
 * helper callback calling onItemMove as rows are dragged. A drag starts by pressing a row's drag
 * handle or by long-pressing the row, which feeds a synthetic ACTION_DOWN to the handle; the
 * handle's listener then reports onDragStarted and listens on the parent group for the ACTION_UP
 * that ends the drag. Row taps pass the selected Favorite to the context. The context and drag
 * listener are held weakly, and callbacks are skipped once either has been collected.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.model.Favorite;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.ui.callbacks.SimpleItemTouchHelperCallback;
import com.quanoria.itf.android.taxibooking.ui.fragment.FavoritesFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

import unnamed.AppUtils;

/**
 * The list view adapter for favorite locations.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder>
        implements SimpleItemTouchHelperCallback.ItemMoveListener {

    /**
     * onDragStarted receives the holder whose handle was pressed; onDragFinished is called on the
     * next ACTION_UP seen by the parent group.
     */
    public interface ItemDragListener {
        void onDragStarted(RecyclerView.ViewHolder viewHolder);
        void onDragFinished();
    }

    static class FavoritesViewHolder extends RecyclerView.ViewHolder {
        public TextView streetView;
        public TextView zipCityView;
        public ImageView dragHandle;

        public FavoritesViewHolder(View v) {
            super(v);
            streetView = v.findViewById(R.id.address_street);
            zipCityView = v.findViewById(R.id.address_zip_city);
            dragHandle = v.findViewById(R.id.drag_handle);
        }
    }

    // parent group of adapter items
    // used to capture drag events via touch listeners on parts
    // of the parent itself outside of item views
    public ViewGroup parentGroup;

    /**
     * Weak references let the context and listener be garbage collected while the adapter still
     * exists, so each use checks get() for null.
     */
    public WeakReference<Context> contextRef;
    public WeakReference<ItemDragListener> listenerRef;
    public List<Favorite> favorites;
    /**
     * A single ACTION_DOWN event at coordinates 0,0, created once per adapter and reused for every
     * long press; the handle's listener looks only at its action type.
     */
    public MotionEvent dragEvent =
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 0, 0, 0);

    public FavoritesAdapter(Context context,
                            ItemDragListener dragListener) {
        super();
        contextRef = new WeakReference<>(context);
        listenerRef = new WeakReference<>(dragListener);
        favorites = new ArrayList<>();
    }

    public void clear() {
        favorites.clear();
        notifyDataSetChanged();
    }

    public Favorite get(int position) {
        return favorites.get(position);
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it send no change
     * notification.
     */
    public List<Favorite> getAllItems() {
        return favorites;
    }

    @Override
    public int getItemCount() {
        return favorites == null ? 0 : favorites.size();
    }

    /**
     * Items at and after position shift up by one before the full refresh.
     */
    public void insert(int position, Favorite favorite) {
        favorites.add(position, favorite);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Example: moving from 1 to 3 swaps (1,2) and then (2,3), so the item ends at 3 and the
        // items that were at 2 and 3 move to 1 and 2; the second loop does the same in the other
        // direction.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(favorites, i, i + 1);

            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(favorites, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Returning true tells the touch helper callback that the move was accepted.
        return true;
    }

    public void remove(int position) {
        favorites.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The new items are copied into the existing list instead of replacing it, so a reference
     * obtained from getAllItems stays in use.
     */
    public void updateList(List<Favorite> updated) {
        favorites.clear();
        favorites.addAll(updated);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FavoritesViewHolder viewHolder, final int position) {
        // With a null location, the text and click listener are cleared; other listeners keep those
        // from its last bind.
        Location loc = favorites.get(position).getLocation();
        if (loc != null) {
            viewHolder.streetView.setText(loc.getNiceStreetNameAndNo());
            viewHolder.zipCityView.setText(loc.getPostalCode() + " " + loc.getCity());
            // The context must implement OnFavoriteSelectedListener or the cast throws. The
            // position used is the row's current adapter position.
            viewHolder.itemView.setOnClickListener(v -> {
                // notify listener
                Context context = contextRef.get();
                int adapterPosition = viewHolder.getAdapterPosition();
                if (context != null && adapterPosition != RecyclerView.NO_POSITION) {
                    ((FavoritesFragment.OnFavoriteSelectedListener)context).onFavoriteSelected(favorites.get(adapterPosition));
                }
            });
            // when the user touches the drag handle we rely on the touch down/up events
            // to tell when the user has stopped dragging
            viewHolder.dragHandle.setOnTouchListener((view, motionEvent) -> {
              // Events other than ACTION_DOWN are only logged, and the true returned below
              // consumes every event on the handle.
              if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
                  Timber.d(AppUtils.newBuilderOfString("on drag event").append(motionEvent.toString()).toString());
              }
              else {
                  Timber.d("onDrag ACTION_DOWN");
                  ItemDragListener listener = listenerRef.get();
                  if (listener != null) {
                      listener.onDragStarted(viewHolder);
                  }
                  // listen to the parent touch events (it will get triggered when we stop touching
                  // the drag handle)
                  // this will fire even when the UP event happens outside of the view itself
                  parentGroup.setOnTouchListener((parentView, parentTouchEvent) -> {
                      // The parent listener returns false so parent events keep their normal
                      // handling, and after ACTION_UP it removes itself so each press reports one
                      // drag end.
                      if (parentTouchEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                          Timber.d("on parent ACTION_UP");
                          ItemDragListener innerListener = listenerRef.get();
                          if (innerListener != null) {
                              innerListener.onDragFinished();
                          }
                          // no need for further events
                          parentGroup.setOnTouchListener(null);
                      }
                      return false;
                  });
              }
              return true;
            });

            viewHolder.itemView.setOnLongClickListener(v -> {
                // The synthetic down event runs the handle's ACTION_DOWN branch, so a long press
                // starts a drag the same way as touching the handle.
                viewHolder.dragHandle.dispatchTouchEvent(dragEvent);
                return true;
            });

            String contentDescription = null;
            viewHolder.dragHandle.setContentDescription(contentDescription);
            // remove padding
            viewHolder.itemView.setPadding(0, 0, 0, 0);
        } else {
            // Both texts are cleared so a recycled row does not show a previous favorite's
            // address.
            viewHolder.streetView.setText(null);
            viewHolder.zipCityView.setText(null);
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public FavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite, parent, false);
        // parentGroup is set here, before any bind of the holder, and the handle's touch listener
        // uses it when it registers for ACTION_UP.
        parentGroup = parent; // store parent reference
        FavoritesViewHolder holder = new FavoritesViewHolder(v);
        return holder;
    }
}
