// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (com.google.firebase:firebase-config),
// which the registry does not serve. Own code, written from the callers in this repository.
package com.google.firebase.remoteconfig;

/** One config value with its conversions, as handed out by {@link FirebaseRemoteConfig#getValue}. */
public interface FirebaseRemoteConfigValue {

    /** The value as a long; throws IllegalArgumentException when the text is not a whole number. */
    long asLong() throws IllegalArgumentException;

    /** The value as a double; throws IllegalArgumentException when the text is not a number. */
    double asDouble() throws IllegalArgumentException;

    String asString();

    byte[] asByteArray();

    /** The value as a boolean; throws IllegalArgumentException when the text is not a boolean word. */
    boolean asBoolean() throws IllegalArgumentException;

    /** {@link FirebaseRemoteConfig#VALUE_SOURCE_STATIC}, {@code _DEFAULT} or {@code _REMOTE}. */
    int getSource();
}
