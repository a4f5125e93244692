/*
 * Shows a non-cancelable alert with the logged_in_elsewhere message over a full-screen layout
 * filled with the transparent_black color. Pressing the confirm button closes the dialog and
 * finishes the activity through LogoutClickListener. The dialog field is shared state: finish
 * dismisses and clears it, and onDestroy does the same if it is still set.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;

/** 
 * 自定义Activity来弹出警告框 
 */
public class LogoutActivity extends Activity{

	private static final String CLASS_NAME =LogoutActivity.class.getName();

	
    Context context;
    
    /**
     * Set by showDialog and cleared by finish or onDestroy.
     */
    AlertDialog dialog = null;  
    
   
    @Override
    public void finish() {
    	// Expects dialog to be set, which holds once onCreate has called showDialog; clearing it
    	// here makes onDestroy skip its dismiss.
    	super.finish();
    	dialog.dismiss();
    	dialog = null;
    }

    @Override
    protected void onDestroy() {
    	// Covers destruction that did not go through finish, when the dialog is still set.
    	if (dialog != null) {
    		dialog.dismiss();
    		dialog = null;
    	}
    	super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        //设置灰色透明背景，使独立Activity的布局看起来像Dialog
        LinearLayout content = new LinearLayout(this); 
        // The layout fills the whole window so its background color covers the screen behind the
        // dialog.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT); 
        content.setLayoutParams(params); 
        TextView tView = new TextView(this);   
        tView.setText(getResources().getString(R.string.logged_in_elsewhere)); 
        content.setBackgroundColor(getResources().getColor(R.color.transparent_black)); 
        this.addContentView(content, params); 
        context = this;
        //显示对话框
        showDialog(); 
    }   
        
//显示对话框   
    public void showDialog() { 
       //创建构造器
    	AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setTitle(getString(R.string.tip))
       //这里设置不可以通过点击对话框外部来取消Dialog
        .setCancelable(false)
        .setMessage(getString(R.string.logged_in_elsewhere))
        .setPositiveButton(R.string.sure, new LogoutClickListener(this));
        // The window attributes are changed after create and before show so the dialog window is
        // sized to its content.
        dialog = builder.create();
        
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();  
        lp.width=WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;  
        dialog.getWindow().setAttributes(lp);  
        dialog.show(); 
    }   

}
