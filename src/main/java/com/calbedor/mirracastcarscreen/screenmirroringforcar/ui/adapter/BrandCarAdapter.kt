/*
 * Lists car brands with a name and a logo, and reports a tap on a row to the
 * OnCarBrandClickListener passed to the constructor. Each view holder gets that same listener when
 * it is created and binds one CarBrand, looking up its logo from the brand's logoName at bind
 * time. setCarBrands swaps the brand list as a whole and redraws every row.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemCarBrandBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.CarBrand

class BrandCarAdapter(private val onCarBrandClickListener: BrandCarAdapter.OnCarBrandClickListener) :
    RecyclerView.Adapter<BrandCarAdapter.BrandCarViewHolder>() {
    /**
     * This holds the caller's list by reference rather than a copy. It starts empty, so
     * getItemCount returns 0 until setCarBrands is called.
     */
    private var carBrands: List<CarBrand> = emptyList()

    interface OnCarBrandClickListener {
        fun onCarBrandClick(carBrand: CarBrand)
    }
    class BrandCarViewHolder(
        val binding: ItemCarBrandBinding,
        private val onCarBrandClickListener: OnCarBrandClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("DiscouragedApi")
        fun bindData(carBrand: CarBrand) {
            binding.carBrandName.text = carBrand.name
            // Logo drawables are looked up by name
            val drawableResourceId = binding.root.context.resources.getIdentifier(
                carBrand.logoName, "drawable",
                binding.root.context.packageName
            )
            // getIdentifier returns 0 when no drawable has that name, and in that case the icon is
            // not set.
            if (drawableResourceId != 0) {
                binding.carBrandIcon.setImageResource(drawableResourceId)
            }
            binding.carBrandItem.setOnClickListener {
                onCarBrandClickListener.onCarBrandClick(carBrand)
            }

        }
    }

    override fun onBindViewHolder(holder: BrandCarViewHolder, position: Int) {
        val carBrand = carBrands[position]
        holder.bindData(carBrand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandCarViewHolder {
        val binding =
            ItemCarBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandCarViewHolder(binding, onCarBrandClickListener)
    }

    override fun getItemCount(): Int {
        return carBrands.size
    }

    fun setCarBrands(carBrands: List<CarBrand>) {
        this.carBrands = carBrands
        notifyDataSetChanged()
    }
}
