package com.fentenia.baishanguo.bus

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide event bus. Listeners are IBusListener or (BusEvent) -> Unit; sendEvent delivers to
 * every listener on the main thread (at once when called there).
 */
class Bus private constructor() {
    private val listeners = CopyOnWriteArrayList<Any>()
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        val instance: Bus by lazy { Bus() }

        // JvmName keeps it apart from the property's getter on the JVM
        @JvmStatic
        @JvmName("obtainInstance")
        fun getInstance(): Bus = instance
    }

    fun addListener(listener: IBusListener) = add(listener)

    fun addListener(listener: (BusEvent) -> Unit) = add(listener)

    fun removeListener(listener: IBusListener) = listeners.remove(listener)

    fun removeListener(listener: (BusEvent) -> Unit) = listeners.remove(listener)

    private fun add(listener: Any) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun sendEvent(event: BusEvent) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { sendEvent(event) }
            return
        }
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            when (listener) {
                is IBusListener -> listener.onBusEvent(event)
                else -> (listener as (BusEvent) -> Unit)(event)
            }
        }
    }
}
