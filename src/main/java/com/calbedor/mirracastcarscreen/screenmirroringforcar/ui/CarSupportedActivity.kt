/*
 * Shows a fixed list of car brands in a RecyclerView, and the nested CarAdapter turns each pair of
 * display name and logo drawable into one row. The back button only finishes the screen.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityCarSupportedBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ItemCarBinding

/**
 * Supported cars: one row per car brand (logo, name, "Supported"); back returns.
 */
class CarSupportedActivity : BaseActivity() {
    lateinit var binding: ActivityCarSupportedBinding

    /**
     * Rows appear in this list's order; each pair maps the shown name to a logo drawable id.
     */
    private val cars = listOf(
        "BMW" to R.drawable.logo_bmw, "Ford" to R.drawable.logo_ford, "Honda" to R.drawable.logo_honda,
        "Hyundai" to R.drawable.logo_huyndai, "Mazda" to R.drawable.logo_mazda, "Mercedes-Benz" to R.drawable.logo_mercedes,
        "Mitsubishi" to R.drawable.logo_mitsubishi, "Peugeot" to R.drawable.logo_peugeot, "Suzuki" to R.drawable.logo_suzi,
        "Toyota" to R.drawable.logo_toyota
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarSupportedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.rvCar.adapter = CarAdapter(cars)
    }

    class CarAdapter(private val cars: List<Pair<String, Int>>) : RecyclerView.Adapter<CarAdapter.CarViewHolder>() {
        class CarViewHolder(val binding: ItemCarBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CarViewHolder(ItemCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
            /**
             * position indexes cars directly; RecyclerView only asks for positions below
             * getItemCount, so the lookup stays in range.
             */
            holder.binding.tvName.text = cars[position].first
            holder.binding.ivIcon.setImageResource(cars[position].second)
        }

        /**
         * The count is the fixed list's size, so the list always shows exactly these ten brands.
         */
        override fun getItemCount() = cars.size
    }
}
