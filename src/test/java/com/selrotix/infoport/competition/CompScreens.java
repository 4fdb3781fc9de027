package com.selrotix.infoport.competition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.TestServers;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 赛事测试公用：打开界面、排版取行、点击、等文字。
 */
final class CompScreens {

    private CompScreens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent the last click of from started, after checking its screen. */
    static Intent next(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Lays the window out and returns the row view at position. */
    static View row(Activity activity, RecyclerView list, int position) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view guarded by AppUtil.isFastDoubleClick(1000) (real clock). */
    static void slowClick(View view) throws InterruptedException {
        Thread.sleep(1001);
        click(view);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void waitText(final View root, final int id, final String expected) {
        TestServers.waitUntil("text " + expected, () -> expected.equals(text(root, id)));
    }

    static void waitRows(final RecyclerView list, final int count) {
        TestServers.waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
    }

    /** Waits until the latest ReminderDialog says expected. */
    static void waitDialog(final String expected) {
        TestServers.waitUntil("dialog " + expected, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && expected.equals(text(dialog.getWindow().getDecorView(), R.id.reminder_message));
        });
    }
}
