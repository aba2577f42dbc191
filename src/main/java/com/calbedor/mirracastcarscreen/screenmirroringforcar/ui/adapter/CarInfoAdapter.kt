/*
 * Displays a fixed list of CarInfo entries as label and value rows. The list is handed in at
 * construction and never replaced, so the item count is always that list's size.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemVehicleInformationBinding

import car.CarInfo

class CarInfoAdapter(private val carInfoList: List<CarInfo>) :
    RecyclerView.Adapter<CarInfoAdapter.CarInfoViewHolder>() {

    class CarInfoViewHolder(private val binding: ItemVehicleInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(carInfo: CarInfo) {
            // The label is the type name followed by a space and a colon, so a typeName of "Model"
            // shows as "Model :".
            binding.name.text = carInfo.typeName + " :"
            binding.content.text = carInfo.typeContent
        }
    }

    override fun onBindViewHolder(holder: CarInfoViewHolder, position: Int) {
        val carInfo = carInfoList[position]
        holder.bindData(carInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarInfoViewHolder {
        val binding = ItemVehicleInformationBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return CarInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return carInfoList.size
    }

}
