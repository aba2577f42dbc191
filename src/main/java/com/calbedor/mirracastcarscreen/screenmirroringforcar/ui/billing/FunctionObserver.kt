/*
 * Wraps a Kotlin lambda as a LiveData Observer. Wrappers around the same lambda instance compare
 * equal.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both use only the wrapped function, so wrappers of the same lambda
     * compare equal and share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
