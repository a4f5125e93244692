/*
 * Lets a listener see delete presses from soft keyboards, which may edit text through the input
 * connection instead of sending key events. It wraps the connection it creates and turns small
 * backward deletions into DEL key events. Every key event sent through that connection reaches the
 * listener set with setCustomOnKeyListener before normal handling.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class WatchDeleteKeyEditText extends AppCompatEditText {

    /**
     * 监听EditText软键盘的删除按钮
     */
    private class KeyInterceptingConnection extends InputConnectionWrapper {

        KeyInterceptingConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A delete with nothing after the cursor and zero or one character before it
            // becomes a DEL down/up pair. This includes pressing delete in an empty box, so the
            // listener sees it.
            if (afterLength == 0 && (beforeLength == 1 || beforeLength == 0)) {
                // True only if both events succeed; because of the short-circuit, the up event is
                // not sent when the down event returns false.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (keyListener != null) {
                // The listener's return value is ignored, and the event always continues to the
                // wrapped connection.
                keyListener.onKey(WatchDeleteKeyEditText.this, event.getKeyCode(), event);
            }
            return super.sendKeyEvent(event);
        }
    }


    /**
     * Null until set; without a listener, small deletions still become key events.
     */
    private View.OnKeyListener keyListener;

    public WatchDeleteKeyEditText(Context context) {
        super(context);
    }

    public WatchDeleteKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchDeleteKeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new KeyInterceptingConnection(super.onCreateInputConnection(outAttrs), true);
    }

    /**
     * Separate from setOnKeyListener: this listener sees only key events sent through the input
     * connection, such as those produced by soft keyboards.
     */
    public void setCustomOnKeyListener(View.OnKeyListener l) {
        this.keyListener = l;
    }

}
