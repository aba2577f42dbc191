/*
 * Runs two Robolectric tests on LanneTor.INSTANCE.parseResults: one passes a four-entry Results
 * array and checks each mapped Car field, the other passes a body with no Results key and expects
 * null back.
 */
package lannetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import car.Car;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LanneTor maps a vPIC decodevinextended answer onto a Car. */
@RunWith(RobolectricTestRunner.class)
public class LanneTorTest {

    @Test
    public void parsesValuesAndKeepsJsonNullAsNull() {
        // Trim has JSON null for both Value and ValueId, and no entry is named Model, so both
        // getters must stay null rather than hold the text "null".
        String body = "{\"Count\":4,\"Results\":["
                + "{\"Value\":\"2011\",\"ValueId\":\"\",\"Variable\":\"Model Year\",\"VariableId\":29},"
                + "{\"Value\":\"HONDA\",\"ValueId\":\"474\",\"Variable\":\"Make\",\"VariableId\":26},"
                + "{\"Value\":null,\"ValueId\":null,\"Variable\":\"Trim\",\"VariableId\":38},"
                + "{\"Value\":\"Sedan/Saloon\",\"ValueId\":\"13\",\"Variable\":\"Body Class\",\"VariableId\":5}]}";
        Car car = LanneTor.INSTANCE.parseResults(body, "1HGCP2F31BA126162");
        // The VIN comes from the second argument, since the body holds none.
        assertEquals("1HGCP2F31BA126162", car.getVinNumber());
        assertEquals("2011", car.getYear());
        assertEquals("HONDA", car.getMake());
        assertEquals("Sedan/Saloon", car.getBodyClass());
        assertEquals("13", car.getBodyClassId());
        assertNull(car.getTrim());
        assertNull(car.getModel());
    }

    @Test
    public void answerWithoutResultsGivesNoCar() {
        assertNull(LanneTor.INSTANCE.parseResults("{\"Message\":\"error\"}", "X"));
    }
}
