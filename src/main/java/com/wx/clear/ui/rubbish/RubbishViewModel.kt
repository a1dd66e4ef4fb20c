/*
 * Scans shared external storage for junk-file candidates and publishes them, grouped into
 * categories, through the all LiveData. optimize runs load on the IO dispatcher. load builds a
 * background-program entry with a random size plus six empty scan categories, and posts a first
 * copy of them. It then walks every file, filing each one through saveBean by name suffix, by
 * location under Android/data/ and by size. Finally it marks every category with state 1 and posts
 * the filled list.
 */
package com.wx.clear.ui.rubbish

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norbelia.core.base.viewmodel.BaseViewModel
import com.wx.clear.entity.Rubbish
import com.wx.clear.entity.RubbishItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RubbishViewModel : BaseViewModel() {
    private val external_path = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Prefix for the app-data category; a file counts only when its absolute path starts with this
     * string.
     */
    private val cacheAllFile = "$external_path/Android/data/"
    private var _all = MutableLiveData<List<Rubbish>>()
    val all: MutableLiveData<List<Rubbish>> = _all

    fun optimize() {
        viewModelScope.launch(Dispatchers.IO) {
            load()
        }
    }

    private suspend fun load() {
        val all = mutableListOf<Rubbish>()
        // Simulated size for the background-apps entry
        val bgSize =
            ((1..100000000).random() * ((1..100).random() * 1.0f / (1..1000).random())).toInt()
        val bgAppBean = RubbishItem()
        bgAppBean.size = bgSize.toLong()
        bgAppBean.name = "后台程序"
        bgAppBean.check = true

        val bgBean = Rubbish()
        val bgList = arrayListOf<RubbishItem>()
        bgList.add(bgAppBean)
        bgBean.name = "后台程序"
        bgBean.check = true
        bgBean.size = bgSize.toLong()
        bgBean.rubbishItemList = bgList
        all.add(bgBean)

        // If the storage root is missing, load returns before either post, so all keeps whatever
        // value it held.
        val file = File(external_path)
        if (!file.exists()) {
            return
        }
        // walk() is lazy and goes top-down, so the files are only read inside the forEach below,
        // on the IO thread.
        val files = file.walk()
            .filter { it.isFile }
        // 系统缓存
        val cacheBean = Rubbish()
        val cacheList = arrayListOf<RubbishItem>()
        cacheBean.name = "系统缓存"
        cacheBean.rubbishItemList = cacheList
        all.add(cacheBean)

        // 无用安装包
        val apkBean = Rubbish()
        val apkList = arrayListOf<RubbishItem>()
        apkBean.name = "无用安装包"
        apkBean.rubbishItemList = apkList
        all.add(apkBean)
        // 系统临时文件
        val cacheTempBean = Rubbish()
        val cacheTempList = arrayListOf<RubbishItem>()
        cacheTempBean.name = "系统临时文件"
        cacheTempBean.rubbishItemList = cacheTempList
        all.add(cacheTempBean)
        // 系统日志文件
        val cacheLogBean = Rubbish()
        val cacheLogList = arrayListOf<RubbishItem>()
        cacheLogBean.name = "系统日志文件"
        cacheLogBean.rubbishItemList = cacheLogList
        all.add(cacheLogBean)
        // 应用数据
        val allBean = Rubbish()
        val allList = arrayListOf<RubbishItem>()
        allBean.name = "所有应用缓存文件(谨慎删除)"
        allBean.rubbishItemList = allList
        all.add(allBean)
        // 大文件
        val bigBean = Rubbish()
        val bigList = arrayListOf<RubbishItem>()
        bigBean.name = "较大文件(谨慎删除)"
        bigBean.rubbishItemList = bigList
        all.add(bigBean)
        // This posts copies of the empty categories first so they can show before the scan ends;
        // the scan fills the originals, which only the final post hands to the screen.
        _all.postValue(all.map { r ->
            Rubbish().also { it.name = r.name; it.size = r.size; it.check = r.check; it.rubbishItemList = r.rubbishItemList.toMutableList() }
        })
        // The suffix checks form one else-if chain, so the first match wins: "a.apk.log" goes to
        // the log category, not the package one.
        files.forEach {
            if (it.absolutePath.endsWith(".log")) {
                saveBean(it, cacheLogBean, cacheLogList)
            } else if (it.absolutePath.endsWith(".tmp")) {
                saveBean(it, cacheTempBean, cacheTempList)
            } else if (it.absolutePath.endsWith(".temp")) {
                saveBean(it, cacheTempBean, cacheTempList)
            } else if (it.absolutePath.contains(".apk")) {
                saveBean(it, apkBean, apkList)
            } else if (it.absolutePath.endsWith(".dir")) {
                saveBean(it, cacheBean, cacheList)
            } else if (it.absolutePath.endsWith(".cache")) {
                saveBean(it, cacheBean, cacheList)
            }
            // This check and the size check run apart from the chain. A 600 KB "x.log" under
            // Android/data/ is added to three categories, and its length counts in each total.
            if (it.absolutePath.startsWith(cacheAllFile)) {
                saveBean(it, allBean, allList)
            }
            // 500 * 1024 = 512000 bytes; only files strictly larger than this qualify.
            val bigFileSize = 500 * 1024L
            val length = it.length()
            if (length > bigFileSize) {
                saveBean(it, bigBean, bigList)
            }
        }
        all.forEach {
            it.state = 1
        }
        _all.postValue(all)
    }

    /**
     * Appends one item for the file and adds the file's current length to the category total; it
     * reads length() twice, so the two values can differ if the file changes in between.
     */
    private fun saveBean(file: File, rubbish: Rubbish, items: MutableList<RubbishItem>) {
        val bean = RubbishItem()
        bean.size = file.length()
        bean.path = file.absolutePath
        bean.name = file.name
        rubbish.size = rubbish.size + file.length()
        items.add(bean)
    }
}
