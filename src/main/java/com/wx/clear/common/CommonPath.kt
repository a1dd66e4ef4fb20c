/*
 * Builds absolute folder paths under the external storage root for two chat apps' data, saved
 * media, caches and logs, plus two screenshot folders. Every property is a getter that joins a
 * base path with a fixed suffix, so paths nest: wx_android_data_download is built from
 * wx_android_data_path, which is built from wx_android_data. wxAccounts lists the subfolder names
 * found under wx_android_data_path.
 */
package com.wx.clear.common

import android.os.Environment
import java.io.File

/**
 * Folders are read from the storage root on every access, so they follow a root that changes.
 */
object CommonPath {
    /**
     * Has no trailing slash, while every derived path ends with one, so suffixes are joined
     * without extra separators; with root /x, dcim_screenshots is /x/DCIM/Screenshots/.
     */
    private val root: String
        get() = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Private base for the qq_ paths under Android/data; the wx_ side exposes its own base as
     * wx_android_data.
     */
    private val qq_android_data: String
        get() = "$root/Android/data/com.tencent.mobileqq/"

    // 微信
    val wx_android_data: String
        get() = "$root/Android/data/com.tencent.mm/"
    val wx_android_data_path: String
        get() = "${wx_android_data}MicroMsg/"
    val wx_android_data_cache: String
        get() = "${wx_android_data}cache/"
    val wx_android_data_download: String
        get() = "${wx_android_data_path}Download/"
    val wx_tencent_MicroMsg: String
        get() = "$root/tencent/MicroMsg/"
    val wx_pictures_wx: String
        get() = "$root/Pictures/WeiXin/"
    val wx_external_download: String
        get() = "$root/Download/WeiXin/"
    val wx_download_wx: String
        get() = "$root/Download/WeiXin/"

    // 微信垃圾
    val laj1: String
        get() = "${wx_tencent_MicroMsg}xlog/"
    /**
     * laj1 to laj4 sit under wx_tencent_MicroMsg, while laj5 to laj7 repeat the xlog, crash and
     * CheckResUpdate names under wx_android_data_path.
     */
    val laj2: String
        get() = "${wx_tencent_MicroMsg}crash/"
    val laj3: String
        get() = "${wx_tencent_MicroMsg}CheckResUpdate/"
    val laj4: String
        get() = "${wx_tencent_MicroMsg}WebviewCache/"
    val laj5: String
        get() = "${wx_android_data_path}xlog/"
    val laj6: String
        get() = "${wx_android_data_path}crash/"
    val laj7: String
        get() = "${wx_android_data_path}CheckResUpdate/"

    // QQ
    val qq_android_data_audio: String
        get() = "${qq_android_data}Tencent/MobileQQ/ptt/"
    /**
     * Many qq_ and emoji paths come in pairs, one under root/tencent and one under the
     * qq_android_data app folder; emoji1 and emoji2 are one such pair.
     */
    val qq_android_data_cache: String
        get() = "${qq_android_data}cache/"
    val qq_save_img1: String
        get() = "$root/Pictures/QQ/"
    val qq_save_img2: String
        get() = "$root/tencent/QQ_Images/"
    val qq_save_img3: String
        get() = "${qq_android_data}Tencent/QQ_Images/"
    val qq_save_img4: String
        get() = "$root/tencent/QQ_Favorite/"
    val qq_send_img1: String
        get() = "$root/tencent/MobileQQ/chatpic/"
    val qq_send_img2: String
        get() = "${qq_android_data}Tencent/MobileQQ/chatpic/"
    val qq_send_img3: String
        get() = "${qq_android_data}Tencent/MobileQQ/photo/"
    val qq_cache: String
        get() = "$root/tencent/MobileQQ/diskcache/"
    val qq_cache2: String
        get() = "${qq_android_data}Tencent/MobileQQ/diskcache/"
    val qq_xiaochengxu: String
        get() = "${qq_android_data}Tencent/mini/"
    val qzone: String
        get() = "${qq_android_data}qzone/"
    val qq_cacheVideo: String
        get() = "${qq_android_data}Tencent/MobileQQ/shortvideo/"
    val qq_Video: String
        get() = "$root/tencent/QQ_Video/"
    val emoji1: String
        get() = "$root/tencent/MobileQQ/emoticon/"
    val emoji2: String
        get() = "${qq_android_data}Tencent/MobileQQ/emoticon/"
    val emoji3: String
        get() = "$root/tencent/MobileQQ/.emotionsm/"
    val emoji4: String
        get() = "${qq_android_data}Tencent/MobileQQ/.emotionsm/"
    val emoji5: String
        get() = "$root/tencent/MobileQQ/DoutuRes/"
    val emoji6: String
        get() = "${qq_android_data}Tencent/MobileQQ/DoutuRes/"
    val qq_download1: String
        get() = "${qq_android_data}Tencent/QQfile_recv/"

    // QQ垃圾
    val qqlaj1: String
        get() = "$root/tencent/msflogs/"
    val qqlaj2: String
        get() = "${qq_android_data}Tencent/msflogs/"

    // 截屏
    val dcim_screenshots: String
        get() = "$root/DCIM/Screenshots/"
    val pictures_screenshots: String
        get() = "$root/Pictures/Screenshots/"

    /**
     * 微信账号文件夹名称
     */
    fun wxAccounts(): List<String> {
        // listFiles returns null when the folder is missing or cannot be read, and that case gives
        // an empty list instead of an exception.
        val files = File(wx_android_data_path).listFiles() ?: return emptyList()
        // Returns plain folder names, not paths; plain files at that level are dropped.
        return files.filter { it.isDirectory }.map { it.name }
    }
}
