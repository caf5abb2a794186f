/*
 * Lists the accounts passed in through the fragment arguments and lets the user pick one or start
 * registering a new user. newInstance packs the accounts and phone number into the arguments
 * bundle. onViewCreated creates the adapter, subscribes AccountSelectedConsumer to its click
 * stream and attaches it to the list. onActivityCreated, which the fragment lifecycle runs after
 * onViewCreated, then reads the arguments and fills the adapter. The subscription is held in
 * disposables and cleared in onDestroyView.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.useraccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import unnamed.AccountSelectedConsumer
import unnamed.RegisterNewUserClickListener
import unnamed.requireView

class AccountPickerFragment : Fragment() , Injectable{
    /**
     * Assigned from the arguments in onActivityCreated; reading it earlier, or when that argument
     * is absent, throws because it is lateinit.
     */
    internal lateinit var phoneNumber: PhoneNumber
    @Inject
    lateinit var analytics: Analytics
    /**
     * Created in onViewCreated; onActivityCreated depends on that having run first.
     */
    private lateinit var usherAccountPickerAdapter: AccountPickerAdapter
    @Inject
    lateinit var router: UsherRouter
    private val disposables = CompositeDisposable()

    companion object {
        const val TAG = "AccountPickerFragment"
        const val BUNDLE_KEY_USHER_ACCOUNTS = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USHER_ACCOUNTS"
        const val BUNDLE_KEY_USHER_PHONENUMBER = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USHER_PHONENUMBER"

        // Passing values through the arguments bundle lets them survive fragment recreation. The
        // accounts are copied into an ArrayList because putParcelableArrayList requires that type.
        fun newInstance(accounts: List<UsherAccountProvider>, phoneNumber: PhoneNumber): AccountPickerFragment {
            val fragment = AccountPickerFragment()
            val args = Bundle()
            args.putParcelableArrayList(BUNDLE_KEY_USHER_ACCOUNTS, ArrayList<UsherAccountProvider>(accounts))
            args.putParcelable(BUNDLE_KEY_USHER_PHONENUMBER, phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.getParcelable<PhoneNumber>(BUNDLE_KEY_USHER_PHONENUMBER)?.let {
            try {
                phoneNumber = it
            } catch (e: IllegalArgumentException) {
                router.navigateBack(activity)
            }
        }

        arguments?.getParcelableArrayList<UsherAccountProvider>(BUNDLE_KEY_USHER_ACCOUNTS)?.let {
            try {
                usherAccountPickerAdapter.addAll(it)
                // Needed because addAll only changes the list and does not tell the RecyclerView.
                usherAccountPickerAdapter.notifyDataSetChanged()
            } catch (e: IllegalArgumentException) {
                router.navigateBack(activity)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Runs each time a view is created, not once per fragment instance.
        analytics.trackScreen(R.string.ga_usher_phone_number_confirm_pin)

        return inflater.inflate(R.layout.fragment_usher_useraccount_picker, container, false)
    }

    override fun onDestroyView() {
        // Drops the subscription to the adapter's click subject along with the view; clear, unlike
        // dispose, leaves the container usable for the next onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    @SuppressLint("RxSubscribeOnError")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taps on the register row go to RegisterNewUserClickListener, which is given this
        // fragment.
        requireView().findViewById<LinearLayout>(R.id.usher_register_new_user_layout).setOnClickListener(RegisterNewUserClickListener(this@AccountPickerFragment))

        usherAccountPickerAdapter = AccountPickerAdapter()
        // Subscribed before the adapter is attached to the list, so no row can be tapped before a
        // subscriber exists.
        disposables += usherAccountPickerAdapter.onClickSubject.subscribe(AccountSelectedConsumer(this@AccountPickerFragment))

        requireView().findViewById<RecyclerView>(R.id.rv_usher_useraccount_list).apply {
            // Tells the RecyclerView that content changes do not alter its own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = usherAccountPickerAdapter
        }
    }
}
