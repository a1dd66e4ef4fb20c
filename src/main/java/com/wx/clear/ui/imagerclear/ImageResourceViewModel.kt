/*
 * Pages MediaStore rows for one FileType into FileBean lists, and counts how many rows match.
 * loadFiles builds a Pager whose FileClearPagingSource queries the content URI mapped to the type,
 * filtered by getBuildSelection and sorted by _ID descending, with a limit/offset window for each
 * page. Each row becomes a FileBean holding its path, size, name, an icon resource or APK
 * drawable, and a checked flag read from selectMap, so a selection is kept across reloads while
 * selectMap holds it with check true. loadFilesTotalNum runs the same query without paging.
 */
package com.wx.clear.ui.imagerclear

import android.graphics.drawable.Drawable
import android.provider.BaseColumns
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.norbelia.core.base.viewmodel.BaseViewModel
import com.norbelia.core.ext.getNameFromFilepath
import com.norbelia.core.util.GlobalUtil
import com.wx.clear.R
import com.wx.clear.entity.FileBean
import com.wx.clear.entity.FileType
import com.wx.clear.util.AppUtil
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ImageResourceViewModel : BaseViewModel() {
    companion object {

        private const val volumeName = "external"

        /**
         * getFileBean reads columns by index into this array (1 for DATA, 2 for SIZE, 4 for
         * DISPLAY_NAME), so reordering it changes which column each index reads.
         */
        private val PROJECTION =
                arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_MODIFIED,
                        MediaStore.MediaColumns.DISPLAY_NAME)

        /**
         * Images, video and audio use their own media tables, while the other types share the
         * Files table and are told apart only by the selection from getBuildSelection.
         */
        private val map = mapOf(
                Pair(FileType.IMAGES, MediaStore.Images.Media.getContentUri(volumeName)),
                Pair(FileType.VIDEO, MediaStore.Video.Media.getContentUri(volumeName)),
                Pair(FileType.AUDIO, MediaStore.Audio.Media.getContentUri(volumeName)),

                Pair(FileType.APK, MediaStore.Files.getContentUri(volumeName)),
                Pair(FileType.BIG_FILE, MediaStore.Files.getContentUri(volumeName)),
                Pair(FileType.DOC, MediaStore.Files.getContentUri(volumeName)),
                Pair(FileType.GIF, MediaStore.Files.getContentUri(volumeName)),
                Pair(FileType.ZIP, MediaStore.Files.getContentUri(volumeName)))

        /**
         * Page keys are counted in pages of this size, and load multiplies a key by it to get the
         * row offset.
         */
        const val LOAD_PAGE_SIZE = 40
        const val LOAD_DEFAULT_INDEX = 0
    }

    // 选择的多个集合
    val selectMap: MutableMap<String, FileBean> = LinkedHashMap()

    /**
     * Paging 加载文件
     */
    fun loadFiles(type: FileType): Flow<PagingData<FileBean>> {

        // The initial load is one page, so key 0 covers rows 0–39 and the next key is 1, while
        // maxSize lets Paging drop pages once 200 rows are held.
        val config = PagingConfig(
                pageSize = LOAD_PAGE_SIZE,
                enablePlaceholders = true,
                initialLoadSize = LOAD_PAGE_SIZE,
                maxSize = LOAD_PAGE_SIZE * 5)

        // A new paging source is created for each refresh, and cachedIn keeps the loaded pages in
        // viewModelScope so that later collectors share them.
        return Pager(config, pagingSourceFactory = { FileClearPagingSource(type) }).flow
                .cachedIn(viewModelScope)
    }

    /**
     * 加载总数
     * @param type FileType
     */
    suspend fun loadFilesTotalNum(type: FileType): Int {
        // Counts rows with the same URI and selection the pages use, so the total matches what
        // paging can return, and a null cursor counts as 0.
        val contentResolver = GlobalUtil.context.contentResolver
        val cursor = contentResolver.query(map[type]!!,
                PROJECTION,
                getBuildSelection(type),
                null, null)
        val count = cursor?.count ?: 0
        cursor?.close()
        return count
    }

    /**
     * Returns a SQL WHERE clause, where null means no filter, so the image, video and audio tables
     * return every row.
     */
    fun getBuildSelection(type: FileType): String? {
        // 查询条件
        return when (type) {
            FileType.DOC -> buildDocSelection()
            FileType.APK -> MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
            FileType.GIF -> {
                MediaStore.Files.FileColumns.DATA + " LIKE '%.gif'"
            }
            FileType.ZIP -> {
                "(${MediaStore.Files.FileColumns.MIME_TYPE} == 'application/zip')"
            }
            // 10485760 is 10 × 1024 × 1024 bytes, and 51200 on the next line is 50 × 1024.
            FileType.BIG_FILE -> MediaStore.Files.FileColumns.SIZE + " > 10485760"
            FileType.SMALL_FILE -> MediaStore.Files.FileColumns.SIZE + " < 51200"
            else -> null
        }
    }

    /**
     * Appends one equality clause per MIME type followed by " OR ", then cuts after the last ")"
     * to drop the trailing " OR ", giving for example "(mime_type=='text/plain') OR
     * (mime_type=='text/html')".
     */
    private fun buildDocSelection(): String {
        val sb = StringBuilder()
        for (mimeType in getDocMimeType()) {
            sb.append("(" + MediaStore.Files.FileColumns.MIME_TYPE + "=='" + mimeType + "') OR ")
        }
        return sb.substring(0, sb.lastIndexOf(")") + 1)
    }

    /**
     * Each type is matched exactly, and list order sets the order of the OR terms.
     */
    private fun getDocMimeType(): List<String> {
        val list = ArrayList<String>()
        list.add("text/plain")
        list.add("text/html")
        list.add("application/pdf")
        list.add("application/epub")
        list.add("application/msword")
        list.add("application/vnd.ms-excel")
        list.add("application/vnd.ms-powerpoint")
        return list
    }

    /**
     * Declared inner so it can read selectMap and call getBuildSelection.
     */
    private inner class FileClearPagingSource(val type: FileType) : PagingSource<Int, FileBean>() {
        override fun getRefreshKey(state: PagingState<Int, FileBean>): Int? {
            // We need to get the previous key (or next key if previous is null) of the page
            // that was closest to the most recently accessed index.
            // Anchor position is the most recently accessed index
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                // The refresh key is the page next to the anchor's neighbour, so a prevKey of 2
                // gives 3, and with no previous page a nextKey of 4 also gives 3.
                anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileBean> {
            // A null key means the first load, which starts at page 0.
            val position = params.key ?: LOAD_DEFAULT_INDEX
            return try {
                // The offset uses LOAD_PAGE_SIZE rather than loadSize, so keys stay in page units:
                // key 3 reads from row 120.
                val list = getFileBean(params.loadSize, position * LOAD_PAGE_SIZE)
                // A larger load moves the key forward by loadSize / 40 pages, so loadSize 80 from
                // key 0 gives next key 2, and an empty page stops appending.
                val nextPage = if (list.isEmpty()) null else position + (params.loadSize / LOAD_PAGE_SIZE)

                LoadResult.Page(
                        data = list,
                        prevKey = if (position == LOAD_DEFAULT_INDEX) null else position - 1,
                        nextKey = nextPage)
            } catch (e: Exception) {
                // A query or cursor failure becomes an error result that the paging UI can retry
                // instead of an exception thrown to the collector.
                LoadResult.Error(e)
            }
        }

        private fun getFileBean(pageSize: Int, offset: Int): List<FileBean> {
            val contentResolver = GlobalUtil.context.contentResolver
            // The sort-order argument carries "limit … offset …" after the ORDER BY, so the
            // provider returns only this window, newest _ID first.
            val cursor = contentResolver.query(
                    map[type]!!,
                    PROJECTION,
                    getBuildSelection(type),
                    null,
                    // 限制获取范围
                    BaseColumns._ID + " desc limit $pageSize offset $offset"
            )
            Timber.d(" desc limit $pageSize offset $offset")

            val list = mutableListOf<FileBean>()
            cursor?.use {
                _cursor ->
                _cursor.moveToFirst()
                while (!_cursor.isAfterLast) {
                    var fileName = _cursor.getString(_cursor.getColumnIndex(PROJECTION[4]))
                    if (TextUtils.isEmpty(fileName)) { // DISPLAY_NAME获取有些为空，手动截取
                        val filePath = _cursor.getString(_cursor.getColumnIndex(PROJECTION[1]))
                        fileName = filePath.getNameFromFilepath()
                    }
                    val filePath = _cursor.getString(_cursor.getColumnIndex(PROJECTION[1]))
                    var imgResId = 0
                    var icon: Drawable? = null

                    // The first matching branch wins, and suffix matching is case-sensitive, so
                    // the media extensions leave imgResId at 0 and icon null.
                    when {
                        filePath.endsWith(".apk") -> {
                            icon = AppUtil.getApkIcon(GlobalUtil.context, filePath)
                        }

                        filePath.endsWith(".doc") || filePath.endsWith(".txt") || filePath.endsWith(".ppt") || filePath.endsWith(".xml") -> {
                            imgResId = R.mipmap.ic_launcher
                        }

                        filePath.endsWith(".mp4") || filePath.endsWith(".avi") || filePath.endsWith(".png") || filePath.endsWith(".jpeg") -> {
                            // 媒体文件不设置图标
                        }
                        else -> {
                            imgResId = R.mipmap.ic_launcher
                        }
                    }
                    val filePathSize = _cursor.getLong(_cursor.getColumnIndex(PROJECTION[2]))
                    // 找到数据存在selectMap中且仍选中
                    if (selectMap[filePath]?.check == true) {
                        list.add(FileBean(
                                filePath,
                                filePathSize,
                                type,
                                fileName,
                                imgResId,
                                icon,
                                true
                        ))
                    } else {
                        list.add(FileBean(
                                filePath,
                                filePathSize,
                                type,
                                fileName,
                                imgResId,
                                icon,
                                false
                        ))
                    }
                    // Skipping this step would read the same row forever.
                    _cursor.moveToNext()
                }
            }
            // use has already closed the cursor here, including when the loop throws.
            return list
        }
    }
}
