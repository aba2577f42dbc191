/*
 * Pairs a display label with its value; either may be null.
 */
package car

data class CarInfo(
    val typeName:String?,
    val typeContent:String?
)
