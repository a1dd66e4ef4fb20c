package com.wx.clear.entity

// 垃圾大类
class Rubbish {
    var rubbishItemList = mutableListOf<RubbishItem>() // 大的一类垃圾下的小类垃圾的列表
    var state = 0 // 状态
    var name = "" // 名称
    /**
     * This is a plain field that is not derived from rubbishItemList here, so callers must keep it
     * in step.
     */
    var size = 0L // 总的垃圾大小
    var check = false // 大类的全选状态
}
