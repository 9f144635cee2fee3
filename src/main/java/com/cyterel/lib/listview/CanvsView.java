/*
 * ImageView subclass that draws a red, 3-pixel stroked arc over its normal image content. The arc
 * is inset 10 pixels from each edge and starts at the top of the view. setDegree scales its input
 * and redraws, and onDraw turns the stored value into the arc's sweep.
 */
package com.cyterel.lib.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public class CanvsView extends ImageView{
	
	private float mDegree;
	
	public CanvsView(Context context) {
		super(context);
	}
	
	public CanvsView(Context context,AttributeSet attrs) {
		super(context, attrs);
	}

	public CanvsView(Context context,AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		 Paint paint = new Paint();
		 paint.setAntiAlias(true);  //抗锯齿
		paint.setColor(Color.parseColor("#e02020"));
		canvas.drawColor(0);//填充背景表色
		//设置线宽
		paint.setStrokeWidth(3);
		paint.setStyle(android.graphics.Paint.Style.STROKE);
		RectF oval=new RectF();//   建立一个空的矩形
		oval.left = 10;//   左上角x
		  oval.top = 10;//   左上角y
		  oval.right = (getWidth() - 10);//右下角  x
		  oval.bottom = (getHeight() - 10);//右下角y
		// The sweep runs clockwise from 270 degrees, which is twelve o'clock. A stored value of 0
		// or less, or of 330 or more, draws the fixed 330-degree arc; for example, setDegree(50)
		// stores 200 and sweeps 200 degrees.
		if (0 < mDegree && mDegree < 330) {
			Log.i("llj", mDegree +"");
			float temp = 270;
			canvas.drawArc(oval, temp, mDegree, false, paint);
		} else {
			canvas.drawArc(oval, 270, 330, false, paint);
		}
		  
		  
	}

	public void setDegree(float Degree){
		// The factor of four means only inputs strictly between 0 and 82.5 reach the variable
		// sweep; invalidate schedules onDraw.
		mDegree = Degree*4;
		invalidate();
	}

}
