package com.wx.clear.entity

// 垃圾小项
class RubbishItem {
    var name = "" // 名称
    var path = "" // 路径
    var size = 0L // 大小
    /**
     * This is separate from the parent Rubbish.check, and nothing here links the two.
     */
    var check = false // 选中状态
}
