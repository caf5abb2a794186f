package com.quanoria.itf.android.taxibooking

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command's host (README): starts the stub backend, launches the manifest's launcher
 * activity through the app's own Application, and prints what the screen shows. Not run by the
 * test suite (surefire excludes it); run it with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    companion object {
        init {
            TestBackend.server
        }
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = TestBackend.launch(launch)
        println("== ${context.getString(context.applicationInfo.labelRes)}: ${activity.javaClass.simpleName} (backend ${TestBackend.server.baseUrl()})")
        printVisible(activity.window.decorView)
    }

    private fun printVisible(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        when {
            view is Button -> println("[ ${view.text} ]")
            view is ImageButton -> println("[ ${view.contentDescription ?: "(image button)"} ]")
            view is TextView && view.text.isNotBlank() -> println(view.text)
            view is ViewGroup -> (0 until view.childCount).forEach { printVisible(view.getChildAt(it)) }
        }
    }
}
