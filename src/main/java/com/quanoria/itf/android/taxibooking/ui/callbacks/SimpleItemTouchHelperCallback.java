package com.quanoria.itf.android.taxibooking.ui.callbacks;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * An implementation of {@link android.support.v7.widget.helper.ItemTouchHelper.Callback} that enables basic drag & drop and
 * swipe-to-dismiss. Drag events are not started by an item long-press.<br/>
 * Expects the <code>RecyclerView.Adapter</code> to react to {@link SimpleItemTouchHelperCallback.ItemDismissListener} dismissing
 * the item and implement {@link SimpleItemTouchHelperCallback.ItemMoveListener getting notified} on two items
 * being moved (swapped).
 * <p/>
 *
 * @see ItemTouchHelper
 * @see ItemTouchHelper.Callback
 * @see SimpleItemTouchHelperCallback.ItemMoveListener
 * @see SimpleItemTouchHelperCallback.ItemDismissListener
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

  /**
   * The listener is responsible for notifying the
   * {@link RecyclerView} and it's adapter when the swapping has happened.
   * The notification is step two of two steps of persisting the swap.
   */
  public final ItemMoveListener itemMoveListener;

  /**
   * The listener is responsible for deleting the item and notifying
   * the {@link RecyclerView} and it's adapter when the deletion has happened.
   * The deletion method call is step one of two steps of persisting this
   * operation.
   */
  public final ItemDismissListener itemDismissListener;

  /**
   * The constructor
   *
   * @param itemMoveListener    to handle notification of the underlying datamodel
   * @param itemDismissListener for swipe capablities
   */
  public SimpleItemTouchHelperCallback(ItemMoveListener itemMoveListener, ItemDismissListener itemDismissListener) {
    // Both listeners must be non-null, because onMove and onSwiped call them without a check.
    this.itemMoveListener = itemMoveListener;
    this.itemDismissListener = itemDismissListener;
  }

  /**
   * Defines, which movements are allowed.<br/>
   * In this context, we allow swiping from left to right and back.
   * Drag and drop by items is in two directions (up and down).
   */
  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // Dragging only reorders vertically. START and END follow layout direction, so swiping works
    // either way in right-to-left layouts too.
    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
    return makeMovementFlags(dragFlags, swipeFlags);
  }

  /**
   * Callback to decide if drag and drop is started by a long-press.
   *
   * @return false
   */
  @Override
  public boolean isLongPressDragEnabled() {
    // With long-press disabled, a drag only begins when code calls ItemTouchHelper.startDrag on a
    // view holder.
    return false;
  }

  /**
   * Callback to decide, if an item is allowed to be swiped.
   *
   * @return true
   */
  @Override
  public boolean isItemViewSwipeEnabled() {
    return true;
  }


  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
    // The listener's boolean result is ignored and true is always returned, so ItemTouchHelper
    // treats every move as done. The adapter must swap its data inside onItemMove.
    itemMoveListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the adapter changed before
    // the swipe ended, and the listener receives that value as is.
    itemDismissListener.onItemDismiss(viewHolder.getAdapterPosition());
  }


  /**
   * A mutual interface between the {@link android.support.v7.widget.helper.ItemTouchHelper.Callback} (step one of two)
   * and the {@link RecyclerView.Adapter}
   * (step two of two)
   * <p/>
   * <br/>
   * <br/>
   * <b>Hint:</b><br/>
   * Step one is the pure move method call<br/>
   * Step two is the reaction to the move
   */
  public interface ItemMoveListener {

    /**
     * Informs the callee about a movement.
     *
     * @param fromPosition the original position
     * @param toPosition   the new position
     */
    boolean onItemMove(int fromPosition, int toPosition);
  }

  /**
   * A mutual interface between the {@link android.support.v7.widget.helper.ItemTouchHelper.Callback} (step one of two)
   * and the {@link RecyclerView.Adapter}
   * (step two of two)
   * <p/>
   * <br/>
   * <br/>
   * <b>Hint:</b><br/>
   * Step one is the pure swipe method call<br/>
   * Step two is the reaction of the swiping (a.k.a. deletion of the item)
   */
  public interface ItemDismissListener {

    /**
     * Reports the {@link SimpleItemTouchHelperCallback} of a item dismissal
     * to confirm the item to be dropped out of the underlying list.
     *
     * @param position the position of the item
     */
    void onItemDismiss(int position);
  }
}
