package unnamed

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

/**
 * Hands each action to the observer once: the value is cleared after delivery, and the cleared
 * value is not delivered.
 */
class ActionObserver<T>(private val liveData: MutableLiveData<T>, private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(t: T?) {
        if (t == null) return
        observer.onChanged(t)
        liveData.value = null
    }
}
