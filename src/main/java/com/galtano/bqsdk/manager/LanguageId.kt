/*
 * Lists the app's sixteen languages with their locale codes.
 */
package com.galtano.bqsdk.manager

/**
 * The app's languages; the name is what is stored, code is the ISO 639 code of its Locale.
 */
enum class LanguageId(val code: String) {
    ENGLISH("en"),
    PORTUGUESE("pt"),
    FRENCH("fr"),
    SPANISH("es"),
    TURKISH("tr"),
    JAPANESE("ja"),
    KOREAN("ko"),
    /**
     * Uses "in", the old ISO 639 code that Java's Locale has long kept for Indonesian, instead of
     * "id".
     */
    INDONESIAN("in"),
    HINDI("hi"),
    GERMANY("de"),
    CHINESE("zh"),
    RUSSIAN("ru"),
    ITALIAN("it"),
    NORWEGIAN("nb"),
    FINNISH("fi"),
    VIETNAMESE("vi")
}
