// Stands in for Android's MediaStore provider (the phone's, authority "media"), which Robolectric lacks.
package stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Indexes the files under external storage in an in-memory SQLite table and answers the queries
 * and deletes the app makes on content://media/external/{images,video,audio}/media and
 * content://media/external/file. The index is brought up to date with the disk before every query.
 */
class MediaStoreStub : ContentProvider() {

    private lateinit var helper: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        helper = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, " +
                        "_size INTEGER, date_modified INTEGER, _display_name TEXT, mime_type TEXT, media_type INTEGER)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Unlike the phone's provider, which lists a file only once the media scanner has seen it,
        // this re-reads the disk on every query.
        sync()
        val builder = SQLiteQueryBuilder()
        builder.tables = TABLE
        viewOf(uri)?.let { builder.appendWhere(it) }
        // sortOrder is used as ORDER BY text, so a "_id desc limit N offset M" order pages the rows.
        return builder.query(helper.readableDatabase, projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val where = listOfNotNull(viewOf(uri), selection?.let { "($it)" }).joinToString(" AND ")
        return helper.writableDatabase.delete(TABLE, where.ifEmpty { null }, selectionArgs)
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Adds nothing and gives null, where the phone's provider adds a row and returns its uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Changes no row and gives 0, where the phone's provider updates the matching rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    /**
     * The where clause of the table view the uri names, null for all files.
     */
    private fun viewOf(uri: Uri): String? {
        val segments = uri.pathSegments
        return when {
            segments.size >= 3 && segments[2] == "media" -> when (segments[1]) {
                "images" -> "media_type = $MEDIA_TYPE_IMAGE"
                "audio" -> "media_type = $MEDIA_TYPE_AUDIO"
                "video" -> "media_type = $MEDIA_TYPE_VIDEO"
                else -> throw IllegalArgumentException("Unknown uri $uri")
            }
            segments.size == 2 && segments[1] == "file" -> null
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
    }

    /**
     * Adds files that are new or changed on disk and drops rows whose file is gone; hidden files
     * and folders are left out, as the app's own scans do.
     */
    @Synchronized
    private fun sync() {
        val root = Environment.getExternalStorageDirectory()
        val files = root.walkTopDown()
            .onEnter { it == root || !it.isHidden }
            .filter { it.isFile && !it.isHidden }
            .toList()
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val indexed = HashMap<String, Pair<Long, Long>>()
            db.query(TABLE, arrayOf("_data", "_size", "date_modified"), null, null, null, null, null).use {
                while (it.moveToNext()) {
                    indexed[it.getString(0)] = Pair(it.getLong(1), it.getLong(2))
                }
            }
            for (file in files) {
                val path = file.absolutePath
                val size = file.length()
                val modified = file.lastModified() / 1000
                val known = indexed.remove(path)
                if (known == null) {
                    db.insertWithOnConflict(TABLE, null, valuesOf(file, size, modified), SQLiteDatabase.CONFLICT_IGNORE)
                } else if (known != Pair(size, modified)) {
                    db.update(TABLE, valuesOf(file, size, modified), "_data = ?", arrayOf(path))
                }
            }
            for (gone in indexed.keys) {
                db.delete(TABLE, "_data = ?", arrayOf(gone))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun valuesOf(file: File, size: Long, modified: Long): ContentValues {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        val mediaType = when {
            mimeType == null -> MEDIA_TYPE_NONE
            mimeType.startsWith("image/") -> MEDIA_TYPE_IMAGE
            mimeType.startsWith("audio/") -> MEDIA_TYPE_AUDIO
            mimeType.startsWith("video/") -> MEDIA_TYPE_VIDEO
            else -> MEDIA_TYPE_NONE
        }
        return ContentValues().apply {
            put("_data", file.absolutePath)
            put("_size", size)
            put("date_modified", modified)
            put("_display_name", file.name)
            put("mime_type", mimeType)
            put("media_type", mediaType)
        }
    }

    companion object {
        private const val TABLE = "files"

        // The values of MediaStore.Files.FileColumns.MEDIA_TYPE_*.
        private const val MEDIA_TYPE_NONE = 0
        private const val MEDIA_TYPE_IMAGE = 1
        private const val MEDIA_TYPE_AUDIO = 2
        private const val MEDIA_TYPE_VIDEO = 3
    }
}
