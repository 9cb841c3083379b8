/*
 * Base for fragments that forwards popups, the loader, logout, exit and activity lookup to the
 * host activity through CommunicationInterface. The reference is set in onAttach only when the
 * host implements the interface, and it is cleared in onDetach. While it is null, the forwarding
 * calls do nothing.
 */
package com.velmerex.delivery.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Holds the host only between attach and detach, so the fragment does not keep the activity
     * after detaching.
     */
    private var communicationInterface: CommunicationInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves the reference null.
        if (context is CommunicationInterface) {
            communicationInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        communicationInterface = null
    }

    fun filedPoPap(message: String, title: String) {
        communicationInterface?.filedPoPap(message, title)
    }

    fun successPoPap(message: String, title: String) {
        communicationInterface?.successPoPap(message, title)
    }

    fun showLoader(visible: Boolean) {
        communicationInterface?.showLoader(visible)
    }

    fun logOut() {
        communicationInterface?.logOut()
    }

    fun exitMain() {
        communicationInterface?.exitMain()
    }

    fun getActivityMy() : AppCompatActivity {
        // The !! throws NullPointerException when the fragment is detached or its host lacks
        // CommunicationInterface.
        return communicationInterface?.getActivityMy()!!
    }

}
