/*
 * Sizes a VideoView to the video's aspect ratio. setSizeX stores the video's pixel size and asks
 * for a layout pass. onMeasure then keeps the spec size on one side and scales the other side.
 * Until a nonzero width is set, it measures to the spec like a plain view.
 */
package com.fentenia.baishanguo.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * <pre>
 *     desc   : 自适应的VideoView
 * </pre>
 */
class FullScreenVideoView:VideoView {

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int):super(context, attrs, defStyleAttr)

    /**
     * Video width and height in pixels as passed to setSizeX. Both are 0 until then, and a width
     * of 0 turns scaling off.
     */
    private var widthX = 0
    private var heightX = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(widthX == 0) {
            // getDefaultSize with 0 takes the spec size for AT_MOST and EXACTLY, and 0 for
            // UNSPECIFIED.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        }else{
            var width = getDefaultSize(0, widthMeasureSpec)
            var height = getDefaultSize(0, heightMeasureSpec)
            /**
             * 宽和高相等
             * */
            if (widthX == heightX) {
                // A square video keeps both spec sizes. No branch below matches equal sides, so
                // the later call sets the same values again.
                setMeasuredDimension(width, height);
            }
            /**
             * 视频的高大于宽
             * */
            if (heightX > widthX && width > this.widthX) {
                // A portrait video keeps the view width and scales the height. For example, a
                // 720x1280 video in a 1080-wide view gives 1280*1080/720 = 1920.
                height = heightX * width / widthX;
            } else if (widthX > heightX && height > this.heightX) {
                // A landscape video keeps the view height and scales the width. For example, a
                // 1280x720 video in a 1080-high view gives 1280*1080/720 = 1920.
                width = widthX * height / heightX;
            } else if (heightX > widthX && widthX > width) {
                // The same formulas apply when the view side is smaller than the video's, so the
                // video scales down as well as up. When the kept side equals the video's, no
                // branch matches and both spec sizes are used as they are.
                height = heightX * width / widthX;
            } else if (widthX > heightX && heightX > height) {
                width = widthX * height / heightX;
            }
            setMeasuredDimension(width, height);
        }
    }

    /**
     * 视频的视频宽高
     *
     * @param widthSize
     * @param heightSize
     */
    fun setSizeX(widthSize: Int, heightSize: Int) {
        this.widthX = widthSize;
        this.heightX = heightSize;
        // onMeasure reads the new size only in a layout pass.
        requestLayout();
    }
}
