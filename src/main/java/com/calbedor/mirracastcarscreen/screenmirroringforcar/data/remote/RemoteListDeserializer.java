/*
 * Requires the body to be a JSON array and converts it to T with a plain Gson. A single object
 * therefore throws IllegalStateException rather than becoming a one-element list.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteListDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return new Gson().fromJson(json.getAsJsonArray(), typeOfT);
    }
}
