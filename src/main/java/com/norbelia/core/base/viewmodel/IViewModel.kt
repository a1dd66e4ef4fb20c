package com.norbelia.core.base.viewmodel

/**
 *此接口的意义在于标识实现此接口的为ViewModel
 */
interface IViewModel {
}
