/*
 * Shows a video on a TextureView and keeps its own copy of the displayed transform matrix, from
 * which it derives the scale, the rotation angle and the moved corner and center points. Layout
 * records the content size and the corners and center of a view-sized rectangle. Every change then
 * goes through setTransform, which stores the matrix, applies it to the view and maps those
 * initial points into mCurrentImageCorners and mCurrentImageCenter. The post* helpers add
 * translate, scale, flip and rotate steps to the stored matrix and report the resulting total
 * scale or angle to the listener. Layout should happen before any transform, and setVideoSize
 * before a fit matrix is built.
 */
package com.solletia.imageditor.widget.cropvideo.textrue

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView
import com.yalantis.ucrop.model.ExifInfo
import com.yalantis.ucrop.util.RectUtils
import com.yqritc.scalablevideoview.ScalableType
import com.yqritc.scalablevideoview.Size
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

open class TransformTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        TextureView(context, attrs, defStyle) {

    private val TAG = "TransformImageView"
    private val RECT_CORNER_POINTS_COORDS = 8
    private val RECT_CENTER_POINT_COORDS = 2
    private val MATRIX_VALUES_COUNT: Long = 9

    protected val mCurrentImageCorners =
            FloatArray(RECT_CORNER_POINTS_COORDS)//二维凸包裹形包围矩形的8个点坐标：x=mCurrentImageCorners[0],y=mCurrentImageCorners[1]
    //x=mCurrentImageCorners[2],y=mCurrentImageCorners[3]
    //mCurrentImageCorners[4],y=mCurrentImageCorners[5]
    //x=mCurrentImageCorners[6],y=mCurrentImageCorners[7]

    protected val mCurrentImageCenter =
            FloatArray(RECT_CENTER_POINT_COORDS)//二维凸包裹形包围矩形中心点

    /**
     * Shared scratch buffer: every getMatrixValue call overwrites it, so the values read by
     * setTransform stay only until the next scale or angle query.
     */
    private val mMatrixValues =
            FloatArray(MATRIX_VALUES_COUNT.toInt())//Matrix:[scaleX=mMatrixValues[0] skewX=mMatrixValues[1] transX=mMatrixValues[2],
    // skewY=mMatrixValues[3] scaleY=mMatrixValues[4] transY=mMatrixValues[5],
    // persp0=mMatrixValues[6] persp1=mMatrixValues[7] persp2=mMatrixValues[8]]

    protected var mCurrentImageMatrix = Matrix()//当前变换矩阵
    protected var mThisWidth = 0//TransformTextureView宽度
    var mThisHeight = 0//TransformTextureView高度
    protected var mTransformImageListener: TransformImageListener? =
            null//TransformTextureView内部对内对外接口类
    protected var mHFlip = false//是否水平翻转，默认false
    /**
     * Set by onTextureLaidOut and never cleared, so after the first layout onLayout only
     * recomputes the size when the bounds change.
     */
    protected var mBitmapLaidOut = false

    private var mMaxBitmapSize = 0//默认为0
    private var mInitialImageCorners =
            FloatArray(RECT_CORNER_POINTS_COORDS)//二维凸包裹形包围矩形的8个点坐标：x=mInitialImageCorners[0],y=mInitialImageCorners[1]
    //x=mInitialImageCorners[2],y=mInitialImageCorners[3]
    //x=mInitialImageCorners[4],y=mInitialImageCorners[5]
    //x=mInitialImageCorners[6],y=mInitialImageCorners[7]

    private var mInitialImageCenter =
            FloatArray(RECT_CENTER_POINT_COORDS)//二维凸包裹形包围矩形中心点
    protected var mBitmapDecoded = false
    var mVideoWidth: Float = 0F
    var mVideoHeight: Float = 0F
    private var mMaxResultWidth: Int = 0
    private var mMaxResultHeight: Int = 0


    private var mExifInfo: ExifInfo? = null
    private var mImageInputPath: String? = null
    private var mImageOutputPath: String? = null


    /**
     * 设置视频宽高
     */
    fun setVideoSize(width: Float, height: Float) {
        mVideoWidth = width
        mVideoHeight = height
    }

    /**
     * 获取左上角，右上角，右下角，左下角 坐标
     */
    fun getCurrentImageCorners(): FloatArray? {
        return mCurrentImageCorners
    }

    /**
     * TransformTextureView 内部接口对内对外接口
     *
     * @param transformImageListener TransformImageListener
     */
    fun setTransformImageListener(transformImageListener: TransformImageListener?) {
        mTransformImageListener = transformImageListener
    }

    fun getMaxResultWidth(): Int {
        return mMaxResultWidth
    }

    fun setMaxResultWidth(maxResultWidth: Int) {
        mMaxResultWidth = maxResultWidth
    }

    fun getMaxResultHeight(): Int {
        return mMaxResultHeight
    }

    fun setMaxResultHeight(maxResultHeight: Int) {
        mMaxResultHeight = maxResultHeight
    }

    /**
     * 获取当前Matrix的缩放比例
     */
    fun getCurrentScale(): Float {
        return getMatrixScale(mCurrentImageMatrix)
    }

    /**
     * 由matrix中的ScaleX，SkewY计算缩放比例
     */
    fun getMatrixScale(matrix: Matrix): Float {
        val scaleX = getMatrixValue(matrix, Matrix.MSCALE_X)
        val skewY = getMatrixValue(matrix, Matrix.MSKEW_Y)
        // With uniform scale s and rotation θ, scaleX = s·cosθ and skewY = s·sinθ, so the root
        // gives s whatever the angle; e.g. scale 2 rotated 90° gives scaleX 0 and skewY 2, so the
        // result is 2. A horizontal flip only changes the sign of scaleX, so it does not change
        // the result.
        val scale = sqrt(scaleX.toDouble().pow(2.0) + skewY.toDouble().pow(2.0)).toFloat()
        Log.e(TAG, "scale:$scale")
        return scale
    }


    /**
     * 获取当前Matrix的旋转角度
     */
    fun getCurrentAngle(): Float {
        return getMatrixAngle(mCurrentImageMatrix)
    }

    /**
     * 由matrix中的SkewX，ScaleX计算旋转角度，水平翻转时ScaleX取反
     */
    fun getMatrixAngle(matrix: Matrix): Float {
        // A rotation by θ stores skewX = -s·sinθ and scaleX = s·cosθ, so atan2 gives -θ and the
        // outer minus turns it back into θ in degrees, within (-180, 180]; e.g. postRotate(30)
        // gives atan2(-0.5, 0.866) = -30°, which is reported as 30. After a flip, scaleX and skewX
        // have their signs reversed. Negating scaleX back then reports -θ, the angle the mirrored
        // image appears to have.
        val angle = (-(if (mHFlip)
            atan2(
                    getMatrixValue(matrix, Matrix.MSKEW_X).toDouble(),
                    -getMatrixValue(matrix, Matrix.MSCALE_X).toDouble()
            )
        else
            atan2(
                    getMatrixValue(matrix, Matrix.MSKEW_X).toDouble(),
                    getMatrixValue(matrix, Matrix.MSCALE_X).toDouble()
            )) * (180 / Math.PI)).toFloat()
        Log.e(TAG, "angle:$angle")
        return angle
    }

    override fun setTransform(transform: Matrix?) {
        // The matrix goes to the view first and is then copied into mCurrentImageMatrix. Callers
        // that pass mCurrentImageMatrix itself copy it onto itself. A null transform resets the
        // stored copy to identity.
        super.setTransform(transform)
        invalidate()
        mCurrentImageMatrix.set(transform)
        transform?.getValues(mMatrixValues)
        Log.e(TAG, "[" + mMatrixValues[0] + "," + mMatrixValues[1] + "," + mMatrixValues[2] + "]")
        Log.e(TAG, "[" + mMatrixValues[3] + "," + mMatrixValues[4] + "," + mMatrixValues[5] + "]")
        Log.e(TAG, "[" + mMatrixValues[6] + "," + mMatrixValues[7] + "," + mMatrixValues[8] + "]")
        // Before the first layout the initial points are all zeros, so every mapped corner
        // collapses onto the matrix translation.
        updateCurrentImagePoints()
    }


    /**
     * 将Matrix平移
     */
    fun postTranslate(deltaX: Float, deltaY: Float) {
        // A zero offset skips the redraw and the point update.
        if (deltaX != 0F || deltaY != 0F) {
            mCurrentImageMatrix.postTranslate(deltaX, deltaY)
            setTransform(mCurrentImageMatrix)
        }
    }

    /**
     * 将Matrix等比缩放
     */
    open fun postScale(deltaScale: Float, px: Float, py: Float) {
        // Only zero is skipped; 1 still pushes the matrix and notifies the listener. The listener
        // receives the total scale, not deltaScale.
        if (deltaScale != 0F) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py)
            setTransform(mCurrentImageMatrix)
            if (mTransformImageListener != null) {
                mTransformImageListener!!.onScale(getMatrixScale(mCurrentImageMatrix))
            }
        }
    }

    /**
     * 将Matrix缩放，sx=-1且sy=1时切换水平翻转状态
     */
    fun postScale(sx: Float, sy: Float, px: Float, py: Float) {
        // Only exactly (-1, 1) toggles the flip flag, so two such calls restore it. A vertical
        // flip such as (1, -1) scales the matrix but leaves mHFlip unchanged, so later angle
        // readings do not account for it.
        if (sx == -1F && sy == 1F) {
            mHFlip = !mHFlip
        }
        mCurrentImageMatrix.postScale(sx, sy, px, py)
        setTransform(mCurrentImageMatrix)
        if (mTransformImageListener != null) {
            mTransformImageListener!!.onScale(getMatrixScale(mCurrentImageMatrix))
        }
    }

    /**
     * 将Matrix旋转
     */
    fun postRotate(
            deltaAngle: Float,
            px: Float,
            py: Float
    ) {
        if (deltaAngle != 0F) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py)
            setTransform(mCurrentImageMatrix)
            if (mTransformImageListener != null) {
                // The listener receives the total angle read back from the matrix, not deltaAngle.
                mTransformImageListener!!.onRotate(getMatrixAngle(mCurrentImageMatrix))
            }
        }
    }


    /**
     * Layout TransformTextureView
     */
    override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs on the first layout even if the bounds are unchanged, so the initial points
        // exist before any transform is mapped.
        if (changed || !mBitmapLaidOut) {
            mThisWidth = width - paddingLeft - paddingRight
            // Equals the view height minus vertical padding, matching how the width is computed
            // from width.
            mThisHeight = bottom - top - paddingTop - paddingBottom
            onTextureLaidOut()
        }

    }

    /**
     * After TransformTextureView Layout mBitmapLaidOut is true
     */
    open fun onTextureLaidOut() {
        val widthCenter = mThisWidth.toFloat()
        val heightCenter = mThisHeight.toFloat()
        // The rectangle starts at 0,0 with the content size, so the initial corners are in
        // untransformed view coordinates and ignore the padding offset.
        val rect =
                RectF(0F, 0F, widthCenter, heightCenter)
        mInitialImageCorners = RectUtils.getCornersFromRect(rect)
        mInitialImageCenter = RectUtils.getCenterFromRect(rect)
        mBitmapLaidOut = true
        // Called again after every layout whose bounds changed, not only once.
        if (mTransformImageListener != null) {
            mTransformImageListener!!.onLoadComplete()
        }
    }


    /**
     *
     * 保持比例自适应处理
     */
    private fun adjustAspectRatio() {
        // Uses setTransform so that the stored matrix and the corner points follow the fitted
        // matrix.
        setTransform(getMatrixForScalableType(ScalableType.FIT_CENTER))
    }

    /**
     *
     * @param type ScalableType
     * @return Matrix
     */
    fun getMatrixForScalableType(type: ScalableType): Matrix {
        val viewSize = Size(mThisWidth, mThisHeight)
        // The float video size is truncated, e.g. 1919.6 becomes 1919. While setVideoSize has not
        // been called, it is 0 by 0.
        val videoSize = Size(mVideoWidth.toInt(), mVideoHeight.toInt())

        val scaleManager = ScaleManager(viewSize, videoSize)
        return scaleManager.getScaleMatrix(type)
    }

    fun getMatrixValue(matrix: Matrix, valueIndex: Int): Float {
        matrix.getValues(mMatrixValues)
        return mMatrixValues[valueIndex]
    }

    fun printMatrix(
            logPrefix: String,
            matrix: Matrix
    ) {
        val x = getMatrixValue(matrix, Matrix.MTRANS_X)
        val y = getMatrixValue(matrix, Matrix.MTRANS_Y)
        val rScale = getMatrixScale(matrix)
        val rAngle = getMatrixAngle(matrix)
        Log.d(
                TAG,
                "$logPrefix: matrix: { x: $x, y: $y, scale: $rScale, angle: $rAngle }"
        )
    }

    /**
     * 根据当前矩阵更新图像角点与中心点
     */
    private fun updateCurrentImagePoints() {
        // Maps from the initial arrays into the current ones, so repeated transforms never add up
        // rounding errors in the points themselves.
        mCurrentImageMatrix.mapPoints(mCurrentImageCorners, mInitialImageCorners)
        mCurrentImageMatrix.mapPoints(mCurrentImageCenter, mInitialImageCenter)
    }


    /**
     * 内部公开接口
     */
    interface TransformImageListener {
        /**
         * 加载成功
         */
        fun onLoadComplete()

        /**
         *  加载失败
         */
        fun onLoadFailure(e: Exception)

        /**
         *
         * @param currentAngle Float
         */
        fun onRotate(currentAngle: Float)

        /**
         *
         * @param currentScale Float
         */
        fun onScale(currentScale: Float)
    }


}
