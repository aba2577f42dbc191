/*
 * Turns a Car into an ordered list of label and value pairs, ready to show the decode as rows.
 */
package car

/**
 * Returns 23 entries in a fixed order, with values passed through unchanged, nulls included.
 * bodyClassId is the one Car field with no entry, and the last two fields get the short labels ABS
 * and ESC.
 */
fun Car.toCarInfos():List<CarInfo>{
    return listOf<CarInfo>(
        CarInfo("VIN Number", vinNumber),
        CarInfo("Year", year),
        CarInfo("Make", make),
        CarInfo("Model", model),
        CarInfo("Trim", trim),
        CarInfo("Series", series),
        CarInfo("Body Class", bodyClass),
        CarInfo("Drive Type", driveType),
        CarInfo("Fuel Primary", fuelPrimary),
        CarInfo("Fuel Secondary", fuelSecondary),
        CarInfo("Vehicle Type", vehicleType),
        CarInfo("Weight", weight),
        CarInfo("Manufacturer Name", manufacturerName),
        CarInfo("Engine Manufacturer", engineManufacturer),
        CarInfo("Plant City", plantCity),
        CarInfo("Plant Country", plantCountry),
        CarInfo("Plant Company Name", plantCompanyName),
        CarInfo("Plant State", plantState),
        CarInfo("Front Air Bag", frontAirBag),
        CarInfo("Knee Air Bag", kneeAirBag),
        CarInfo("Side Air Bag", sideAirBag),
        CarInfo("ABS", antiLockBrakingSystem),
        CarInfo("ESC", electronicStabilityControl)
    )
}
