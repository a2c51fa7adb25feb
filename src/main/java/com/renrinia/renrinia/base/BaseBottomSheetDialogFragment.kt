/*
 * Gives bottom sheet dialogs a common base that inflates the subclass's data-binding layout,
 * resolves view models through Koin, and offers helpers for starting activities, showing child
 * dialogs and replacing child fragments. onCreateView stores the binding, the arguments and the
 * root view, calls onInitUI, and then attaches observers that show the view model's message and
 * errorMessage values as snackbars on the root view.
 */
package com.renrinia.renrinia.base

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.snackBarRed
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseBottomSheetDialogFragment<V : BaseViewModel, D : ViewDataBinding>(klazz: KClass<V>) : BottomSheetDialogFragment() {

    /**
     * Both resolve klazz lazily through Koin: viewModel is scoped to this fragment and
     * sharedViewModel to the host activity, so the two can be different instances.
     */
    val viewModel by viewModel(klazz)
    val sharedViewModel by sharedViewModel(klazz)
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var dataBinding: D
    var dataReceived: Bundle? = null
    var rootView: View? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onInitUI(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        dataReceived = arguments

        rootView = dataBinding.root

        // Called after dataReceived and rootView are set, so the subclass can use both.
        onInitUI(savedInstanceState)
        showMessage()
        showErrorMessage()
        return rootView
    }

    fun goToActivity(c: Class<*>, bundle: Bundle?, isFinish: Boolean) {
        val intent = Intent(requireContext(), c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (isFinish) {
            activity?.finish()
        }
    }

    fun goToActivityClearStack(c: Class<*>, bundle: Bundle?) {
        val intent = Intent(requireContext(), c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        // CLEAR_TASK works only together with NEW_TASK; combined, they empty the task so the
        // started activity becomes its root.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity?.finish()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun showDialogFragment(dialogClass: Class<*>, data: Bundle?) {
        val fragmentManager = childFragmentManager
        // Reflection needs an accessible no-argument constructor, otherwise one of the declared
        // exceptions propagates; the tag is the simple class name, so dialogs of one class share
        // the same tag.
        val dialog = dialogClass.newInstance() as DialogFragment
        dialog.arguments = data
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    fun setFragment(contentReplace: Int, data: Bundle?, classFragment: Class<*>) {
        var fragment: Fragment? = null
        try {
            fragment = classFragment.newInstance() as Fragment
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val transaction = childFragmentManager.beginTransaction()
        if (data != null && fragment != null) {
            fragment.arguments = data
        }

        // If reflection failed, the exception was only printed and nothing is committed, so the
        // container keeps its current fragment.
        if (fragment != null) {
            transaction.replace(contentReplace, fragment)
            transaction.commit()
        }
    }

    private fun showErrorMessage() {
        viewModel.errorMessage.observe(this, Observer {
            rootView?.let { root -> root.snackBarRed(it) }
        })
    }

    private fun showMessage() {
        viewModel.message.observe(this, Observer {
            rootView?.let { root -> root.snackBarAccent(it) }
        })
    }
}
