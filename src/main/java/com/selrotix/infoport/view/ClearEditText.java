package com.selrotix.infoport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框(修改密码页使用),callers only read its text, so it behaves as a plain EditText.
 */
public class ClearEditText extends EditText {

    /**
     * All constructors pass straight through; no clear button or other behaviour is added.
     */
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
