package com.velvito.ambulance.dispatch.ui.activity.mesageOffice

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dispatch.messagejobs.MessagesObserver
import app.dispatch.messagejobs.OperatorSelectionObserver
import app.dispatch.messagejobs.PickerSelectionListener
import app.booking.update.DefaultMessage
import app.booking.update.MessageListModel
import com.velvito.ambulance.dispatch.databinding.ActivityMessageOfficeBinding
import adapter.MessageAdapter
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel
import com.velvito.ambulance.dispatch.utils.Resource
import com.velvito.ambulance.dispatch.utils.Resource.Status
import com.github.guilhe.recyclerpickerdialog.RecyclerPickerDialogFragment
import prefs.getPreference
import java.util.Timer
import java.util.TimerTask
import helpers.DatePickerHelper
import picker.PickerItem

class MessageOfficeActivity : BaseActivity() {

    val binding by lazy { ActivityMessageOfficeBinding.inflate(layoutInflater) }

    private val messageViewModel by viewModels<MessageViewModel>()

    private val mainViewModel by viewModels<MainViewModel>()

    companion object {
        const val DEFAULT_POSITION = 0

        fun sendMessageToOperator(activity: MessageOfficeActivity, msg: String) {
            // Each send observes a new LiveData tied to the activity's lifecycle, so observers
            // stop when the activity is destroyed.
            activity.mainViewModel.callPanicAlert(
                "msg_transaction_to_operator",
                activity.getPreference("OFFICE_NAME").toString(),
                activity.getPreference("DRIVER_ID").toString(),
                msg
            ).observe(activity, OperatorSelectionObserver(activity))
        }
    }


    /**
     * This starts empty, so opening the picker before it is replaced shows no items.
     */
    var messages: List<DefaultMessage> = ArrayList()

    /** Polls the message list while the screen is open; stopped when the screen closes. */
    private lateinit var timer: Timer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivSendMessage.setOnClickListener {
            // The text is trimmed before both the check and the send, so input made only of
            // whitespace shows the snackbar instead.
            if (binding.etText.text.toString().trim().isNotEmpty()) {
                sendMessageToOperator(this, binding.etText.text.toString().trim())
            } else
                DatePickerHelper.showSnackbar(binding.clMessage, "Please enter message")
        }


        binding.ivDefaultMsg.setOnClickListener {
            openDialog()
        }

        // With reverseLayout set to true, item 0 is drawn at the bottom of the list.
        binding.recycleMessage.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, true)

        // Passing true shows the progress dialog for this first load only. The timed refreshes
        // below pass false and stay silent.
        loadMessages(true)

        messageViewModel.getDefaultMessagesResponse("messages", this.getPreference("OFFICE_NAME").toString())
            .observe(this, MessagesObserver(this))

        // Refresh the message list every 4 seconds
        timer = Timer()
        // A delay of 0 makes the first tick run right away, alongside the load above. Ticks then
        // repeat every 4000 ms.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, and views and observe() must be touched
                // on the main thread.
                runOnUiThread {
                    loadMessages(false)
                }
            }
        }, 0, 4000)

    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }


    private fun openDialog() {
        try {
            // Picker created with its default items and selection
            RecyclerPickerDialogFragment.a_2.a(
                RecyclerPickerDialogFragment.Q,
                null,
                null,
                0,
                PickerSelectionListener(this),
                7
            ).apply {
                F = "Choose Message"
                I = true
                G = "Search here"
                m(mutableListOf<PickerItem>().apply {
                    // An empty list produces a picker with no items.
                    repeat(messages.size) {
                        // A null msgText throws here, and the catch below logs it instead of
                        // opening the dialog.
                        add(PickerItem(messages[it].msgText!!))
                    }
                })
                M = R.anim.layout_animation_slide_left
                O = this@MessageOfficeActivity
                this@MessageOfficeActivity.lifecycle?.addObserver(this)
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RecyclerPickerDialogTheme)
                show(supportFragmentManager, "ADialogFragment")
            }
        } catch (e: Exception) {
            Log.e("MessageOfficeActivity", "openDialog: ${e.message}")
        }
    }


    fun loadMessages(isLoad: Boolean) {
        messageViewModel.getAllMessageResponse(
            "msg_transaction_list_driver", this.getPreference("OFFICE_NAME").toString(),
            this.getPreference(
                "DRIVER_ID"
            ).toString(), "android"
        ).observe(this, object : Observer<Resource<*>> {
            override fun onChanged(resource: Resource<*>) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The dialog is dismissed on every result, even though only loads with
                        // isLoad set to true show it.
                        progressDialog.dismiss()
                        // The cast is to a nullable type, so a missing body leads to the "no jobs"
                        // view instead of an exception.
                        val data = resource.data as MessageListModel?

                        if (data != null && data.status == 1) {
                            binding.tvNoJobFound.visibility = View.GONE
                            // Every successful load installs a new adapter, which replaces the
                            // whole list.
                            binding.recycleMessage.adapter = MessageAdapter(this@MessageOfficeActivity, data.data)

                        } else {
                            binding.tvNoJobFound.visibility = View.VISIBLE
                        }

                    }

                    Status.ERROR -> {
                        Log.e("TAG", "setupObserverER: ${resource.message}")
                        progressDialog.dismiss()
                    }

                    Status.LOADING -> {
                        if (isLoad) {
                            progressDialog.show()
                        }
                    }
                }
            }
        })

    }


}
