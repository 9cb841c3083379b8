/*
 * Shows the user's notifications as a list, or an empty-state icon when there are none. onCreate
 * sets the layout, applies the Lan texts to the binding, asks NotifViewModel for notifications,
 * then observes its notif result. A Success result is cast to NotificationObject, and its data
 * list goes to initAdapterPay, which toggles formList and iconNot and attaches a fresh adapter. An
 * Error result shows its message in a popup.
 */
package com.velmerex.delivery.view.client.notification

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.responseNotification.Datum
import com.velmerex.delivery.api.modelApi.responseNotification.NotificationObject
import com.velmerex.delivery.base.BaseActivity
import com.velmerex.delivery.databinding.FragmentNotificationsNewBinding
import com.velmerex.delivery.utils.Lan
import com.yummy.delivery.view.courier.main.ui.notification.viewmodel.NotifViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsNewActivity : BaseActivity() {
    private val binding by lazy { FragmentNotificationsNewBinding.inflate(layoutInflater) }
    private val viewModel by viewModel<NotifViewModel>()

    lateinit var adapter: NotificationAdapter

    companion object {
        fun newInstance(): NotificationsNewActivity {
            return NotificationsNewActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Lan.fragmentNotification(binding, this)
        viewModel.getNotif()
        initObserver()
        // formList stays hidden until a Success result reaches initAdapterPay, which decides
        // whether to show it.
        binding.formList.visibility = View.GONE
    }

    override fun getLayoutResourceId(): Int {
        TODO("Not yet implemented")
    }

    private fun initObserver() {
        viewModel.notif.observe(this) {
            when (it) {
                is DataResult.Success -> {
                    val tmp = (it.data as NotificationObject)
                    initAdapterPay(tmp.data!!)
                }
                is DataResult.Error -> {
                    // If the exception has no message, no popup is shown.
                    it.exception.message?.let { message ->
                        filedPoPap(message, "")
                    }
                }
            }
        }
    }

    private fun initAdapterPay(data: List<Datum>) {
        binding.formList.visibility = View.VISIBLE
        binding.iconNot.visibility = View.GONE
        // With 0 items the two views swap back, leaving formList GONE and iconNot VISIBLE, but the
        // adapter below is still attached.
        if (data.isEmpty()) {
            binding.formList.visibility = View.GONE
            binding.iconNot.visibility = View.VISIBLE
        }


        binding.notificationList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Each Success builds a new adapter and layout manager, replacing the earlier list instead
        // of updating it.
        adapter = NotificationAdapter(this@NotificationsNewActivity, data)
        binding.notificationList.adapter = adapter


    }
}
