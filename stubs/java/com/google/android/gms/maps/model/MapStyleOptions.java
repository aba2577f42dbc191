// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): no map is drawn; the map object
// records what the code does. Own code, written from the callers in this repository.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A map style: the JSON text of a Maps style definition. */
public final class MapStyleOptions {

    private final String json;

    /**
     * Private here, so a style comes only from a raw resource; the SDK also offers a public
     * constructor taking the JSON text.
     */
    private MapStyleOptions(String json) {
        this.json = json;
    }

    /** Reads the style JSON from a raw resource; throws Resources.NotFoundException when it cannot be read. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return new MapStyleOptions(bytes.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException e) {
            Resources.NotFoundException failure =
                    new Resources.NotFoundException("Failed to read resource " + resourceId);
            failure.initCause(e);
            throw failure;
        }
    }

    /** The style JSON (stand-in accessor, read by GoogleMap.setMapStyle to check it). */
    public String getJson() {
        return json;
    }
}
