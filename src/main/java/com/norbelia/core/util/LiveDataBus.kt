/*
 * Hands out one shared MLiveData per string key, creating it on first request, through a lazily
 * built singleton.
 */
package com.norbelia.core.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

/**
 * LiveData
 */
class LiveDataBus {
    private val bus: MutableMap<String, MLiveData<out Any?>>
    private constructor() {
        bus = ConcurrentHashMap()
    }
    /**
     * Synchronized so the check and the insert act as one step and a key never gets two instances.
     */
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MLiveData<T> {
        if (!bus.containsKey(key)) {
            bus[key] = MLiveData<T>()
        }
        return bus[key] as MLiveData<T>
    }
    companion object {
        val instance: LiveDataBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            LiveDataBus();
        }
    }
}
