/*
 * Lists installed apps and lets the user either uninstall the checked ones in sequence or, in
 * cache mode, open a tapped app's system details screen. A view model loads the app list on the IO
 * dispatcher, and the activity passes it to the adapter through LiveData. Uninstalls run as a
 * chain. The delete button starts the first checked app and stores its row in unInstallIndex, and
 * the package-removed receiver drops that row and starts the next checked app. The receiver reads
 * the activity's adapter and index directly; it is registered in initData and unregistered in
 * onDestroy.
 */
package com.wx.clear.ui.uninstall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.core.base.adapter.CommonAdapter
import com.norbelia.core.base.view.activity.BaseBindingActivity
import com.norbelia.core.ext.gone
import com.norbelia.core.ext.invisible
import com.norbelia.core.ext.visible
import com.norbelia.core.util.GlobalUtil
import com.norbelia.core.util.dp2px
import com.norbelia.core.view.SpacesItemDecoration
import com.wx.clear.BR
import com.wx.clear.R
import com.wx.clear.databinding.ActivityUninstallBinding
import com.wx.clear.databinding.ItemUninstallBinding
import com.wx.clear.entity.AppEntity
import com.wx.clear.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UninstallActivity : BaseBindingActivity<ActivityUninstallBinding>() {
    companion object {
        const val cacheTag = "cacheTag"
        /**
         * The mode travels as a boolean extra under cacheTag, and initData reads it back with
         * false as the default.
         */
        fun launch(context: Context, isCache: Boolean) {
            val intent = Intent(context, UninstallActivity::class.java)
            intent.putExtra(cacheTag, isCache)
            context.startActivity(intent)
        }
    }

    /**
     * Row of the app whose uninstall this screen started, or -1 when there is none; the receiver
     * matches removed packages against this row only.
     */
    private var unInstallIndex = -1
    private var isCache = false
    lateinit var uninstallAdapter: UninstallAdapter
    /**
     * A single instance is held so that the object registered in initData is the same one
     * unregistered in onDestroy.
     */
    private val mUninstallReceiver = UnInstallReceiver(this)

    class UnInstallReceiver(private val uninstallActivity: UninstallActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String = intent.action.orEmpty()
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (Intent.ACTION_PACKAGE_REMOVED == action) {
                // A removal broadcast carries a package: Uri, so the scheme-specific part is the
                // package name; if that is empty, the whole data string is used with its
                // "package:" prefix stripped.
                var packageName: String? =
                    intent.data?.schemeSpecificPart
                if (TextUtils.isEmpty(packageName)) {
                    packageName = intent.dataString
                    if (!TextUtils.isEmpty(packageName) && packageName!!.contains("package:")) {
                        packageName = packageName.replace("package:", "")
                    }
                }
                // A removal that is part of an update carries EXTRA_REPLACING; those are ignored
                // so an upgraded app keeps its row, and so are removals of apps this screen did
                // not start uninstalling.
                val extraReplace: Boolean = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                // getOrNull yields null when the index is -1 or past the end, so for any non-empty
                // removed name the match below fails and the broadcast is ignored.
                val tracked = uninstallActivity.uninstallAdapter.list.getOrNull(uninstallActivity.unInstallIndex)
                if (!TextUtils.isEmpty(packageName) && !extraReplace && tracked?.packagerName == packageName) {
                    uninstallActivity.clearText()
                    val removedIndex = uninstallActivity.unInstallIndex
                    // Only drop a row when this screen started the uninstall
                    if (removedIndex in uninstallActivity.uninstallAdapter.list.indices) {
                        // The adapter is notified at the old index, and then the entry leaves the
                        // list, so later rows shift up by one.
                        uninstallActivity.uninstallAdapter.notifyItemRemoved(removedIndex)
                        uninstallActivity.uninstallAdapter.list.removeAt(removedIndex)
                    }
                    uninstallActivity.unInstallIndex = -1
                    // The scan runs on the shortened list. For example, with rows 1 and 3 checked,
                    // removing row 1 moves the other app to row 2, so unInstallIndex becomes 2. If
                    // no row is checked, the index stays -1 and the chain stops.
                    uninstallActivity.uninstallAdapter.list.forEachIndexed { index, appEntity ->
                        if (appEntity.check) {
                            uninstallActivity.unInstallIndex = index
                            AppUtil.uninstallApp(appEntity.packagerName)
                            // Because forEachIndexed is inline, this return leaves onReceive, so
                            // only one uninstall is started per broadcast.
                            return
                        }
                    }
                }
            }
        }

    }

    private val vm: UninstallViewModel by lazy { ViewModelProvider(this)[UninstallViewModel::class.java] }
    override fun initData() {
        val color = ContextCompat.getColor(this, R.color.black)
        window.statusBarColor = color
        isCache = intent.getBooleanExtra(cacheTag, false)
        if (isCache) {
            binding.layoutTitle.setTitle("缓存")
            binding.del.gone()
        } else {
            binding.layoutTitle.setTitle("卸载")
        }
        uninstallAdapter =
            UninstallAdapter(isCache, this, R.layout.item_uninstall, BR.data)
        // The load is posted from a background thread, and LiveData hands its latest value to a
        // new observer, so observing after the call still receives the list.
        vm.loadApp()
        vm.apps.observe(this) {
            uninstallAdapter.setNewData(it)
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@UninstallActivity)
            adapter = uninstallAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    this@UninstallActivity,
                    1,
                    0,
                    1
                ).setParam(
                    R.color.divider_color, dp2px(1f), 12f, 12f
                )
            )
        }
        // Sets the button to its default label; the receiver resets it the same way after each
        // matched removal.
        clearText()
        binding.del.setOnClickListener {
            // Disable click temporarily
            it.isClickable = false
            // The labelled run lets return@loop stop at the first checked row, so one click starts
            // one uninstall and the receiver continues the chain.
            run loop@{
                uninstallAdapter.list.forEachIndexed { index, app ->
                    if (app.check) {
                        unInstallIndex = index
                        AppUtil.uninstallApp(app.packagerName)
                        return@loop
                    }
                }
            }

            // Clicks are re-enabled 600 ms later whether or not an uninstall started.
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
        // The adapter calls this after toggling the row's check, so the count already includes the
        // tap; in cache mode the tapped row's package is opened instead.
        uninstallAdapter.onItemClick = { view, position ->
            if (isCache) {
                reset(uninstallAdapter.getItem(position).packagerName)
            } else {
                val selectCount = uninstallAdapter.list.filter { app ->
                    app.check
                }.size
                binding.del.text = "卸载应用（$selectCount）个"
            }
        }

        //添加删除监听
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: Uri, and a filter without this data scheme would not
        // match them.
        filter.addDataScheme("package")
        registerReceiver(mUninstallReceiver, filter)
    }


    private fun clearText() {
        binding.del.text = "卸载软件"
    }

    fun reset(packageName: String) {
        // Builds a package:<name> Uri and opens the system application details screen for that
        // package.
        val packageURI = Uri.parse("package:$packageName")
        val uninstallIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        startActivity(uninstallIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放广播监听
        unregisterReceiver(mUninstallReceiver)
    }

    /**
     * The list starts with no value; postValue is used because loadApp sets it from the IO
     * dispatcher rather than the main thread.
     */
    class UninstallViewModel : ViewModel() {
        var apps: MutableLiveData<List<AppEntity>> = MutableLiveData()
        fun loadApp() {
            viewModelScope.launch(Dispatchers.IO) {
                // The false argument is passed through to AppUtil.allApp unchanged.
                apps.postValue(AppUtil.allApp(GlobalUtil.context, false))
            }
        }
    }

    class UninstallAdapter(
        var isCache: Boolean,
        override var context: Context,
        override val layoutId: Int,
        override val brId: Int,
        override var onItemClick: ((view: View, position: Int) -> Unit)? = null,
    ) : CommonAdapter<AppEntity>(context, layoutId, brId, onItemClick) {
        /**
         * In cache mode the select control is made invisible, which keeps its space in the row;
         * otherwise it toggles the row's check flag.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding as ItemUninstallBinding
            if (isCache) {
                binding.select.invisible()
            } else {
                binding.select.visible()
                // The position is read at click time, since rows below a removal move without a
                // rebind.
                binding.select.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    // Flips the check, rebinds only this row, then forwards the click so the
                    // activity can update its label or open details.
                    this.list[position].check = !this.list[position].check
                    notifyItemChanged(position)
                    onItemClick?.invoke(it, position)
                }
            }
        }
    }
}
