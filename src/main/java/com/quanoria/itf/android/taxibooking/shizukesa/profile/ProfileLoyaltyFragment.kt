/*
 * Shows the profile's loyalty tab. It inflates the layout and tracks the screen. In onViewCreated
 * it takes a ProfileLoyaltyViewModel from the injected factory and observes its loading, error and
 * data LiveData to hide or show the card and the member group. Loading does not start here: the
 * host must call updateData after the view exists, because viewModel is only assigned in
 * onViewCreated and an earlier call throws UninitializedPropertyAccessException. The become-member
 * button opts in through the view model, and LoyaltyOptOutClickListener handles the opt-out
 * button.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import io.reactivex.disposables.CompositeDisposable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_loyalty.*
import unnamed.LoyaltyObserver
import unnamed.LoyaltyOptOutClickListener

class ProfileLoyaltyFragment : Fragment(), Injectable {

    internal lateinit var viewModel: ProfileLoyaltyViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: Analytics

    /**
     * Groups thousands with a space, so 12345 formats as "12 345" and 1000000 as "1 000 000".
     */
    val decimalFormat = DecimalFormat("#,###",
            DecimalFormatSymbols().apply { groupingSeparator = ' ' })

    // The confirm text for leaving the programme, as the loyalty texts give it.
    var cancelConfirmText = ""

    private val disposables = CompositeDisposable()
    private var cachedUsername = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View {

        // The screen is tracked each time the view is created, so coming back to the tab after its
        // view was destroyed tracks it again.
        analytics.trackScreen(R.string.ga_loyalty_tab)
        return inflater.inflate(R.layout.fragment_profile_loyalty, container, false)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Card and member views start hidden
        cv_fr_profile_loyalty.visibility = View.GONE
        group_fr_profile_loyalty_on.visibility = View.GONE

        with(ViewModelProviders.of(this, viewModelFactory).get(ProfileLoyaltyViewModel::class.java)) {
            viewModel = this
            // While loading, the card is hidden. When loading ends, the card is shown only if data
            // has already arrived, so a failed first load leaves it hidden.
            loadingStatus.observe(viewLifecycleOwner, Observer<Boolean> { isLoading ->
                if (isLoading == true) {
                    cv_fr_profile_loyalty.visibility = View.GONE
                } else if (loyaltyData.value != null) {
                    cv_fr_profile_loyalty.visibility = View.VISIBLE
                }
            })
            // An error hides only the member group; a card that is already shown stays visible
            // with its earlier data.
            errorStatus.observe(viewLifecycleOwner, Observer<Boolean> { isError ->
                if (isError == true) {
                    group_fr_profile_loyalty_on.visibility = View.GONE
                }
            })
            loyaltyData.observe(viewLifecycleOwner, Observer { data ->
                if (data != null) {
                    cv_fr_profile_loyalty.visibility = View.VISIBLE
                    group_fr_profile_loyalty_on.visibility = View.VISIBLE
                }
            })
            // Registered after the observer above, so it runs next: fills levels, points and texts
            // and shows the member or not-member group by consent.
            loyaltyData.observe(viewLifecycleOwner, LoyaltyObserver(this@ProfileLoyaltyFragment))
        }

        // Sends an opt-in. On success the view model reloads the user, levels and texts, and the
        // observers above redraw the views.
        b_fr_profile_loyalty_become_member.setOnClickListener {
            viewModel.setLoyaltyParticipationForUser(true)
        }
        b_fr_profile_loyalty_opt_out.setOnClickListener(LoyaltyOptOutClickListener(this))

        // The name is read once, at view creation, from the stored current user. An empty name
        // leaves the layout's own text, and a name that arrives with a later load is not set here.
        viewModel.username.let { name ->
            if(name.isNotEmpty()){
                tv_fr_profile_loyalty_card_name.text = name
            }

        }

    }


    /**
     * Forwards to the view model, which starts the load only on its first call.
     */
    fun updateData() {
        viewModel.updateData()
    }

    companion object {

        fun newInstance(): ProfileLoyaltyFragment {
            return ProfileLoyaltyFragment()
        }
    }
}
