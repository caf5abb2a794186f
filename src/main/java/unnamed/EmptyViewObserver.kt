package unnamed

import android.support.v7.widget.RecyclerView
import com.quanoria.itf.android.taxibooking.ui.view.EmptyRecyclerView

/** Shows the empty view of the list again whenever its adapter's items change. */
class EmptyViewObserver(private val view: EmptyRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        view.updateEmptyView()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        view.updateEmptyView()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        view.updateEmptyView()
    }
}
