/*
 * Scans fixed storage directories to count and list files by category, either for the wx paths or
 * the qq paths, and also for two screenshot folders. loadWxList creates six zeroed rows in _wxqq,
 * then refresh(0..5) gathers each row's directories and hands them to executorRun. executorRun
 * walks them on the pool through the recursive getPath, sums the byte sizes, writes the totals
 * into the matching row object in place, and posts the same list back. The rows, or the screenshot
 * row, must exist before any task runs, because each task reads the current LiveData value and
 * dereferences it with !!.
 */
package com.wx.clear.ui

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbelia.core.ext.getNameFromFilepath
import com.wx.clear.R
import com.wx.clear.common.CommonPath
import com.wx.clear.entity.FileBean
import com.wx.clear.entity.FileType
import com.wx.clear.entity.WxQq
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ScanSDViewModel : ViewModel() {
    /**
     * The pool is a public var; it is shut down when the view model is cleared.
     */
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    /**
     * shutdown() stops new submissions but lets queued scans finish, so tasks started before
     * clearing can still post values afterwards.
     */
    override fun onCleared() {
        executorService.shutdown()
    }
    /**
     * Position in this list is the row index that refresh and executorRun use: 0 cache, 1 audio, 2
     * images, 3 video, 4 emoji, 5 file. Worker threads mutate these objects directly instead of
     * building new ones.
     */
    private val _wxqq = MutableLiveData<List<WxQq>>()
    val wxQq: LiveData<List<WxQq>>
        get() = _wxqq

    var isqq: ObservableField<Boolean> = ObservableField<Boolean>(false)

    private val _screenshots = MutableLiveData<WxQq>()
    val screenshots: LiveData<WxQq>
        get() = _screenshots

    /**
     * initWxList must come first, because each queued task looks up its row in _wxqq.value.
     * Calling this again replaces the list with fresh zeroed rows and rescans everything.
     */
    fun loadWxList(isQQ: Boolean) {
        initWxList()
        wxPutValue(isQQ)
    }

    fun loadScreenshots() {
        // Set synchronously with setValue, so the caller must be on the main thread. This has to
        // happen before executorRun queues its task, which reads this object back with !!.
        _screenshots.value = WxQq(icon = 0, title = "截屏", status = 0, size = 0L)
        val paths = mutableListOf<String>()
        // Both folders go to one task, so the posted size is their combined total.
        paths.add(CommonPath.dcim_screenshots)
        paths.add(CommonPath.pictures_screenshots)
        executorRun(paths, FileType.SCREENSHOTS)
    }

    /**
     * Queues background scans for one row and returns at once; results arrive later through
     * postValue. An index outside 0..5 queues nothing. The account list is only used by the wx
     * branches of rows 1 and 4.
     */
    fun refresh(index: Int, isQQ: Boolean) {
        val paths = mutableListOf<String>()
        val files = CommonPath.wxAccounts()
        when (index) {
            0 -> {
                val wxqq = _wxqq.value
                // Only the size of row 0 is reset here, and the two additive tasks below build on
                // that value. If no rows exist yet, the safe calls skip the reset.
                wxqq?.get(0)?.size = 0
                allCachePath(paths, isQQ)
                executorRun(paths, FileType.CACHE)
                val lajs = mutableListOf<String>()
                allLajiPath(lajs, isQQ)
                // This is a second, separate task, so on a pool of five the cache and dustbin
                // scans can run at the same time.
                executorRun(lajs, FileType.DUSTBIN)
            }
            1 -> {
                if (isQQ) {
                    paths.add(CommonPath.qq_android_data_audio)
                } else {
                    if (files.size > 0) {
                        for (src in files) {
                            // One folder per account, e.g. account "abc" gives
                            // wx_android_data_path + "abc/voice2". With no accounts the path list
                            // is empty, and the task still marks the row done with size 0.
                            paths.add(CommonPath.wx_android_data_path + src + "/voice2")
                        }
                    }
                }
                executorRun(paths, FileType.AUDIO)
            }
            2 -> {
                if (isQQ) {
                    paths.add(CommonPath.qq_save_img1)
                    paths.add(CommonPath.qq_save_img2)
                    paths.add(CommonPath.qq_save_img3)
                    paths.add(CommonPath.qq_save_img4)
                    paths.add(CommonPath.qq_send_img1)
                    paths.add(CommonPath.qq_send_img2)
                    paths.add(CommonPath.qq_send_img3)
                    paths.add(CommonPath.qq_cache)
                    paths.add(CommonPath.qq_cache2)
                    paths.add(CommonPath.qq_xiaochengxu)
                    paths.add(CommonPath.qzone)
                } else {
                    // These are the same four roots that allVideoPath uses for wx. The rows differ
                    // only in getPath's filter: IMAGES keeps every visible file, while VIDEO keeps
                    // only .mp4.
                    paths.add(CommonPath.wx_external_download)
                    paths.add(CommonPath.wx_pictures_wx)
                    paths.add(CommonPath.wx_tencent_MicroMsg)
                    paths.add(CommonPath.wx_android_data)
                }
                executorRun(paths, FileType.IMAGES)
            }
            3 -> {
                allVideoPath(paths, isQQ)
                executorRun(paths, FileType.VIDEO)
            }
            4 -> {
                if (isQQ) {
                    paths.add(CommonPath.emoji1)
                    paths.add(CommonPath.emoji2)
                    paths.add(CommonPath.emoji3)
                    paths.add(CommonPath.emoji4)
                    paths.add(CommonPath.emoji5)
                    paths.add(CommonPath.emoji6)
                } else {
                    if (files.size > 0) {
                        for (src in files) {
                            paths.add(CommonPath.wx_android_data_path + src + "/emoji")
                        }
                    }
                }
                executorRun(paths, FileType.EMOJI)
            }
            5 -> {
                if (isQQ) {
                    paths.add(CommonPath.qq_download1)
                } else {
                    paths.add(CommonPath.wx_android_data_download)
                    paths.add(CommonPath.wx_download_wx)
                }
                executorRun(paths, FileType.FILE)
            }
        }
    }

    /**
     * Row 0 queues two tasks, so this queues seven in all on five threads, and the rows can finish
     * in any order.
     */
    private fun wxPutValue(isQQ: Boolean) {
        refresh(0, isQQ)
        refresh(1, isQQ)
        refresh(2, isQQ)
        refresh(3, isQQ)
        refresh(4, isQQ)
        refresh(5, isQQ)
    }

    /**
     * Status 0 marks a row as not yet scanned; the worker sets it to 1 when its scan is done. The
     * row order here must match the indices hard-coded in executorRun.
     */
    private fun initWxList() {
        val lists = mutableListOf<WxQq>()
        lists.add(WxQq(icon = R.mipmap.wxqq_clear, title = "缓存垃圾", status = 0, size = 0L, type = FileType.CACHE))
        lists.add(WxQq(icon = R.mipmap.wxqq_audio, title = "聊天语音", status = 0, size = 0L, type = FileType.AUDIO))
        lists.add(WxQq(icon = R.mipmap.wxqq_image, title = "图片文件", status = 0, size = 0L, type = FileType.IMAGES))
        lists.add(WxQq(icon = R.mipmap.wxqq_video, title = "视频文件", status = 0, size = 0L, type = FileType.VIDEO))
        lists.add(WxQq(icon = R.mipmap.wxqq_emoji, title = "表情文件", status = 0, size = 0L, type = FileType.EMOJI))
        lists.add(WxQq(icon = R.mipmap.wxqq_file, title = "下载文件", status = 0, size = 0L, type = FileType.FILE))
        _wxqq.value = lists
    }

    /**
     * Appends to the caller's list instead of returning one. For qq, only the direct children of
     * the cache directory are checked, and nothing is added when listFiles() returns null because
     * the directory is missing or unreadable.
     */
    fun allCachePath(tmpPaths: MutableList<String>, isQQ: Boolean) {
        if (isQQ) {
            val file = File(CommonPath.qq_android_data_cache)
            val listFiles = file.listFiles()
            if (listFiles != null) {
                val directories = mutableListOf<File>()
                for (f in listFiles) {
                    // only the "superplayer" cache directories are collected
                    var isPlayerDir = false
                    if (f.isDirectory) {
                        val absolutePath = f.absolutePath
                        val indexOf = absolutePath.indexOf("superplayer")
                        if (indexOf != -1) {
                            isPlayerDir = true
                        }
                    }
                    if (isPlayerDir) {
                        directories.add(f)
                    }
                }
                for (listFile in directories) {
                    val absolutePath = listFile.absolutePath
                    tmpPaths.add(absolutePath)
                }
            }
        } else {
            tmpPaths.add(CommonPath.wx_android_data_cache)
        }
    }

    /**
     * Appends a fixed set of paths that depends only on the flag.
     */
    fun allLajiPath(tmpPaths: MutableList<String>, isQQ: Boolean) {
        if (isQQ) {
            tmpPaths.add(CommonPath.qqlaj1)
            tmpPaths.add(CommonPath.qqlaj2)
        } else {
            tmpPaths.add(CommonPath.laj1)
            tmpPaths.add(CommonPath.laj2)
            tmpPaths.add(CommonPath.laj3)
            tmpPaths.add(CommonPath.laj4)
            tmpPaths.add(CommonPath.laj5)
            tmpPaths.add(CommonPath.laj6)
            tmpPaths.add(CommonPath.laj7)
        }
    }

    private fun allVideoPath(tmpPaths: MutableList<String>, isQQ: Boolean) {
        if (isQQ) {
            tmpPaths.add(CommonPath.qq_cacheVideo)
            tmpPaths.add(CommonPath.qq_Video)
        } else {
            tmpPaths.add(CommonPath.wx_external_download)
            tmpPaths.add(CommonPath.wx_pictures_wx)
            tmpPaths.add(CommonPath.wx_tencent_MicroMsg)
            tmpPaths.add(CommonPath.wx_android_data)
        }
    }

    /**
     * When typeLiveData is given, it also receives the raw file list of this scan.
     */
    private fun executorRun(
        paths: List<String>,
        type: FileType,
        typeLiveData: MutableLiveData<List<FileBean>>? = null
    ) {
        executorService.execute {
            // Files from every root go into one list, so the total is the sum across all the given
            // paths.
            val tmpPaths = mutableListOf<FileBean>()
            for (src in paths) {
                getPath(src, tmpPaths, type)
            }
            if (type == FileType.SCREENSHOTS) {
                val value = this._screenshots.value
                var size: Long = 0
                // Plain byte sum, e.g. files of 1200 and 800 bytes give size 2000.
                for (src in tmpPaths) {
                    size += src.size
                }
                // The existing row object is changed and then re-posted, so observers get the same
                // instance with new fields.
                value!!.status = 1
                value.size = size
                value.lists = tmpPaths
                Log.i("devtag","_screenshots.postValue(value)")
                this._screenshots.postValue(value)
            } else {
                // Read from the worker thread; this is whatever list the last initWxList stored.
                val value = this._wxqq.value
                var size: Long = 0
                for (src in tmpPaths) {
                    size += src.size
                }
                when (type) {
                    FileType.CACHE, FileType.DUSTBIN -> {
                        // CACHE and DUSTBIN both add into row 0 instead of assigning, so the two
                        // scans started by refresh(0) sum into one total, under a lock as they run
                        // at once; refresh(0) zeroes that row first so a rescan does not add onto
                        // the old figure.
                        value!!.get(0).status = 1
                        synchronized(value) { value.get(0).size = value.get(0).size + size }
                    }
                    // Unlike row 0, these rows overwrite both size and lists, so a rescan replaces
                    // the earlier result rather than adding to it. Row 0 never receives a file
                    // list.
                    FileType.AUDIO -> {
                        value!!.get(1).status = 1
                        value.get(1).size = size
                        value.get(1).lists = tmpPaths
                    }
                    FileType.IMAGES -> {
                        value!!.get(2).status = 1
                        value.get(2).size = size
                        value.get(2).lists = tmpPaths
                    }
                    FileType.VIDEO -> {
                        value!!.get(3).status = 1
                        value.get(3).size = size
                        value.get(3).lists = tmpPaths
                    }
                    FileType.EMOJI -> {
                        value!!.get(4).status = 1
                        value.get(4).size = size
                        value.get(4).lists = tmpPaths
                    }
                    FileType.FILE -> {
                        value!!.get(5).status = 1
                        value.get(5).size = size
                        value.get(5).lists = tmpPaths
                    }
                    else -> {}
                }
                // postValue may merge several posts made before the main thread runs into a single
                // delivery. That loses nothing here, because every post carries the same list
                // object.
                this._wxqq.postValue(value)
            }
            if (typeLiveData != null) {
                typeLiveData.postValue(tmpPaths)
            }
        }
    }

    /**
     * Depth-first walk that appends every matching file below path into paths. A missing path, an
     * unreadable directory or an empty directory adds nothing, and the recursion depth equals the
     * directory depth.
     */
    private fun getPath(path: String, paths: MutableList<FileBean>, type: FileType) {
        val file = File(path)
        if (file.exists()) {
            val listFiles = file.listFiles()
            if (listFiles == null || listFiles.isEmpty()) {
                return
            }
            for (src in listFiles) {
                // A hidden directory is skipped together with its whole subtree, not just its own
                // entry.
                if (src.isHidden) continue
                if (src.isDirectory) {
                    getPath(src.absolutePath, paths, type)
                } else {
                    when (type) {
                        FileType.VIDEO -> {
                            if (!src.exists() || !src.isFile) {
                                continue
                            }
                            // The suffix match is case-sensitive, so a file named clip.MP4 is left
                            // out. Video entries get no name field.
                            if (src.path.endsWith(".mp4")) {
                                paths.add(
                                    FileBean(
                                        path = src.absoluteFile.toString(),
                                        size = src.length(),
                                        type = type,
                                        icon = 0
                                    )
                                )
                            }
                        }
                        else -> {
                            if (!src.exists() || !src.isFile) {
                                continue
                            }
                            var fileName: String = src.name
                            if (fileName.isEmpty()) {
                                // The fallback derives a name from the absolute path when
                                // File.name comes back empty.
                                fileName = src.absolutePath.getNameFromFilepath()
                            }
                            paths.add(
                                FileBean(
                                    path = src.absolutePath,
                                    size = src.length(),
                                    type = type,
                                    name = fileName,
                                    icon = when (type) {
                                        // Only AUDIO and FILE entries get an icon; every other
                                        // type uses 0.
                                        FileType.AUDIO -> R.mipmap.wxqq_audio
                                        FileType.FILE -> R.mipmap.wxqq_file
                                        else -> 0
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
