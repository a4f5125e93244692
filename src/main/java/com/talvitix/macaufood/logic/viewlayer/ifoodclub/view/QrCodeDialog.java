/*
 * Centered dialog that shows a barcode and a QR code drawn from strings, plus a code input with a
 * commit button. QrCodeDialogBuilder creates the dialog when it is constructed and fills the
 * images through setBarcode and setQrCode. bindCommitClick attaches the listener that passes the
 * typed code to the OnCommitListener. That listener is read at tap time, so a tap with none set
 * throws NullPointerException.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.application.utils.QrCodeUtils;
import com.talvitix.macaufood.application.utils.StringUtil;

/**
 * 条形码，二维码对话框
 */
public class QrCodeDialog extends Dialog {
    /**
     * Package-private so VerificationCommitClickListener can read the typed code.
     */
    EditText codeInput;
    private LinearLayout commitLayout;
    private ImageView barcodeView;
    private  ImageView qrCodeView;
    private Context context;

    public QrCodeDialog(@NonNull Context context) {
        this(context,R.style.MyDialog);
    }

    public QrCodeDialog(@NonNull Context context, int themeResId) {
        super(context,R.style.MyDialog);
        this.context = context;
        initView();
    }


    /**
     * Shared by both constructors that call it. It inflates the layout, looks up the views and
     * sizes the window.
     */
    private void initView(){
        View root = View.inflate(context,R.layout.layout_qr_code_dialog,null);
        setContentView(root);
        codeInput = (EditText) root.findViewById(R.id.ed_verification_code);
        commitLayout = (LinearLayout) root.findViewById(R.id.ll_btn_commit);
        barcodeView = (ImageView) root.findViewById(R.id.iv_barcode);
        qrCodeView = (ImageView) root.findViewById(R.id.iv_qr_code);
        View line = root.findViewById(R.id.line);
        line.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        Window window = getWindow();
        if(null != window){
            // Sets the window width to five sixths of the display width; for example, 1080 pixels
            // gives 900.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth() * 5 / 6;
        }
    }

    /**
     * Uses the base dialog's default theme and the given cancel settings instead of the custom
     * style.
     */
    public QrCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }

    public static class QrCodeDialogBuilder{
        private Context context;
        OnCommitListener commitListener;
        QrCodeDialog dialog;

        /**
         * The dialog exists from here, so every setter below acts on it directly.
         */
        public QrCodeDialogBuilder(Context context) {
            this.context = context;
            dialog = new QrCodeDialog(context);
        }

        public QrCodeDialogBuilder setOnCommitListener(QrCodeDialog.OnCommitListener commitListener){
            this.commitListener = commitListener;
            return this;
        }

        /**
         * Without this call, tapping commit does nothing from this builder.
         */
        public QrCodeDialogBuilder bindCommitClick(){
            dialog.commitLayout.setOnClickListener(new VerificationCommitClickListener(this));
            return this;
        }

        public QrCodeDialogBuilder setBarcode(String barcodeStr){
            // Empty or null input is replaced by the text "null", so a code image is still
            // generated. If createBarcode returns null, a placeholder image is shown. The image is
            // bounded to 300 by 80 dp.
            if(StringUtil.isEmptyOrNull(barcodeStr)){
                barcodeStr = "null";
            }
            int maxHeight = DisplayUtil.dip2px(context,80);
            int maxWidth = DisplayUtil.dip2px(context,300);
            Bitmap barcode = QrCodeUtils.createBarcode(context,barcodeStr,maxWidth,maxHeight);
            if(barcode == null){
                dialog.barcodeView.setImageResource(R.mipmap.placeholder);
            }else{
                dialog.barcodeView.setImageBitmap(barcode);
            }
            return this;
        }

        public QrCodeDialogBuilder setQrCode(String qrCodeStr){
            // Same rule as setBarcode, with a 300 by 200 dp bound for the QR image.
            if(StringUtil.isEmptyOrNull(qrCodeStr)){
                qrCodeStr = "null";
            }
            int maxHeight = DisplayUtil.dip2px(context,200);
            int maxWidth = DisplayUtil.dip2px(context,300);
            Bitmap qrCode = QrCodeUtils.createQrCode(qrCodeStr,maxWidth,maxHeight);
            if(qrCode == null){
                dialog.qrCodeView.setImageResource(R.mipmap.placeholder);
            }else{
                dialog.qrCodeView.setImageBitmap(qrCode);
            }
            return this;
        }

        public QrCodeDialogBuilder setCancelable(boolean cancel){
            // One flag controls both back-press and outside-touch cancelling.
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        /**
         * Returns the same dialog without showing it. The caller must call show.
         */
        public QrCodeDialog build(){

            return this.dialog;
        }

    }

    /**
     * Receives the text typed into the code input when commit is tapped.
     */
    public interface OnCommitListener{
        void onCommit(String str);
    }
}
