package com.dorrifen.banking.android.commons.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Shows the app's one-button message dialogs.
 */
object AlertDialogUtil {
    /** A message with an OK button; the listener hears the tap. */
    fun showOkDialog(context: Context, messageRes: Int, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, listener)
            .setCancelable(false)
            .show()
    }
}
