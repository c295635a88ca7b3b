/*
 * Builds a full-screen popup menu with five choice rows and a cancel row. It is wired like the
 * three-row popup: one caller-supplied listener handles every choice, and cancel or a finger
 * lifted above the box closes it.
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

public class SelectYaFuPopupWindows extends PopupWindow {

	private TextView tv_cancel;
	private TextView tv_yyfy;
	private TextView tv_yyfe;
	private TextView tv_yyfs;
	private TextView tv_bnf;
	private TextView tv_nf;
	private View menuview;

	/**
	 * The rows come from item_popupwindows_1 by that layout's own ids, but the outside-touch check
	 * still looks up ll_popup. That layout must therefore contain a view with that id, or getTop
	 * is called on null.
	 */
	public SelectYaFuPopupWindows(Activity context,
			View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		menuview = inflater.inflate(R.layout.item_popupwindows_1, null);
		tv_cancel = (TextView) menuview.findViewById(R.id.tv_item_popupwindows_1_cancel);
		
		tv_yyfy=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_1_yyfy);
		tv_yyfe=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_1_yyfe);
		tv_yyfs=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_1_yyfs);
		tv_bnf=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_1_bnf);
		tv_nf=(TextView) menuview.findViewById(R.id.tv_item_popupwindows_1_nf);
 
		//取消按钮
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//销毁弹出框
				dismiss();
			}
		});
		
		// One listener instance serves all five rows, so the caller's onClick receives the clicked
		// row and has to branch on its id.
		tv_yyfy.setOnClickListener(itemsOnClick);
		tv_yyfe.setOnClickListener(itemsOnClick);
		tv_yyfs.setOnClickListener(itemsOnClick);
		tv_bnf.setOnClickListener(itemsOnClick);
		tv_nf.setOnClickListener(itemsOnClick);
		
		//设置SelectYaFuPopupWindows的View
		this.setContentView(menuview);
		//设置SelectYaFuPopupWindows弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		//设置SelectYaFuPopupWindows弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		//设置SelectYaFuPopupWindows弹出窗体可点击
		this.setFocusable(true);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		//设置SelectYaFuPopupWindows弹出窗体的背景
		this.setBackgroundDrawable(dw);
		//menuview添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		menuview.setOnTouchListener(new View.OnTouchListener() {
			
			// Every event is consumed so that the release arrives, and only ACTION_UP is checked,
			// so dragging alone never closes the popup. With ll_popup's top at 500 px, lifting at
			// y 120 dismisses it, while lifting at 510 inside the box does nothing here.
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
