/*
 * Binds each LanguageModel to a row with a flag, a name and a radio button. Tapping the card or
 * the radio button writes that row's id into the shared MutableStateFlow. Each holder runs a
 * coroutine that collects the flow and checks its radio button only when the value equals the
 * holder's languageId, so one tap updates every visible row. The collector is restarted on each
 * bind and on re-attach and cancelled on detach, so a recycled row reflects its new language and
 * the current selection.
 */
package com.galtano.bqsdk.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtano.bqsdk.R
import com.galtano.bqsdk.databinding.ViewLanguageItemBinding
import com.galtano.bqsdk.manager.LanguageId
import com.galtano.bqsdk.manager.LanguageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class LanguageItemAdapter(
        private val languages: List<LanguageModel>,
        private val selectedLanguage: MutableStateFlow<LanguageId>
) : RecyclerView.Adapter<LanguageItemAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewLanguageItemBinding.bind(itemView)
        /**
         * Set in onBindViewHolder; while it is null, observeSelection returns without starting a
         * collector.
         */
        var languageId: LanguageId? = null
        /**
         * Handle of the running collector, cancelled before a replacement starts so a holder runs
         * at most one.
         */
        var job: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Use LayoutInflater to inflate your item layout
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_language_item, null, false)
        val holder = ViewHolder(view)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts collection only when the last job was cancelled on detach or never
                // started.
                if (holder.job?.isActive != true) observeSelection(holder)
            }

            override fun onViewDetachedFromWindow(v: View) {
                holder.job?.cancel()
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind data to each item view
        val itemDataModel = languages[position]

        holder.binding.ivFlag.setImageResource(itemDataModel.resFlag)
        holder.binding.tvName.text = itemDataModel.name

        holder.binding.cardView.setOnClickListener {
            Log.d("AppLanguage", "onBindViewHolder: radioButton${itemDataModel.id}")
            selectedLanguage.value = itemDataModel.id
        }
        holder.binding.radioButton.setOnClickListener {
            Log.d("AppLanguage", "onBindViewHolder: radioButton${itemDataModel.id}")
            selectedLanguage.value = itemDataModel.id
        }
        // Each bind replaces the holder's collector; it stops when the view leaves the window
        // and starts again when it returns.
        holder.languageId = itemDataModel.id
        observeSelection(holder)
    }

    private fun observeSelection(holder: ViewHolder) {
        val languageId = holder.languageId ?: return
        holder.job?.cancel()
        // Collects on IO but switches to Main to touch the view. For example, after a tap on
        // another row the flow emits its id, and only that row's button ends up checked.
        holder.job = CoroutineScope(Dispatchers.IO).launch {
            selectedLanguage.collectLatest { nSelectedLanguage ->
                withContext(Dispatchers.Main) {
                    holder.binding.radioButton.isChecked = nSelectedLanguage == languageId
                }
            }
        }
    }

    override fun getItemCount(): Int = languages.size
}
