/*
 * Builds and shows a fresh alert dialog for every broadcast it receives. Two alarms close together
 * therefore open two stacked dialogs, each closed by its own button.
 */
package com.belranix.vyrtrack.view.ui.activity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.belranix.vyrtrack.databinding.DialogAlertBinding

/**
 * Registered by MainActivity for "openOverlay" while it is started: shows the alert overlay with
 * the "title" and "body" extras that MessagingService sends for an alarm.
 */
class NotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // context is the activity the receiver was registered with, so the dialog has a window.
        val dialogAlert = Dialog(context)
        // Must come before setContentView, which fixes the window features; a later call throws.
        dialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val viewBinding = DialogAlertBinding.inflate(LayoutInflater.from(context))
        dialogAlert.setContentView(viewBinding.root)
        // A transparent window lets only the layout's own background show.
        dialogAlert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A missing extra sets null text, which leaves the view empty.
        viewBinding.tvTitle.text = intent.getStringExtra("title")
        viewBinding.tvBody.text = intent.getStringExtra("body")
        viewBinding.btnClose.setOnClickListener { dialogAlert.dismiss() }
        dialogAlert.show()
    }
}
