package com.rendaro.rendaro.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.rendaro.rendaro.databinding.RateDialogBinding
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity

/**
 * Asks for a store rating once the follow tab has been opened VISITS times. "Later" asks again
 * after another VISITS opens; rating or "no" stops asking for good.
 */
class RatingHelper(activity: MainActivity) {

    init {
        val prefs = activity.getSharedPreferences("RatingHelper", Context.MODE_PRIVATE)
        val count = prefs.getInt("count", 0) + 1
        prefs.edit().putInt("count", count).apply()
        if (!prefs.getBoolean("done", false) && count % VISITS == 0) {
            val binding = RateDialogBinding.inflate(LayoutInflater.from(activity))
            binding.dialogTitle.text = "Rendaro'yu beğendin mi?"
            binding.dialogText.text = "Uygulamayı puanlayarak bize destek olabilirsin."
            binding.rateAppBtn.text = "Puanla"
            binding.rateAppSnooze.text = "Daha Sonra"
            binding.rateAppCancel.text = "Hayır, Teşekkürler"
            val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
            binding.rateAppBtn.setOnClickListener {
                prefs.edit().putBoolean("done", true).apply()
                dialog.dismiss()
                // No store app on the device: nothing to open.
                runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rendaro.rendaro"))) }
            }
            binding.rateAppSnooze.setOnClickListener { dialog.dismiss() }
            binding.rateAppCancel.setOnClickListener {
                prefs.edit().putBoolean("done", true).apply()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    companion object {
        const val VISITS = 10
    }
}
