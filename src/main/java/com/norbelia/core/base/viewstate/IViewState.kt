package com.norbelia.core.base.viewstate

/**
 * 此接口只定义一个基类的名称
 */
interface IViewState {
}
