/*
 * Shows FAQ questions as collapsible rows, where tapping a row toggles its answer panel and its
 * arrow icon. Opening a row fills a nested RecyclerView with that question's answers through a new
 * AnswerAdapter. Link taps inside the answers go to the onAnswerClicked callback, which this
 * adapter passes to each holder and on to each AnswerAdapter. The adapter keeps its own question
 * list, which setFaqList replaces as a whole.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemFaqBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.Faq

class FaqAdapter(private val onAnswerClicked: (String) -> Unit) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    private val faqList = mutableListOf<Faq>()

    class FaqViewHolder(val binding: ItemFaqBinding, private val onAnswerClicked: (String) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(faq: Faq) {
            binding.question.text = faq.question
            // Every bind starts collapsed, so a recycled holder never shows the previous
            // question's answers open, and an expanded row does not stay open after it scrolls
            // away.
            binding.answersLayout.visibility = View.GONE
            binding.arrow.setImageResource(R.drawable.arrow_down)
            binding.faqItem.setOnClickListener {
                if (binding.answersLayout.isVisible) {
                    binding.answersLayout.visibility = View.GONE
                    binding.arrow.setImageResource(R.drawable.arrow_down)
                } else {
                    binding.answersLayout.visibility = View.VISIBLE
                    binding.arrow.setImageResource(R.drawable.arrow_up)
                    // A fresh AnswerAdapter is built each time a row expands, and the answers are
                    // set only then, so a collapsed row loads no answer list.
                    val answerAdapter = AnswerAdapter(onAnswerClicked)
                    binding.answerRecyclerView.adapter = answerAdapter
                    answerAdapter.setAnswerList(faq.answers)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faq = faqList[position]
        holder.bindData(faq)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding, onAnswerClicked)
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFaqList(faqList: List<Faq>) {
        this.faqList.clear()
        this.faqList.addAll(faqList)
        notifyDataSetChanged()
    }


}
