/*
 * A generic base for fragments that inflates a data-bound layout, gets its view model from Koin
 * and gives subclasses helpers for navigation, dialogs and messages. onCreateView inflates the
 * binding from getLayoutId, keeps the arguments and root view, then calls the subclass's onInitUI
 * before subscribing to the view model's message and error streams. Those streams show snackbars
 * on the root view. Dialogs, bottom sheets and child fragments all go through the child fragment
 * manager, and doLogout tells the view model first, then clears the task back to the login screen.
 */
package com.renrinia.renrinia.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renrinia.renrinia.base.dialog.ProgressDialogFragment
import com.renrinia.renrinia.base.dialog.UploadingDialogFragment
import com.renrinia.renrinia.ui.auth.login.LoginActivity
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.snackBarRed
import com.renrinia.renrinia.utils.extensions.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses pass the KClass of V so Koin can build the right view model type at runtime.
 */
abstract class BaseFragment<V : BaseViewModel, D : ViewDataBinding>(klazz: KClass<V>) :Fragment() {
    /**
     * Renaming the property getter stops it clashing with the explicit getBinding() below, which
     * has the same JVM signature.
     */
    @get:JvmName("binding")
    lateinit var binding : D
         protected set
    fun getBinding() = binding
    /**
     * Holds the fragment's arguments once onCreateView runs; stays null before that or when none
     * were given.
     */
    protected     var dataReceived: Bundle? =null
    /**
     * Scoped to this fragment, while sharedViewModel resolves the same class scoped to the host
     * activity, so the two can be different instances.
     */
    val viewModel by viewModel(klazz)
    val sharedViewModel by sharedViewModel(klazz);


    /**
     * Set to binding.root in onCreateView; the snackbar observers do nothing while it is null.
     */
    var rootView:View?=null
    abstract fun getLayoutId(): Int
    abstract fun onInitUI(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        dataReceived = arguments
        rootView=binding.root
        // Runs before the message observers are attached, so binding, dataReceived and rootView
        // are already set when the subclass starts.
        onInitUI(savedInstanceState)
        showMessage()
        showErrorMessage()
        return rootView
    }
    fun sendEmail(email:String){
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,"")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(emailIntent, ""))
    }
    fun openWithWhatsapp(contact:String) {
        val url = "https://api.whatsapp.com/send?phone=" + contact
        try {
            val pm: PackageManager = requireContext().getPackageManager()
            // Throws NameNotFoundException when the package is absent, which skips the intent and
            // falls through to the toast.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {

            requireContext().toast("Whatsapp app not installed in your phone",Toast.LENGTH_LONG, 1)
            e.printStackTrace()
        }
    }
    fun doLogout(){
        viewModel.doLogout()
        // Logout state is cleared in the view model before the login screen is started and this
        // activity finished.
        goToActivityClearStack(LoginActivity::class.java,null)
    }
    fun goToActivityForResult(c: Class<*>, bundle: Bundle?,reqCode:Int ){
        val intent = Intent(requireContext(), c)
        if (bundle!=null) intent.putExtras(bundle)
        startActivityForResult(intent,reqCode)
    }
    fun goToActivity(c: Class<*>, bundle: Bundle?,isFinish: Boolean=false){
        val intent = Intent(requireContext(), c)
        if (bundle!=null) intent.putExtras(bundle)
        startActivity(intent)
        if (isFinish) activity?.finish()
    }
    fun goToActivityClearStack(c: Class<*>, bundle: Bundle?){
        val intent = Intent(requireContext(), c)

        if (bundle!=null) intent.putExtras(bundle)
        // Together these flags empty the existing task, so the target becomes the only activity on
        // the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity?.finish()
    }
    fun showDialogFragment(dialogClass: Class<*>, data: Bundle?) {
        val fm = childFragmentManager
        // newInstance needs a public no-argument constructor, and the cast fails unless the class
        // is a DialogFragment.
        val  dialog = dialogClass.newInstance() as DialogFragment
        dialog.arguments = data
        dialog.show(fm, dialog.javaClass.simpleName)
    }
    fun showLoadingDialog(isShow: Boolean) {
        val fm = getChildFragmentManager()
        val dialog = ProgressDialogFragment()
        val TAG: String = dialog.javaClass.getSimpleName()
        if (isShow) {
            // showNow commits at once, and each call adds another instance under the same
            // class-name tag.
            dialog.showNow(fm, TAG)
        } else {
            // A new instance is built on every call, so hiding dismisses every one shown; if none
            // is shown nothing happens.
            fm.fragments.filterIsInstance<ProgressDialogFragment>().forEach { it.dismiss() }
        }
    }
    fun showUploadLoading(isShow: Boolean) {
        val fm = getChildFragmentManager()
        val dialog =UploadingDialogFragment()
        val TAG: String = dialog.javaClass.getSimpleName()
        if (isShow) {
            dialog.showNow(fm, TAG)
        } else {
            // Dismisses every upload dialog found, the same way showLoadingDialog hides its
            // progress dialogs.
            fm.fragments.filterIsInstance<UploadingDialogFragment>().forEach { it.dismiss() }
        }
    }
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun showBottomSheet(dialogClass: Class<*>){
        val fm = getChildFragmentManager()
        val  dialog = dialogClass.newInstance() as BottomSheetDialogFragment
        dialog.show(fm, dialog.javaClass.simpleName)
    }
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun showBottomSheet(dialogClass: Class<*>,data:Bundle?){
        val fm = getChildFragmentManager()
        val  dialog = dialogClass.newInstance() as BottomSheetDialogFragment
        dialog.arguments = data
        dialog.show(fm, dialog.javaClass.simpleName)
    }
    fun setFragment(contentReplace:Int, data: Bundle?, classFragment:Class<*>){
        var f: Fragment? = null
        // If instantiation fails, f stays null, so the transaction below is started but never
        // committed.
        try {
            f = classFragment.newInstance() as Fragment
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = childFragmentManager.beginTransaction()
        if (data != null && f != null) f.arguments = data

        f?.let {
            // Replace removes whatever fragment is already in contentReplace before adding the new
            // one.
            ft.replace(contentReplace, it)
            ft.commit()

        }

    }

    private fun showErrorMessage(){
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // snackbars never target a dead root.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            rootView?.let { root -> root.snackBarRed(it) }
        })
    }
    private fun showMessage(){
        viewModel.message.observe(viewLifecycleOwner, Observer {
            rootView?.let { root -> root.snackBarAccent(it) }
        })
    }
}
