/*
 * Shows a non-cancelable modal dialog with styled text and two buttons, and reports the user's
 * choice through an FXCallback. The constructor sets the content view, then finds the views, fills
 * in the text and wires the clicks, in that order because each step uses the views the step before
 * found. setListener must be called before any button is tapped, because both click handlers call
 * the callback without a null check.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fdcxccddff.zbw.R;

public class FXAlertDialog extends Dialog{

    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private TextView tv_title;


    private FXCallback fxCallback;

    private Context context;
    private SpannableString ss;
    /**
     * When false, initData replaces the title and both button labels with fixed texts. When true,
     * the layout's own texts stay.
     */
    private boolean isAgree;


    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and taps outside cannot close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }


    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData(){
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, clickable spans inside ss would not react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK always reports true, whatever its label reads when isAgree is false. The
                // callback runs before the dialog is dismissed.
                fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always reports false.
                fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });
    }

}
