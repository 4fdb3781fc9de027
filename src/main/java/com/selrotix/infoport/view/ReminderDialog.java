/*
 * Untitled dialog with a transparent window that shows the dialog_reminder layout; createDialog
 * builds and shows it in one step, and setTitile fills in the message. Because the content view is
 * set in the constructor, setTitile works at any time after construction, before or after show.
 */
package com.selrotix.infoport.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.selrotix.infoport.R;

/**
 * 操作结果提示框: a short message box; callers dismiss it themselves after a delay.
 */
public class ReminderDialog extends Dialog {

    public ReminderDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_reminder);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 创建并显示提示框
     */
    public static ReminderDialog createDialog(Context context) {
        ReminderDialog dialog = new ReminderDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * 设置提示文字
     */
    public void setTitile(String title) {
        // Looks up reminder_message on each call, so the dialog_reminder layout has to contain
        // that id.
        TextView message = (TextView) findViewById(R.id.reminder_message);
        message.setText(title);
    }
}
