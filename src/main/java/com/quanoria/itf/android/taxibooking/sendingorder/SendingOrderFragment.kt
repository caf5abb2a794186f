/*
 * Shows the sending-order screen by returning a ComposeView whose Compose content is
 * SendingOrderContent, fed with a view model scoped to this fragment.
 */
package com.quanoria.itf.android.taxibooking.sendingorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendingOrderFragment(screenName: String = "screen_sending_order") : BaseFragment() {
    override val screenName: String = screenName

    @Suppress("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                SendingOrderContent(viewModel)
            }
        }

    /**
     * The viewModels delegate is lazy, so declaring it after onCreateView is harmless: it is first
     * resolved when the Compose content runs, after the fragment is attached.
     */
    private val viewModel by viewModels<SendingOrderViewModel>()
}
