/*
 * Event pairs a value with a handled flag. observeEvent unwraps it, so when LiveData delivers the
 * same Event again, for example to a new observer after rotation, the observer is skipped.
 */
package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A value to act on once (an alert), however often it is observed again. */
class Event<out T>(private val content: T) {
    private var handled = false

    /**
     * The first call returns the content and sets the flag, and every later call returns null.
     */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

/** Observes one-shot events: each reaches the observer once. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit, tag: String?) {
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(observer) }
}
