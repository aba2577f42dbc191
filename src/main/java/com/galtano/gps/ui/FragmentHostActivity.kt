/*
 * Hosts a single screen fragment in the activity's content view, chosen by the int extra that
 * start puts on the intent.
 */
package com.galtano.gps.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galtano.gps.ui.mydrive.MyDrivesFragment

/** Shows one of the module's screens full size, chosen by type: 4 is all recorded drives. */
class FragmentHostActivity : AppCompatActivity() {

    companion object {
        private const val TYPE_KEY = "TYPE_KEY"
        const val TYPE_ALL_DRIVES = 4

        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, FragmentHostActivity::class.java).putExtra(TYPE_KEY, type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment already shown, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) return
        // A missing extra reads as 0, which, like any other unknown type, closes the activity
        // without showing anything.
        val fragment = when (intent.getIntExtra(TYPE_KEY, 0)) {
            TYPE_ALL_DRIVES -> MyDrivesFragment()
            else -> return finish()
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
