package com.selrotix.infoport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.selrotix.infoport.utils.AppUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试公用：打开界面、排版取行、点击、读文字、等文字 / 行数 / 提示框，放开连点限制。
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the activity through create, start and resume before returning it.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Shows the fragment in a bare AppCompat activity, as MainActivity's tab would. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow, so the fragment's views exist when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The intent the last click of from started. */
    public static Intent next(Activity from) {
        // Each call takes one intent off the recorded queue, so a second call returns the next one
        // or null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The intent the last click of from started, after checking its screen. */
    public static Intent next(Activity from, Class<?> screen) {
        Intent next = next(from);
        // With no started activity, next is null and this line throws instead of asserting.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen that the last click of from started, after checking its class. */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        return open(screen, next(from, screen));
    }

    /** Measures and lays out the window, so lists create their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Fixed 480 x 1600 px window; EXACTLY, so the size does not depend on the content.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /** The view of adapter position pos, laying the list out first. */
    public static View row(RecyclerView list, int pos) {
        // 100000 px high, so every row of the lists used in tests is laid out and has a holder; a
        // shorter list would leave far rows unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        // null when pos has no bound row, e.g. beyond the adapter's count.
        return holder == null ? null : holder.itemView;
    }

    public static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static int image(View root, int id) {
        // The resource id the drawable was made from, compared against R.mipmap ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Text of the latest ReminderDialog ("预约成功!" ...). */
    public static String reminder() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null when no dialog has been shown in this test.
        return dialog == null ? null : text(dialog.getWindow().getDecorView(), R.id.reminder_message);
    }

    public static void waitText(final Activity activity, final int id, final String expected) {
        TestServers.waitUntil("text " + expected, () -> expected.equals(text(activity, id)));
    }

    public static void waitRows(final RecyclerView list, final int count) {
        TestServers.waitUntil(count + " rows", () -> count(list) == count);
    }

    /** Types text into search_text and clears it at once, then waits for the search reply (the loading dialog closes). */
    public static void typeAndClear(Activity screen, String text) {
        EditText box = (EditText) screen.findViewById(R.id.search_text);
        box.setText(text);
        box.setText("");
        // Until a dialog has been shown, getLatestDialog is null and the check throws; waitUntil
        // counts that as not yet.
        TestServers.waitUntil("search reply", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits until the latest ReminderDialog says expected. */
    public static void waitDialog(final String expected) {
        TestServers.waitUntil("dialog " + expected, () -> expected.equals(reminder()));
    }

    /**
     * AppUtil drops taps within 1 s of the last one, and ButterKnife's debouncing stays off after a
     * tap until a main-looper task (dropped when a test ends) turns it on again; tests tap faster.
     * TestServers.start() calls this.
     */
    public static void allowTap() {
        try {
            Field f = AppUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Static fields, hence the null receiver; lastClickTime 0 makes the next tap count as
            // more than 1 s after the last.
            f.setLong(null, 0);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Turns ButterKnife's shared flag back on, as its posted task would have.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails the test at once instead of letting later taps be dropped.
            throw new AssertionError(e);
        }
    }
}
