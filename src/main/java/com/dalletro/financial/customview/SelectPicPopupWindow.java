/*
 * Builds a full-screen popup menu from a layout with three choice rows and a cancel row. The
 * caller's single click listener is attached to all three choices, so it must tell them apart by
 * view id. The cancel row, or a finger lifted above the menu box, closes the popup.
 */
package com.dalletro.financial.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalletro.common.R;

public class SelectPicPopupWindow extends PopupWindow {

	private TextView tv_cancel;
	private TextView tv_zt;
	private TextView tv_dj;
	private TextView tv_cw;
	private View menuview;

	/**
	 * All wiring happens in the constructor, so a different click listener needs a new instance.
	 */
	public SelectPicPopupWindow(Activity context,
			View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		menuview = inflater.inflate(R.layout.item_popupwindows, null);
		tv_cancel = (TextView) menuview.findViewById(R.id.tv_item_popupwindows_cancel);
		
		tv_zt=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_zt);
		tv_dj=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_dj);
		tv_cw=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_cw);
 
		//取消按钮
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//销毁弹出框
				dismiss();
			}
		});
		
		tv_zt.setOnClickListener(itemsOnClick);
		tv_dj.setOnClickListener(itemsOnClick);
		tv_cw.setOnClickListener(itemsOnClick);
		
		//设置SelectPicPopupWindow的View
		this.setContentView(menuview);
		//设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		//设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		//设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		//设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		//menuview添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		menuview.setOnTouchListener(new View.OnTouchListener() {
			
			// Returning true for every event, including ACTION_DOWN, keeps this view receiving the
			// rest of the gesture, so the ACTION_UP check is reached. For example, with the menu
			// box's top at 600 px, a release at y 400 closes the popup and a release at 700 leaves
			// it open.
			public boolean onTouch(View v, MotionEvent event) {
				
				int height = menuview.findViewById(R.id.ll_popup).getTop();
				int y=(int) event.getY();
				if(event.getAction()==MotionEvent.ACTION_UP){
					if(y<height){
						dismiss();
					}
				}				
				return true;
			}
		});

	}

}
