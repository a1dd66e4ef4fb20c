/*
 * Scans the tree under CommonPath.wx_android_data_path for duplicate images, .mp4 videos or
 * documents on a background pool, and publishes the groups it finds through mapRepetitionLiveData.
 * Each public repetition call submits one task that makes two fresh maps, walks the tree with the
 * matching recursive getPath function and posts the result. The walk keeps the first file seen for
 * each key in one map. From the second hit on, it gathers every file with that key into a list in
 * the other map. The three walks differ only in the extensions they accept and the flags they set
 * on each FileBean.
 */
package com.wx.clear.ui.repetition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbelia.core.ext.pathMd5
import com.wx.clear.common.CommonPath
import com.wx.clear.entity.FileBean
import com.wx.clear.entity.FileType
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Holds the executor and the LiveData, while scan state lives only in each task's local maps.
 * Concurrent scans therefore never share maps, but they do share the one LiveData, and whichever
 * task posts last sets the value observers see.
 */
class RepetitionViewModel : ViewModel() {


    /**
     * Up to five scans run at once, and extra submissions wait in the pool's queue. This class
     * never recreates the pool, so after onCleared shuts it down any further repetition call makes
     * execute throw RejectedExecutionException.
     */
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    override fun onCleared() {
        // shutdown lets tasks already queued or running finish and post their results, but it
        // accepts no new ones and does not interrupt a walk in progress.
        executorService.shutdown()
    }

    /**
     * Keyed by the pathMd5 value, with each list holding two or more FileBeans that share that
     * key. It is written from pool threads with postValue, so each value reaches observers on the
     * main thread later.
     */
    private val _mapRepetitionLiveData = MutableLiveData<HashMap<String, List<FileBean>>>()
    /**
     * Exposes the same mutable object rather than a read-only LiveData view, so callers can also
     * set it.
     */
    val mapRepetitionLiveData = _mapRepetitionLiveData

    /**
     * 文件类型筛选
     * <key，Bean>：查询过程中的缓存集合
     * <key，List<Bean>>：去重的集合
     */
    fun repetitionImg() {
        // The maps are made inside the task, so each run starts empty and results from an earlier
        // scan never carry over.
        executorService.execute {
            val map = HashMap<String, FileBean>()
            val mapRepetition = HashMap<String, List<FileBean>>()
            getPathImg(CommonPath.wx_android_data_path, map, mapRepetition)
            // postValue is needed because this runs off the main thread. The size logged after it
            // is the number of duplicate groups, not the number of files.
            _mapRepetitionLiveData.postValue(mapRepetition)
            Timber.d("repetitionImg size = ${mapRepetition.size}")
        }
    }


    /**
     * 文件类型筛选
     * <key，Bean>：查询过程中的缓存集合
     * <key，List<Bean>>：去重的集合
     */
    fun repetitionVideo() {
        // Same flow as repetitionImg; only the walk function and its extension filter change.
        executorService.execute {
            val map = HashMap<String, FileBean>()
            val mapRepetition = HashMap<String, List<FileBean>>()
            getPathVideo(CommonPath.wx_android_data_path, map, mapRepetition)
            _mapRepetitionLiveData.postValue(mapRepetition)
            Timber.d("repetitionVideo size = ${mapRepetition.size}")
        }
    }

    /**
     * Same flow for documents. An empty map is posted when the root is missing, has nothing to
     * list, or no two documents share a key.
     */
    fun repetitionFile() {
        executorService.execute {
            val map = HashMap<String, FileBean>()
            val mapRepetition = HashMap<String, List<FileBean>>()
            getPathFile(CommonPath.wx_android_data_path, map, mapRepetition)
            _mapRepetitionLiveData.postValue(mapRepetition)
            Timber.d("repetitionFile size = ${mapRepetition.size}")
        }
    }


    //<key，Bean>：查询过程中的缓存集合
    //<key，List<Bean>>：去重的集合
    private fun getPathImg(
        path: String,
        map: HashMap<String, FileBean>,
        mapRepetition: HashMap<String, List<FileBean>>
    ) {

        // A missing root or subdirectory just ends this branch, and nothing is reported.
        val file = File(path)
        if (!file.exists()) {
            return
        }
        // listFiles returns null when the path is not a readable directory, so null and empty both
        // end the branch.
        val listFiles = file.listFiles()
        if (listFiles.isNullOrEmpty()) {
            return
        }
        for (file1 in listFiles) {
            // Hidden directories are skipped too, so nothing below them is scanned.
            if (file1.isHidden) {
                continue
            }
            if (file1.isDirectory) {
                // Recurses with the same two maps, so a duplicate can be matched across any
                // directories in the tree. Recursion depth equals directory depth.
                getPathImg(file1.absolutePath, map, mapRepetition)
            } else {
                if (file1.exists() && file1.isFile) {
                    // endsWith is case-sensitive, so a name ending in .JPG or .PNG is not counted.
                    if (file1.path.endsWith(".png") || file1.path.endsWith(".jpg") || file1.path.endsWith(
                            ".jpeg"
                        )
                    ) {

                        // The key is the MD5 of the file's bytes, so two files count as
                        // duplicates only when their content is the same.
                        val md5 = file1.absolutePath.pathMd5()
                        // The first hit for a key only goes into map; a group appears in
                        // mapRepetition from the second hit on. Example: if a, b and c share key K
                        // in that order, a sets map[K]=a, b sets mapRepetition[K]=[b, a], and c is
                        // appended to give [b, a, c].
                        if (map.containsKey(md5)) {
                            if (mapRepetition.containsKey(md5)) {
                                /** 存在 */
                                (mapRepetition[md5] as MutableList<FileBean>?)?.apply {
                                    add(
                                        FileBean(
                                            file1.path,
                                            file1.length(),
                                            FileType.IMAGES,
                                            isRepetition =  md5,
                                            isImage = true
                                        )
                                    )
                                }

                            } else {
                                val mutableList = mutableListOf<FileBean>()
                                mutableList.add(
                                    FileBean(
                                        file1.path,
                                        file1.length(),
                                        FileType.IMAGES,
                                        isRepetition =  md5,
                                        isImage = true
                                    )
                                )
                                // The first-seen file is added second, taking its path from map.
                                // map always holds md5 on this branch, so the !! cannot fail here.
                                mutableList.add(
                                    FileBean(
                                        map[md5]!!.path,
                                        file1.length(),
                                        FileType.IMAGES,
                                        isRepetition =  md5,
                                        isImage = true
                                    )
                                )
                                mapRepetition[md5] = mutableList
                            }

                        } else {
                            // Only the first file per key is cached, and later files with the same
                            // key never replace it.
                            map[md5] = FileBean(
                                file1.path,
                                file1.length(),
                                FileType.IMAGES,
                                isRepetition =  md5,
                                isImage = true
                            )
                        }
                    }
                }
            }
        }
    }


    //<key，Bean>：查询过程中的缓存集合
    //<key，List<Bean>>：去重的集合
    private fun getPathVideo(
        path: String,
        map: HashMap<String, FileBean>,
        mapRepetition: HashMap<String, List<FileBean>>
    ) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        val listFiles = file.listFiles()
        if (listFiles.isNullOrEmpty()) {
            return
        }
        for (file1 in listFiles) {
            if (file1.isHidden) {
                continue
            }
            if (file1.isDirectory) {
                getPathVideo(file1.absolutePath, map, mapRepetition)
            } else {
                if (file1.exists() && file1.isFile) {
                    // Only a lowercase .mp4 ending counts, and other video extensions are ignored.
                    if (file1.path.endsWith(".mp4")) {
                        val md5 = file1.absolutePath.pathMd5()
                        // Same grouping as getPathImg. These beans carry only the path, the key
                        // and, in the new-group branch, isImage = false.
                        if (map.containsKey(md5)) {
                            if (mapRepetition.containsKey(md5)) {
                                /** 存在 */
                                (mapRepetition[md5] as MutableList<FileBean>?)?.apply {
                                    add(
                                        FileBean(
                                            file1.path,
                                            isRepetition =  md5
                                        )
                                    )
                                }

                            } else {
                                val mutableList = mutableListOf<FileBean>()
                                mutableList.add(
                                    FileBean(
                                        file1.path,
                                        isRepetition =  md5,
                                        isImage = false
                                    )
                                )

                                mutableList.add(
                                    FileBean(
                                        map[md5]!!.path,
                                        isRepetition =  md5,
                                        isImage = false
                                    )
                                )

                                mapRepetition[md5] = mutableList
                            }

                        } else {
                            map[md5] = FileBean(
                                file1.path,
                                isRepetition =  md5
                            )
                        }
                    }
                }
            }
        }
    }


    //<key，Bean>：查询过程中的缓存集合
    //<key，List<Bean>>：去重的集合
    private fun getPathFile(
        path: String,
        map: HashMap<String, FileBean>,
        mapRepetition: HashMap<String, List<FileBean>>
    ) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        val listFiles = file.listFiles()
        if (listFiles.isNullOrEmpty()) {
            return
        }
        for (file1 in listFiles) {
            if (file1.isHidden) {
                continue
            }
            if (file1.isDirectory) {
                getPathFile(file1.absolutePath, map, mapRepetition)
            } else {
                if (file1.exists() && file1.isFile) {
                    // Only these five lowercase extensions count, so names such as .docx or .xlsx
                    // end differently and are skipped.
                    if (file1.path.endsWith(".txt") ||
                        file1.path.endsWith(".pdf") ||
                        file1.path.endsWith(".doc") ||
                        file1.path.endsWith(".xls") ||
                        file1.path.endsWith(".ppt")
                    ) {
                        val md5 = file1.absolutePath.pathMd5()
                        if (map.containsKey(md5)) {
                            if (mapRepetition.containsKey(md5)) {
                                /** 存在 */
                                (mapRepetition[md5] as MutableList<FileBean>?)?.apply {
                                    add(
                                        FileBean(
                                            file1.path,
                                            isRepetition =  md5
                                        )
                                    )
                                }

                            } else {
                                val mutableList = mutableListOf<FileBean>()
                                mutableList.add(
                                    FileBean(
                                        file1.path,
                                        isRepetition =  md5,
                                        isFile = true
                                    )
                                )
                                mutableList.add(
                                    FileBean(
                                        map[md5]!!.path,
                                        isRepetition =  md5,
                                        isFile = true
                                    )
                                )
                                // The two-item list is stored under the key, so later matches
                                // append to it.
                                mapRepetition[md5] = mutableList
                            }

                        } else {
                            map[md5] = FileBean(
                                file1.path,
                                isRepetition =  md5
                            )
                        }
                    }
                }
            }
        }
    }


}
