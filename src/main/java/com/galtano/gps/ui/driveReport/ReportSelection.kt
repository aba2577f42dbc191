/*
 * Holds the report's drive id as LiveData, so the analytics tab can observe each change to it.
 */
package com.galtano.gps.ui.driveReport

import androidx.lifecycle.MutableLiveData

/**
 * The drive whose report is open: the report screen's view model sets it, the analytics tab's
 * view model reads it (the two are separate view models of the same screen).
 */
class ReportSelection {
    val driveId = MutableLiveData<Long>()
}
