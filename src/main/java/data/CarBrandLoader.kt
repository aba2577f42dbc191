/*
 * Parses a JSON array from an asset file into CarBrand objects with Gson, and finds one of them by
 * id.
 */
package data

import android.content.Context
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.CarBrand
import com.google.gson.Gson

/**
 * Reads a region's brand list from a JSON array in the app's assets.
 */
object CarBrandLoader {
    fun loadFromAssets(context: Context, fileName: String): List<CarBrand> =
        context.assets.open(fileName).bufferedReader().use {
            Gson().fromJson(it, Array<CarBrand>::class.java).toList()
        }

    fun findBrand(id: Int, carBrands: List<CarBrand>): CarBrand? = carBrands.firstOrNull { it.id == id }
}
