/*
 * Shows four font rows, each tied to a file name in fontDir(), and decides on each tap by whether
 * that file exists. If the file is missing, the tap starts a download from the storage path fonts/
 * plus the name; if it is present, the tap opens a delete sheet. All rows share the progress area,
 * which also serves as the busy flag.
 */
package me.soltatia.bunko.other

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.listeners.FontDeleteClickListener
import app.listeners.FontDownloadErrorListener
import app.listeners.FontDownloadSuccessListener
import app.listeners.FontProgressListener
import app.reader.fontDir
import app.ui.binding.ActivityFontBinding
import com.google.android.material.bottomsheet.b_2
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import me.soltatia.bunko.R

/**
 * Downloads the reading fonts the reader's font sheet offers (mincho 1.ttf, shippori 2.otf,
 * mamelon 3.otf, k-gothic 4.ttf) from the file store into fontDir(), showing the progress, and
 * deletes a downloaded one. A downloaded font's row is shown selected.
 */
class FontActivity : AppCompatActivity() {
    lateinit var binding: ActivityFontBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFontBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        bindFont(binding.fontMincho, "1.ttf")
        bindFont(binding.fontShippori, "2.otf")
        bindFont(binding.fontMamelon, "3.otf")
        bindFont(binding.fontKGothic, "4.ttf")
    }

    private fun bindFont(row: LinearLayout, fileName: String) {
        val file = File(fontDir(), fileName)
        // The selected state reflects the file only at bind time. The click handler checks the
        // file again, so a download or delete done since then still picks the right action.
        row.isSelected = file.isFile
        row.setOnClickListener {
            if (file.isFile) showDeleteMenu(row, file) else downFontFile(row, file)
        }
    }

    /** Copies the font from the file store's "fonts" folder; one download runs at a time. */
    fun downFontFile(row: LinearLayout, file: File) {
        // A visible progress area means a download is running, and the tap is ignored rather than
        // queued.
        if (binding.progressContainer.visibility == View.VISIBLE) return
        binding.progressText.text = ""
        binding.progressContainer.visibility = View.VISIBLE
        // For example, the file 2.otf is fetched from fonts/2.otf and written straight to its
        // place in fontDir().
        FirebaseStorage.getInstance().getReference("fonts/" + file.name).getFile(file)
            .addOnProgressListener(FontProgressListener(this))
            .addOnSuccessListener(FontDownloadSuccessListener(this, row))
            .addOnFailureListener(FontDownloadErrorListener(this, file))
    }

    /** Offers to delete a downloaded font. */
    fun showDeleteMenu(row: LinearLayout, file: File) {
        val sheet = b_2(this, R.style.AppTheme_RoundedCornerBottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.sheet_font_delete, null, false)
        view.findViewById<View>(R.id.delete).setOnClickListener(FontDeleteClickListener(file, this, row, sheet))
        view.findViewById<View>(R.id.cancel).setOnClickListener { sheet.dismiss() }
        sheet.setContentView(view)
        sheet.show()
    }

    override fun finish() {
        super.finish()
        // 0 means the screen coming back into view has no enter animation; only this one slides
        // out to the right.
        overridePendingTransition(0, R.anim.pop_slide_out_right)
    }
}
