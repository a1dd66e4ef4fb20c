/*
 * Open empty ViewModel base class for view models to extend.
 */
package com.norbelia.core.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel:ViewModel() {
}
