/*
 * A MutableLiveData subclass that adds no members of its own.
 */
package com.norbelia.core.util

import androidx.lifecycle.MutableLiveData

class MLiveData<T> : MutableLiveData<T>()
