/*
 * One selectable language: its id, display name and flag drawable.
 */
package com.galtano.bqsdk.manager

data class LanguageModel(val id: LanguageId, val name: String, val resFlag:Int)
