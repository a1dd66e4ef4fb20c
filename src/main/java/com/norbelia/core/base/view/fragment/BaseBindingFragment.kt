package com.norbelia.core.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the type argument through its static
 * inflate(LayoutInflater, ViewGroup, boolean); a new binding is made each time the view is created.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the type argument given to this class directly is read. A generic subclass or a
        // deeper subclass fails the cast.
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<*>
        // attachToParent is false because the fragment's container adds the returned root itself.
        @Suppress("UNCHECKED_CAST")
        binding = cls.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after each onCreateView, so initData always sees the binding made for the
        // current view.
        initData()
    }

    abstract fun initData()
}
