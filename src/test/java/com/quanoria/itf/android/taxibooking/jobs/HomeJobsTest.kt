package com.quanoria.itf.android.taxibooking.jobs

import android.content.Intent
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.TestBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        init {
            TestBackend.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun smoke() {
        TestBackend.signIn(app, "46100001")
        val home = TestBackend.launch(Intent(app, MainActivity::class.java))
        println(home)
    }
}
