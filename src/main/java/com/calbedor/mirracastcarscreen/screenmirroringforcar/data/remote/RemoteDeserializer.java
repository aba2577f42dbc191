/*
 * Turns a JSON body that is either an object or an array of objects into a single T, using the
 * first element of an array. A new plain Gson does the conversion, so the call does not re-enter
 * this adapter.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json instanceof JsonArray) {
            // An empty array makes get(0) throw, and a non-object first element makes
            // getAsJsonObject throw.
            return new Gson().fromJson(json.getAsJsonArray().get(0).getAsJsonObject(), typeOfT);
        }
        // Any non-object, non-array element, such as a primitive, makes getAsJsonObject throw
        // IllegalStateException.
        return new Gson().fromJson(json.getAsJsonObject(), typeOfT);
    }
}
