package com.norbelia.core.base.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the type argument through its static inflate(LayoutInflater),
 * so a subclass must extend this class directly with a concrete binding type.
 */
abstract class BaseBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast reads the type argument of the direct superclass only, so a subclass of a
        // subclass fails here.
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // initData runs after setContentView, so the binding's views are attached. listener comes
        // last, so handlers can use what initData prepared.
        initData()
        listener()
    }

    abstract fun initData()

    open fun listener() {}
}
