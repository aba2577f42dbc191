/*
 * Shows a list of Answer items as text rows in a RecyclerView. Answers that carry a url become
 * underlined links, and tapping one passes that url to the callback given to the adapter. The
 * adapter keeps its own list, which setAnswerList replaces as a whole, and it hands the same
 * callback to each view holder it creates.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemAnswerBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.Answer

class AnswerAdapter(private val onAnswerClick: (String) -> Unit) :
    RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    private val answerList = mutableListOf<Answer>()

    class AnswerViewHolder(val binding: ItemAnswerBinding, private val onAnswerClick: (String) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(answer: Answer) {
            // Only answers with a non-empty url get underlined and clickable; others have the
            // underline and listener cleared.
            if (answer.url.isNotEmpty()) {
                binding.answer.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                binding.answer.setOnClickListener {
                    onAnswerClick(answer.url)
                }
            } else {
                // This masks out only the underline bit and keeps the other paint flags. Clearing
                // it matters because a recycled holder may still carry the underline from an
                // earlier linked answer.
                binding.answer.paintFlags = binding.answer.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                binding.answer.setOnClickListener(null)
                // setOnClickListener marks the view clickable even when given null, so the flag is
                // reset here to stop a recycled plain row from reacting to taps.
                binding.answer.isClickable = false
            }
            binding.answer.text = answer.content
        }
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = answerList[position]
        holder.bindData(answer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnswerViewHolder(binding, onAnswerClick)
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    fun setAnswerList(answerList: List<Answer>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the adapter until this is called again.
        this.answerList.clear()
        this.answerList.addAll(answerList)
        notifyDataSetChanged()
    }


}
