/*
 * Holds the decoded attributes of one vehicle as nullable strings and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel one string at a
 * time, and CarCreator rebuilds a Car by reading them back in the same sequence and passing them
 * to the constructor. The write order, the read order and the constructor's parameter order must
 * therefore stay identical. CREATOR exposes that creator where Android's unparceling looks for it.
 */
package car

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable because any attribute may be absent from a decode. The data class
 * derives equals, hashCode and copy from all 24 parameters, so adding one also needs a matching
 * write and read.
 */
data class Car(
    val vinNumber:String?,
    val year: String?,
    val make: String?,
    val model: String?,
    val trim: String?,
    val series: String?,
    val bodyClass: String?,
    val bodyClassId: String?,
    val driveType: String?,
    val fuelPrimary: String?,
    val fuelSecondary: String?,
    val vehicleType: String?,
    val weight: String?,
    val manufacturerName: String?,
    val engineManufacturer: String?,
    val plantCity: String?,
    val plantCountry: String?,
    val plantCompanyName: String?,
    val plantState: String?,
    val frontAirBag: String?,
    val kneeAirBag: String?,
    val sideAirBag: String?,
    val antiLockBrakingSystem: String?,
    val electronicStabilityControl: String?): Parcelable {
    /**
     * Zero declares that the parcel carries no file descriptors, which fits since only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated text. The three air bag fields are printed under labels ending in
     * Location, so those labels differ from the property names.
     */
    override fun toString(): String {
        return "Car(" +
                "vinNumber=$vinNumber" +
                ", year=$year" +
                ", make=$make" +
                ", model=$model" +
                ", trim=$trim" +
                ", series=$series" +
                ", bodyClass=$bodyClass" +
                ", bodyClassId=$bodyClassId" +
                ", driveType=$driveType" +
                ", fuelPrimary=$fuelPrimary" +
                ", fuelSecondary=$fuelSecondary" +
                ", vehicleType=$vehicleType" +
                ", weight=$weight" +
                ", manufacturerName=$manufacturerName" +
                ", engineManufacturer=$engineManufacturer" +
                ", plantCity=$plantCity" +
                ", plantCountry=$plantCountry" +
                ", plantCompanyName=$plantCompanyName" +
                ", plantState=$plantState" +
                ", frontAirBagLocation=$frontAirBag" +
                ", kneeAirBagLocation=$kneeAirBag" +
                ", sideAirBagLocation=$sideAirBag" +
                ", antiLockBrakingSystem=$antiLockBrakingSystem" +
                ", electronicStabilityControl=$electronicStabilityControl" +
                ")"
    }

    class CarCreator : Parcelable.Creator<Car> {
        /**
         * Reads 24 strings by position: the first goes to vinNumber, the second to year, and so
         * on. A missing or extra read shifts every later field. A string written as null reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): Car = with(parcel) {
            Car(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }
        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }
    /**
     * Writes in constructor order, mirroring createFromParcel; flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(vinNumber)
        writeString(year)
        writeString(make)
        writeString(model)
        writeString(trim)
        writeString(series)
        writeString(bodyClass)
        writeString(bodyClassId)
        writeString(driveType)
        writeString(fuelPrimary)
        writeString(fuelSecondary)
        writeString(vehicleType)
        writeString(weight)
        writeString(manufacturerName)
        writeString(engineManufacturer)
        writeString(plantCity)
        writeString(plantCountry)
        writeString(plantCompanyName)
        writeString(plantState)
        writeString(frontAirBag)
        writeString(kneeAirBag)
        writeString(sideAirBag)
        writeString(antiLockBrakingSystem)
        writeString(electronicStabilityControl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = CarCreator()
    }
}
