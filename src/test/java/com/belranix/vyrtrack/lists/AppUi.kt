/*
 * Drives the signed-in app for list tests. start stores a session and builds MainActivity through
 * create, start and resume. The other helpers find views inside the nav host's current screens and
 * read their texts; text walks a view tree depth-first and drops empty texts before joining.
 * Lookups go through TestApi.waitUntil, so they wait for network answers and throw after its
 * timeout.
 */
package com.belranix.vyrtrack.lists

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belranix.americanetgps.R
import com.belranix.vyrtrack.TestApi
import com.belranix.vyrtrack.view.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The signed-in app as the user sees it: MainActivity, its nav host, its lists. */
object AppUi {
    fun start(): MainActivity {
        TestApi.signIn(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun navHost(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun nav(a: MainActivity): NavController = navHost(a).navController

    /** The view with id in any screen the nav host shows (tabs and dialogs), once it is there. */
    fun viewIn(a: MainActivity, id: Int): View {
        var found: View? = null
        TestApi.waitUntil {
            // Only fragments held directly by the nav host are searched; the first one whose view
            // contains the id wins.
            found = navHost(a).childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById(id) }
            found != null
        }
        return found!!
    }

    /** The first n rows of the list with id, laid out. */
    fun rows(a: MainActivity, id: Int, n: Int): List<View> {
        val rv = viewIn(a, id) as RecyclerView
        // Waits until the adapter has at least n items, so the rows below exist once laid out.
        TestApi.waitUntil { (rv.adapter?.itemCount ?: 0) >= n }
        // An exact 1080 by 20000 px size leaves room to lay out every row asked for without
        // scrolling.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // With nothing scrolled, child i is adapter position i.
        return (0 until n).map { rv.getChildAt(it) }
    }

    /** The texts of the views ids in row, joined with "|". */
    fun texts(row: View, vararg ids: Int): String = ids.joinToString("|") { row.findViewById<TextView>(it).text }

    /** Every text shown in v, joined with "|". */
    fun text(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).map { text(v.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString("|")
        else -> ""
    }
}
