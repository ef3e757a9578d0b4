/*
 * Shows a bottom sheet of background choices: an album tile, a default tile, then the ten most
 * recently modified JPEG and PNG images on external storage. The choice is handed to a
 * caller-supplied callback. onViewCreated runs the MediaStore query on the IO scheduler and builds
 * the RecyclerView adapter from the result on the main thread. The subscription is kept in a
 * CompositeDisposable that onDestroyView clears. onStart pins the window to the bottom at full
 * width and 180 dp tall, and any tile tap reports to the listener and then dismisses.
 */
package com.landatix.musicalstories.diybook.ui.dialog

import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landatix.base.ui.dialog.BaseDialogFragment
import com.landatix.base.utils.getDp
import com.landatix.base.utils.inflaterLayout
import com.landatix.base.utils.loadImageNoneCacheDisk
import com.landatix.musicalstories.diybook.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BookShareBgDialog : BaseDialogFragment(){

    /**
     * Set by setItemClickListener and otherwise null, in which case a tap only dismisses. The two
     * fixed tiles pass their position with an empty path.
     */
    private var mItemClickListener: ((position: Int, bgPath: String) -> Unit)? = null

    /**
     * Holds the image-query subscription so onDestroyView can dispose it before a result reaches a
     * destroyed view.
     */
    private val mDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        setCancelable(true)
        return inflater.inflate(R.layout.book_dialog_share_bg, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.ib_down).setOnClickListener {
            dismiss()
        }

        // The content query blocks, so it runs on the IO scheduler. A failed query leaves the
        // RecyclerView with no adapter, so nothing is shown.
        val disposable = Flowable.fromCallable { queryImages() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.findViewById<RecyclerView>(R.id.recyclerView).run {
                        // A single row laid out horizontally, so the tiles scroll sideways within
                        // the fixed-height window.
                        layoutManager = GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false)
                        adapter = BgImageAdapter(it)
                    }
                },{
                    // errors are ignored
                })
        mDisposables.add(disposable)

    }

    /**
     * The listener lives only in this instance field, so it has to be set on the same object that
     * is shown.
     */
    fun setItemClickListener(itemClickListener: (position: Int, bgPath: String) -> Unit){
        mItemClickListener = itemClickListener
    }


    private data class BgImage(val path: String)

    private fun queryImages(): List<BgImage> {
        val bgImageList = mutableListOf<BgImage>()
        val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        /**
         * These three MIME types fill the three ? placeholders of the selection, which are joined
         * with or.
         */
        val mSelectionArgs = arrayOf("image/jpeg", "image/png", "image/jpg")
        /**
         * Appending LIMIT 10 to the sort order caps the rows at the ten most recently modified
         * images, newest first.
         */
        val mCursor = mContext.contentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?", mSelectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " DESC " + " LIMIT 10")
        /**
         * use closes the cursor even if reading a row throws. A null cursor leaves the list empty,
         * so only the two fixed tiles appear.
         */
        mCursor?.use {
            while (mCursor.moveToNext()) {
                // DATA gives the file path that the adapter loads and that the listener later
                // receives.
                val path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA))
                bgImageList.add(BgImage(path))
            }

        }
        return bgImageList
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (null != window) {
            val windowParams = window.attributes
            windowParams?.gravity = Gravity.BOTTOM or Gravity.CENTER
            windowParams?.windowAnimations = R.style.BaseAppTheme_BottomDialogAnimation
            window.attributes = windowParams
            // Full screen width, and a fixed height of 180 dp converted to pixels by getDp.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (getDp(180f)).toInt())
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending query from calling back into the dead view. clear keeps
        // the container usable if the view is created again.
        mDisposables.clear()
    }

    /**
     * Item positions are offset by two: 0 and 1 are fixed drawables, and any position n ≥ 2 maps
     * to list[n - 2]. For example, three images give a count of 5, and position 4 shows list[2].
     */
    private inner class BgImageAdapter(val list: List<BgImage>): RecyclerView.Adapter<BgImageAdapter.BgImageViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgImageViewHolder {
            val view = mContext.inflaterLayout(R.layout.book_share_recycler_item_qrcode_bg, parent, false)
            return BgImageViewHolder(view)
        }

        // the first two items are the album entry and the default background
        override fun getItemCount(): Int {
            return list.size + 2
        }

        override fun onBindViewHolder(holder: BgImageViewHolder, position: Int) {
            when(position){
                0 -> holder.bgImageView.setImageResource(R.drawable.book_share_bgimage_album)
                1 -> holder.bgImageView.setImageResource(R.drawable.book_share_bgimage_default)
                else -> {
                    holder.bgImageView.loadImageNoneCacheDisk(mContext, list[position - 2].path)
                }
            }
        }

        inner class BgImageViewHolder(itemView: View):  RecyclerView.ViewHolder(itemView){
            val bgImageView: ImageView = itemView.findViewById(R.id.iv_bgImage)
            init {
                itemView.setOnClickListener {
                    // Uses the same two-item offset as onBindViewHolder. Because the fixed tiles
                    // send an empty path, a caller tells them apart by position.
                    when(layoutPosition){
                        0 -> mItemClickListener?.invoke(0, "")
                        1 -> mItemClickListener?.invoke(1, "")
                        else ->{
                            mItemClickListener?.invoke(layoutPosition, list[layoutPosition - 2].path)
                        }
                    }
                    // Every tap dismisses the dialog, and always after the listener has run.
                    dismiss()
                }
            }
        }
    }

}
