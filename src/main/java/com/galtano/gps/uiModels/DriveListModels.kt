package com.galtano.gps.uiModels

/** A row of My drives. */
data class DriveListItem(val driveId: Long, val title: String, val subtitle: String, val tag: String)

/** The header of My drives. */
data class DriveSummary(val title: CharSequence, val subtitle: CharSequence)
