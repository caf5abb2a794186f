package unnamed

import android.net.NetworkInfo

import com.github.pwittchen.reactivenetwork.library.Connectivity

import rx.functions.Func1

/** Maps the connectivity to a simple boolean describing the current connectivity **/
object ConnectedStateFunc: Func1<Connectivity, Boolean> {

    override fun call(connectivity: Connectivity): Boolean {
        // Every other state, including CONNECTING, maps to false.
        return connectivity.state == NetworkInfo.State.CONNECTED
    }
}
