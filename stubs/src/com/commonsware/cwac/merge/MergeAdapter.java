// Stand-in for CWAC MergeAdapter (com.commonsware.cwac.merge, not served): one ListAdapter over several
// adapters and single views, in the order added; setActive hides or shows a piece.
package com.commonsware.cwac.merge;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MergeAdapter extends BaseAdapter {
    private static class Piece {
        final ListAdapter adapter;
        final View view;
        boolean active = true;

        Piece(ListAdapter adapter, View view) {
            this.adapter = adapter;
            this.view = view;
        }

        int count() {
            return !active ? 0 : adapter != null ? adapter.getCount() : 1;
        }

        int viewTypeCount() {
            return adapter != null ? adapter.getViewTypeCount() : 1;
        }
    }

    private final List<Piece> pieces = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        pieces.add(new Piece(adapter, null));
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    public void addView(View view) {
        pieces.add(new Piece(null, view));
        notifyDataSetChanged();
    }

    public void setActive(ListAdapter adapter, boolean active) {
        for (Piece piece : pieces) if (piece.adapter == adapter) piece.active = active;
        notifyDataSetChanged();
    }

    public void setActive(View view, boolean active) {
        for (Piece piece : pieces) if (piece.view == view) piece.active = active;
        notifyDataSetChanged();
    }

    /** The piece holding the row at position, and the row's index within it (in at[0]). */
    private Piece pieceAt(int position, int[] at) {
        for (Piece piece : pieces) {
            int count = piece.count();
            if (position < count) {
                at[0] = position;
                return piece;
            }
            position -= count;
        }
        // A position past the last row throws here, so getItem, getItemId, getView,
        // getItemViewType and isEnabled all throw in this stub, unlike the CWAC MergeAdapter,
        // which runs off the end of its pieces and returns null, -1 or false instead.
        throw new IndexOutOfBoundsException("No row at " + position);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Piece piece : pieces) count += piece.count();
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = new int[1];
        Piece piece = pieceAt(position, at);
        return piece.adapter != null ? piece.adapter.getItem(at[0]) : piece.view;
    }

    @Override
    public long getItemId(int position) {
        int[] at = new int[1];
        Piece piece = pieceAt(position, at);
        return piece.adapter != null ? piece.adapter.getItemId(at[0]) : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = new int[1];
        Piece piece = pieceAt(position, at);
        return piece.adapter != null ? piece.adapter.getView(at[0], convertView, parent) : piece.view;
    }

    @Override
    public int getViewTypeCount() {
        int count = 0;
        for (Piece piece : pieces) count += piece.viewTypeCount();
        return Math.max(count, 1);
    }

    /** Each piece has its own range of view types; a single view is never recycled. */
    @Override
    public int getItemViewType(int position) {
        int[] at = new int[1];
        Piece found = pieceAt(position, at);
        int offset = 0;
        for (Piece piece : pieces) {
            if (piece == found) {
                if (piece.adapter == null) return IGNORE_ITEM_VIEW_TYPE;
                int type = piece.adapter.getItemViewType(at[0]);
                return type < 0 ? type : offset + type;
            }
            offset += piece.viewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int[] at = new int[1];
        Piece piece = pieceAt(position, at);
        // A single view is not clickable, as with the library's addView(View).
        return piece.adapter != null && piece.adapter.isEnabled(at[0]);
    }
}
