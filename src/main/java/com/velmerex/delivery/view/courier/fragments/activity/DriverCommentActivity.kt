/*
 * Shows the reviews attached to an order's customer as a vertical list. The order arrives as a
 * JSON string in the "order" intent extra. Gson parses it into a Datum, and that order's customer
 * reviews are given to a CommentAdapter. The screen title comes from a translation lookup, and the
 * back button closes the screen.
 */
package com.velmerex.delivery.view.courier.fragments.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velmerex.delivery.api.modelApi.responsedriverorder.Datum
import com.velmerex.delivery.api.modelApi.responsedriverorder.Review
import com.velmerex.delivery.databinding.ActivityDriverCommentBinding
import com.velmerex.delivery.ext.updateStatusBarSpacing
import com.velmerex.delivery.utils.Helper.onDebouncedClickListener
import com.velmerex.delivery.utils.Lan
import com.velmerex.delivery.view.courier.viewmodel.CommentViewModel
import com.velmerex.delivery.view.list.courier.CommentAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DriverCommentActivity : AppCompatActivity() {

    var viewBinding: ActivityDriverCommentBinding? = null
    var adapter: CommentAdapter? = null
    private val viewModel: CommentViewModel by viewModel()
    lateinit var listComment: List<Review>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        updateStatusBarSpacing(activity, false)
        viewBinding = ActivityDriverCommentBinding.inflate(layoutInflater)
        setContentView(viewBinding?.root)
        viewBinding?.btnBack?.onDebouncedClickListener {
            finish()
        }
        // The "order" extra must hold a JSON-serialized Datum. The list is built only from its
        // customer's reviews.
        val dataModel =
            Gson().fromJson(
                intent.getStringExtra("order"), Datum::class.java
            )
        initAdapterComment(dataModel.customer?.reviews)
        viewBinding?.titleComment?.text =    Lan.getTranslation("driver-comments", this)
    }

    private fun initAdapterComment(data: List<Review>?) {
        // The layout manager is vertical and not reversed, so reviews appear top to bottom in list
        // order.
        viewBinding?.listComment?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // If the customer or its reviews are null, no adapter is created and the RecyclerView
        // stays empty.
        adapter = if (data != null) {
            CommentAdapter(this, data)

        } else {
            null
        }
        viewBinding?.listComment?.adapter = adapter
    }
}
