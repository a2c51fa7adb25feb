/*
 * Supplies a base for dialog fragments in which the subclass names a data-binding layout and an
 * onInitUI hook. The base inflates that layout, keeps the arguments and root view, and resolves a
 * fragment-scoped and an activity-scoped view model of the same class through Koin. After onInitUI
 * returns, observers on message and errorMessage show each value as an accent or a red snackbar on
 * the root view. Helper methods start activities, open child dialogs by class and replace child
 * fragments.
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
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseDialogFragment<V : BaseViewModel, D : ViewDataBinding>(klazz: KClass<V>) : DialogFragment() {

    val viewModel by viewModel(klazz)
    val sharedViewModel by sharedViewModel(klazz)
    /**
     * Readable from outside but set only by this class or subclasses; it is available once
     * onCreateView has run.
     */
    lateinit var binding: D
        protected set
    var dataReceived: Bundle? = null
    var rootView: View? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onInitUI(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // Null when the dialog was shown without arguments; onInitUI sees this value.
        dataReceived = arguments

        rootView = binding.root

        onInitUI(savedInstanceState)
        // Observers are attached only after onInitUI, so the subclass's setup runs before any
        // message can be shown.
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
        // The activity is finished after startActivity, so the new screen replaces the host in the
        // back stack.
        if (isFinish) {
            activity?.finish()
        }
    }

    fun goToActivityClearStack(c: Class<*>, bundle: Bundle?) {
        val intent = Intent(requireContext(), c)
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity?.finish()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun showDialogFragment(dialogClass: Class<*>, data: Bundle?) {
        val fragmentManager = childFragmentManager
        val dialog = dialogClass.newInstance() as DialogFragment
        // Assigned even when null, unlike setFragment, which skips null data.
        dialog.arguments = data
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    fun setFragment(contentReplace: Int, data: Bundle?, classFragment: Class<*>) {
        var fragment: Fragment? = null
        try {
            // A class that is not a Fragment fails this cast with ClassCastException, which the
            // catches below do not handle.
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
