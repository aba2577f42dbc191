/*
 * Decodes a VIN by calling the web API at baseUrl and mapping its JSON reply onto a Car. decodeVin
 * builds the request URL and fetchBody performs a blocking GET. readStream turns the reply into
 * one string, and parseResults picks the wanted variables out of its Results array. Network
 * errors, non-200 replies and JSON that doesn't match give a null result rather than an exception.
 * baseUrl is the only shared state and is read on each decode.
 */
package lannetor

import car.Car
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

object LanneTor {
    /** The vPIC web API the decode asks; runs and tests point it at a local stand-in. */
    var baseUrl = "https://vpic.nhtsa.dot.gov/api/"

    /**
     * Blocks the calling thread for the whole request. The Car it returns carries the argument
     * unchanged as vinNumber.
     */
    fun decodeVin(vinNumber:String): Car? {
        var result:Car? = null
        // baseUrl is joined without a separator, so it must end with a slash. The VIN enters the
        // path as given, and a string that URL rejects throws MalformedURLException out of this
        // method.
        var urlPath = "${baseUrl}vehicles/decodevinextended/$vinNumber?format=json"
        var resultBody = fetchBody(URL(urlPath))
        if (resultBody != null) {
            result = parseResults(resultBody, vinNumber)
        }
        return result
    }

    /**
     * Any exception while reading the JSON is swallowed and yields null, such as a missing Results
     * array or an entry without Variable. An empty Results array instead yields a Car with only
     * vinNumber set.
     */
    fun parseResults(body:String, vinNumber:String):Car? {
        var result:Car? = null
        try {
            val jResults: JSONArray = JSONObject(body).getJSONArray("Results")
            val size = jResults.length()
            var i = 0
            // One slot per wanted variable. A variable that never appears stays null, and one that
            // appears twice keeps its later value.
            var modelyear: String? = null
            var make: String? = null
            var model: String? = null
            var trim: String? = null
            var series: String? = null
            var bodyclass: String? = null
            var bodyclassId: String? = null
            var drivetype: String? = null
            var fuelprimary: String? = null
            var fuelsecondary: String? = null
            var vehicletype: String? = null
            var weight: String? = null
            var manufacturername: String? = null
            var enginemanufacturer: String? = null
            var plantcity: String? = null
            var plantcountry: String? = null
            var plantcompanyname: String? = null
            var plantstate: String? = null
            var fabl: String? = null
            var kabl: String? = null
            var sabl: String? = null
            var abs: String? = null
            var esc: String? = null
            while(i < size){
                val jObject = jResults.getJSONObject(i)
                val variable = jObject.getString("Variable")
                // Checked with isNull first, so a missing or JSON-null Value becomes Kotlin null
                // instead of reaching getString.
                val value = if (jObject.isNull("Value")) null else jObject.getString("Value")
                when (variable) {
                    "Model Year" -> modelyear = value
                    "Make" -> make = value
                    "Model" -> model = value
                    "Trim" -> trim = value
                    "Series" -> series = value
                    "Body Class" -> {
                        bodyclass = value
                        // Body Class is the only entry whose ValueId is kept.
                        bodyclassId = if (jObject.isNull("ValueId")) null else jObject.getString("ValueId")
                    }
                    "Drive Type" -> drivetype = value
                    "Fuel Type - Primary" -> fuelprimary = value
                    "Fuel Type - Secondary" -> fuelsecondary = value
                    "Vehicle Type" -> vehicletype = value
                    "Gross Vehicle Weight Rating From" -> weight = value
                    "Manufacturer Name" -> manufacturername = value
                    "Engine Manufacturer" -> enginemanufacturer = value
                    "Plant City" -> plantcity = value
                    "Plant Country" -> plantcountry = value
                    "Plant Company Name" -> plantcompanyname = value
                    "Plant State" -> plantstate = value
                    "Front Air Bag Locations" -> fabl = value
                    "Knee Air Bag Locations" -> kabl = value
                    "Side Air Bag Locations" -> sabl = value
                    "Anti-lock Braking System (ABS)" -> abs = value
                    "Electronic Stability Control (ESC)" -> esc = value
                }
                i++
            }
            // All arguments are strings, so a swap here would still compile but mislabel fields;
            // the order must match the constructor.
            result = Car(
                vinNumber,
                modelyear,
                make,
                model,
                trim,
                series,
                bodyclass,
                bodyclassId,
                drivetype,
                fuelprimary,
                fuelsecondary,
                vehicletype,
                weight,
                manufacturername,
                enginemanufacturer,
                plantcity,
                plantcountry,
                plantcompanyname,
                plantstate,
                fabl,
                kabl,
                sabl,
                abs,
                esc)
        } catch (e: Exception) {}
        return result
    }

    /**
     * Returns null for a null URL, a non-200 status or an IOException, including timeouts, which
     * is printed rather than rethrown.
     */
    fun fetchBody(url: URL?): String? {
        if (url == null) {
            return null
        }
        var result:String? = null
        var urlConnection: HttpURLConnection? = null
        var `in`: InputStream? = null
        try {
            urlConnection = url.openConnection() as HttpURLConnection
            // Values are in milliseconds: 15 s to connect, 10 s between reads.
            urlConnection.readTimeout = 10000
            urlConnection.connectTimeout = 15000
            urlConnection.requestMethod = "GET"
            urlConnection.connect()
            //read response
            val responseCode = urlConnection.responseCode
            // For example, a 404 or a 204 leaves result null without reading the body.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                `in` = urlConnection.inputStream
                val bodyStr = readStream(`in`)
                result = bodyStr
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (urlConnection != null)
                urlConnection.disconnect()
            if (`in` != null)
                `in`.close()
        }
        return result
    }

    @Throws(IOException::class)
    fun readStream(inStream: InputStream?): String {
        val bo = StringBuilder()
        if (inStream != null) {
            val `in` = BufferedReader(InputStreamReader(inStream, Charset.forName("UTF-8")))
            var line: String? = `in`.readLine()
            while (line != null) {
                // readLine strips line terminators, so lines run together. For example, a body of
                // the two lines {"a": and 1} comes back as {"a":1}.
                bo.append(line)
                line = `in`.readLine()
            }
        }
        return bo.toString()
    }
}
