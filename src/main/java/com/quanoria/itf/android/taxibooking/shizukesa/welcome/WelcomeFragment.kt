/*
 * Renders one intro slide from a layout id passed in its arguments and logs a screen view each
 * time its view is created. It also wires whichever optional views that layout contains. Its
 * continue button marks the intro as seen in AppSettings, opens UsherActivity and finishes the
 * host activity.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.welcome

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherActivity
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics

import javax.inject.Inject

class WelcomeFragment : Fragment(), Injectable {
    private var layoutResId = 0

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appSettings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the id at 0, which inflate cannot resolve, so instances should
        // come from newInstance.
        layoutResId = arguments?.getInt("com.quanoria.itf.android.BUNDLE_KEY_LAYOUT_RES_ID") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val trackingEntryTitleId = R.string.ga_welcome
        // Runs on every view creation, so a slide whose view is destroyed and rebuilt is tracked
        // again.
        analytics.trackScreen(getString(trackingEntryTitleId))

        return inflater.inflate(
            layoutResId,
            container,
            false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
            "WORKAROUND_FOR_BUG_19917_VALUE"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findViewById returns null when the layout lacks the view, so each slide wires only the
        // views it actually contains.
        view.findViewById<Button>(R.id.continue_btn)?.apply {
            setOnClickListener {
                startApp()
            }
        }
        view.findViewById<TextView>(R.id.intro_second_title_text)?.apply {
            // The app name string is formatted into the advantage text; with no attached context
            // the text is set to null.
            text = this@WelcomeFragment.context?.getString(
                    R.string.intro_advantage,
                    this@WelcomeFragment.context?.getString(R.string.intro_advantage_app_name))
        }
    }

    private fun startApp() {
        // Set before leaving so the next WelcomeActivity launch skips the intro.
        appSettings.welcomeScreenShown = true
        // context!! requires the fragment to still be attached when the button is clicked.
        startActivity(UsherActivity.newInstanceIntent(context!!))
        activity?.finish()
    }

    companion object {
        const val TAG = "WelcomeFragment"
        fun newInstance(layoutResId: Int): WelcomeFragment {
            val fragment = WelcomeFragment()

            val bundle = Bundle()
            bundle.putInt("com.quanoria.itf.android.BUNDLE_KEY_LAYOUT_RES_ID", layoutResId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
