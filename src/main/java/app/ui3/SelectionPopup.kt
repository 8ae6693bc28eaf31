/*
 * Builds a drop-down PopupWindow that lists the options of a FilterMenu as checkboxes, and reads
 * back which options are checked. setupPopup must run first. It inflates the layout, creates the
 * window, sizes it to the usable screen width minus a 32dp margin, and binds the title and a
 * SelectionAdapter. show then anchors the window, and it throws if setupPopup has not run. The
 * adapter and both getters read the same model.options list, so the getters take the checked flags
 * from the model rather than from the checkbox views.
 */
package app.ui3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.SelectionItemBinding
import ui.binding.SelectionPopupBinding
import ui.util.KeyboardUtils.dpToPx

class SelectionPopup(private val context: Context, @JvmField val model: FilterMenu, @JvmField val listener: OnSelectionListener) {

    @JvmField
    var popupWindow: PopupWindow? = null

    @SuppressLint("ClickableViewAccessibility")
    fun setupPopup(onDismissListener: PopupWindow.OnDismissListener) {
        val inflater = LayoutInflater.from(context)
        val binding = SelectionPopupBinding.inflate(inflater, null, false)
        // The last argument makes the window focusable. Height follows the content, while the
        // width is replaced below once the screen size is known.
        popupWindow = PopupWindow(
            binding.root, ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow!!.elevation = 10.0f

        popupWindow!!.setOnDismissListener(onDismissListener)

        // Calculate popup width, and update
        val size: Point
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later, the usable size is the window bounds minus the insets, where each
        // side takes the larger of the navigation bar inset and the display cutout inset. For
        // example, a 2400px-tall window with a 126px bottom navigation bar and an 80px top cutout
        // gives a height of 2194.
        size = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsets = manager.currentWindowMetrics.windowInsets
            var insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
            windowInsets.displayCutout?.let {
                insets = Insets.max(
                    insets,
                    Insets.of(it.safeInsetLeft, it.safeInsetTop, it.safeInsetRight, it.safeInsetBottom)
                )
            }
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            // Legacy size that Display#getSize reports
            Point(
                manager.currentWindowMetrics.bounds.width() - insetsWidth,
                manager.currentWindowMetrics.bounds.height() - insetsHeight
            )
        } else {
            // Before API 30, Display.getSize already reports a size that excludes system
            // decorations.
            val display = manager.defaultDisplay
            val displaySize = Point()
            display.getSize(displaySize)
            displaySize
        }
        // With a 1080px usable width at density 3, the 32dp margin is 96px, so the popup is 984px
        // wide.
        val widthMargin = dpToPx(context, 32F)
        popupWindow!!.width = size.x - widthMargin
        binding.title.text = model.menuTitle
        binding.checkboxes.adapter = SelectionAdapter()
        binding.root.setOnTouchListener(PopupDismissListener(this))
    }

    /**
     * Joins the optionCode of each checked option, in model order, with commas, then trims the
     * trailing comma. Checked codes "a" and "b" give "a,b", and no checked option gives an empty
     * string.
     */
    fun getSelectedValues(): String {
        var result = ""
        for (option in model.options) {
            if (option.isOptionChecked) {
                result = result + option.optionCode + ","
            }
        }
        if (result.length > 0) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * Same join as getSelectedValues but over optionText, so labels and values line up position by
     * position.
     */
    fun getSelectedLabels(): String {
        var result = ""
        for (option in model.options) {
            if (option.isOptionChecked) {
                result = result + option.optionText + ","
            }
        }
        if (result.length > 0) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    fun show(anchorView: View) {
        if (popupWindow != null) {
            // The x offset is half the 32dp width margin, which is 48px at density 3, and the
            // popup sits 2dp below the anchor.
            popupWindow!!.showAsDropDown(anchorView, dpToPx(context, 32F) / 2, dpToPx(context, 2F), Gravity.CENTER)
        } else {
            throw IllegalStateException("PopupWindow not created! You must create window before you can show it!")
        }
    }

    interface OnSelectionListener {
        fun onSelected(value: String?)
    }

    /**
     * Inner class so it can read the popup's model directly, with one row per option.
     */
    inner class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.ItemHolder>() {

        inner class ItemHolder(val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val l = LayoutInflater.from(parent.context)
            val binding = SelectionItemBinding.inflate(l, parent, false)
            return ItemHolder(binding)
        }

        override fun getItemCount(): Int {
            return model.options.size
        }

        /**
         * Each bind sets the text and checked state from the option at this position, then
         * attaches a new OptionCheckedListener built from the popup, the position and this
         * adapter.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val binding = holder.binding
            binding.text.text = model.options[position].optionText
            binding.checkBox.isChecked = model.options[position].isOptionChecked
            binding.checkBox.setOnCheckedChangeListener(
                OptionCheckedListener(this@SelectionPopup, position, this)
            )
        }

    }

}
