package io.app.core

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/** The font sheet's list: one row per font, its name drawn in the font once downloaded; a click picks it. */
class TypefaceAdapter(val fonts: MutableList<FontInfo>) : RecyclerView.Adapter<TypefaceAdapter.FontHolder>() {
    var onItemClicked: ((FontInfo) -> Unit)? = null

    class FontHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        val view = TextView(parent.context)
        view.gravity = Gravity.CENTER
        view.setPadding(16, 24, 16, 24)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return FontHolder(view)
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val font = fonts[position]
        holder.nameView.text = font.name
        val path = font.path
        holder.nameView.typeface = if (path != null && File(path).isFile) Typeface.createFromFile(path) else Typeface.DEFAULT
        holder.nameView.setOnClickListener { onItemClicked?.invoke(font) }
    }

    override fun getItemCount(): Int = fonts.size
}
