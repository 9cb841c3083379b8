/*
 * Shows a courier's checklist and keeps it in step with the view model. After the view is created,
 * observers are registered on the routes and checked results, and then routes are requested. A
 * successful routes result with a checklist replaces checkList and rebuilds the list through
 * setList. Tapping an item sends its name and checked flag to the view model, and a successful
 * update requests routes again, so the screen is redrawn from fresh data. Error results that carry
 * a message go to filedPoPap, and the bell icon opens the notifications screen.
 */
package com.velmerex.delivery.view.courier.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseRoutes.Check
import com.velmerex.delivery.api.modelApi.responseRoutes.ResponseRoutes
import com.velmerex.delivery.base.BaseFragment
import com.velmerex.delivery.databinding.FragmentCourierChecklistBinding
import com.velmerex.delivery.utils.Helper
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.client.notification.NotificationsNewActivity
import com.velmerex.delivery.view.courier.viewmodel.CheckListViewModel
import com.velmerex.delivery.view.list.courier.RecyclerViewCourierChecklistAdapter
import com.velmerex.delivery.view.list.decoration.DecorationStyleEnd
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourierChecklistFragment : BaseFragment(),
    RecyclerViewCourierChecklistAdapter.OnItemClickListener {

    lateinit var binding: FragmentCourierChecklistBinding
    private val viewModel: CheckListViewModel by viewModel()
    /**
     * Starts empty in onCreateView and is replaced only when a routes result carries a non-null
     * checklist.
     */
    lateinit var checkList: ArrayList<Check>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourierChecklistBinding.inflate(
            inflater, container,
            false
        )

        checkList = ArrayList()

        Lan.fragmentCourierChecklist(binding, requireContext())

        val bellIcon = binding.bellIcon

        // Re-enables the bell. It is posted 200 ms after a tap, so a quick double tap starts only
        // one notifications activity.
        val enableAgain = Runnable { bellIcon.isEnabled = true }
        Helper.setOnClickListenerWithScaleAnimation(bellIcon) {

            if (bellIcon.isEnabled) {
                // Disable the clickable element immediately to prevent subsequent clicks
                bellIcon.isEnabled = false
                bellIcon.postDelayed(enableAgain, 200)

                val intent = Intent(requireActivity(), NotificationsNewActivity::class.java)
                startActivity(intent)
            }
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)


        // Both observers use viewLifecycleOwner, so they stop receiving results once this view is
        // destroyed.
        initObservers()
        // request
        viewModel.getRoutes_2()

    }

    private fun initObservers() {
        // Observe live data from the ViewModel
        viewModel.routes.observe(viewLifecycleOwner) { result ->
            try {

                when (result) {
                    null -> {}
                    is DataResult.Success -> {

                        // Safe calls mean a null at any level leaves the current list and screen
                        // unchanged.
                        val checklist: List<Check>? = result.data?.data?.checklist

                        if (checklist != null) {
                            checkList =
                                (result.data as ResponseRoutes).data?.checklist as ArrayList<Check>

                            setList()
                        }
                    }

                    is DataResult.Error -> {
                        result.exception.message?.let {
                            filedPoPap(it, "")
                        }
                    }
                }


            } catch (e: Exception) {
                // Any exception in the handler is logged under this tag and does not reach the
                // caller, so the screen keeps its previous state.
                Log.e("LoadHistory", e.localizedMessage)
            }
        }

        // Observe live data from the ViewModel
        viewModel.checked.observe(viewLifecycleOwner) { result ->
            try {

                when (result) {
                    null -> {}
                    is DataResult.Success -> {
                        // The update payload is not used. Requesting routes again delivers the
                        // refreshed checklist through the routes observer and setList.
                        viewModel.getRoutes_2()
                    }

                    is DataResult.Error -> {

                        result.exception.message?.let {
                            filedPoPap(it, "")
                        }
                    }
                }


            } catch (e: Exception) {
                Log.e("LoadHistory", e.localizedMessage)
            }
        }

    }


    /**
     * Chooses between the empty state and the list. For example, zero items show checkListMessage
     * and hide cardList. With items, a new layout manager and adapter are built on each call, so
     * every call replaces the whole list rather than updating rows in place.
     */
    fun setList() {
        if (checkList.isEmpty()) {
            binding.checkListMessage.root.visibility = View.VISIBLE
            binding.cardList.visibility = View.GONE
        } else {

            binding.checkListMessage.root.visibility = View.GONE
            binding.cardList.visibility = View.VISIBLE

            binding.recyclerViewChecklist.setHasFixedSize(false)
            // The list is rebuilt after every update, so add the decoration only once
            if (binding.recyclerViewChecklist.itemDecorationCount == 0) {
                binding.recyclerViewChecklist.addItemDecoration(DecorationStyleEnd(30) as RecyclerView.ItemDecoration)
            }

            binding.recyclerViewChecklist.layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            val mAdapter =
                RecyclerViewCourierChecklistAdapter(checkList)
            // This fragment receives taps through onItemClickCheck.
            mAdapter.setOnItemClickListener(this)
            binding.recyclerViewChecklist.adapter = mAdapter
        }
    }

    override fun onItemClickCheck(obj: Check) {

        // An item whose name is null is ignored, and no update is sent for it.
        obj.name?.let { viewModel.updateCheckList(it, obj.checked) }
    }
}
