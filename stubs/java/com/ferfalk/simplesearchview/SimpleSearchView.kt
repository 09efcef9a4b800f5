/*
 * Stand-in for com.ferfalk:simplesearchview, which no registry here serves: a small working search
 * box (one EditText) with only the members this app calls. Hidden until showSearch().
 */
package com.ferfalk.simplesearchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

class SimpleSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
        fun onQueryTextCleared(): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
        fun onSearchViewShownAnimation()
        fun onSearchViewClosedAnimation()
    }

    private val editText = EditText(context).apply {
        hint = "Buscar"
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    private var queryTextListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null

    var isSearchOpen = false
        private set

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = View.GONE
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                queryTextListener?.onQueryTextChange(text)
                if (text.isEmpty()) queryTextListener?.onQueryTextCleared()
            }
        })
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                queryTextListener?.onQueryTextSubmit(editText.text.toString())
                true
            } else false
        }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryTextListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    fun showSearch() {
        if (isSearchOpen) return
        visibility = View.VISIBLE
        isSearchOpen = true
        editText.requestFocus()
        // No animation runs in this stub, so both shown callbacks fire at once, the animation one
        // first, whereas the library reveals the box with an animation before reporting it.
        searchViewListener?.onSearchViewShownAnimation()
        searchViewListener?.onSearchViewShown()
    }

    /** Clears the text and hides the box; animate is accepted for the callers and not used. */
    fun closeSearch(animate: Boolean) {
        if (!isSearchOpen) return
        editText.setText("")
        visibility = View.GONE
        isSearchOpen = false
        searchViewListener?.onSearchViewClosedAnimation()
        searchViewListener?.onSearchViewClosed()
    }
}
