/*
 * Looks up a requested entry-point type from an application, activity, fragment or view by passing
 * the owner and the type's Class to fe.a_2.get. The inline reified overloads turn T into
 * T::class.java and call the Class-taking versions, which are @JvmStatic so Java code can call
 * them directly on the object.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

object EntryPointLocator {

    inline fun <reified T> fromApplication(context: Context): T =
        fromApplication(context, T::class.java)

    inline fun <reified T> fromActivity(activity: Activity): T = fromActivity(activity, T::class.java)

    inline fun <reified T> fromFragment(fragment: Fragment): T = fromFragment(fragment, T::class.java)

    inline fun <reified T> fromView(view: View): T = fromView(view, T::class.java)

    @JvmStatic
    fun <T> fromActivity(activity: Activity, entryPoint: Class<T>): T =
        fe.a_2.get(activity, entryPoint)

    @JvmStatic
    fun <T> fromApplication(context: Context, entryPoint: Class<T>): T {
        val appContext = context.applicationContext // get the application context
        // The application context is passed through je.a_2.getApplication before the lookup,
        // unlike the other three owners, which go straight to fe.a_2.get.
        return fe.a_2.get(je.a_2.getApplication(appContext), entryPoint)
    }

    @JvmStatic
    fun <T> fromFragment(fragment: Fragment, entryPoint: Class<T>): T =
        fe.a_2.get(fragment, entryPoint)

    @JvmStatic
    fun <T> fromView(view: View, entryPoint: Class<T>): T =
        fe.a_2.get(view, entryPoint)
}
