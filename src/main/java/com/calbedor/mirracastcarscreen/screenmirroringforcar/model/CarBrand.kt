/*
 * Data classes for one brand entry of a region list: the brand, its companion app with price, link
 * and id, image and guide names, and its FAQ, where each question carries a list of answer lines.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.model

/**
 * One car brand of a Car Sync region list (assets united_states.json, canada.json, europe.json):
 * the phone app that links it to the car screen, the drawables by name and its questions.
 */
data class CarBrand(
    val id: Int,
    val name: String,
    val logoName: String,
    val appName: String,
    val appPrice: String,
    val appLink: String,
    val appId: String,
    val carImage: String,
    val setupGuide: String,
    val faq: List<Faq>
)

data class Faq(val question: String?, val answers: List<Answer>)

/** An answer line; a non-empty url makes it a link. */
data class Answer(val content: String?, val url: String)
