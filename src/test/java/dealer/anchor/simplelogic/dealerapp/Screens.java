package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** View helpers of T5's tests (not a test). */
final class Screens {
    private Screens() {
    }

    /** Selects the spinner entry with this text, as a tap in its drop-down would, and lets the listener run. */
    static void pick(View spinnerView, String text) {
        Spinner spinner = (Spinner) spinnerView;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + text + " in spinner");
    }

    /** The texts of all shown TextViews under the view, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Taps the date field, picks the day in the MaterialDateTimePicker it opens (month from 0) and taps OK. */
    static void pickDate(Activity activity, View field, int year, int month, int day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getFragmentManager().executePendingTransactions();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = null;
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof com.wdullaer.materialdatetimepicker.date.DatePickerDialog && f.isAdded()) {
                picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog) f;
            }
        }
        if (picker == null) throw new AssertionError("no date picker shown");
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the month field, turns the MonthPickerDialog's wheels to the month (0 = January) and year, and taps OK. */
    static void pickMonth(View field, int month, int year) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        findWheels(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(month);
        wheels.get(1).setValue(year);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void findWheels(View v, List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findWheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the AllAngleExpandableButton menu and taps its button number index (1 = first under the main one). */
    static void tapMenu(View expandable, int index) {
        android.view.ViewGroup menu = (android.view.ViewGroup) expandable;
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        menu.getChildAt(index - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the list's own adapter, or -1 while the shimmer placeholder rows are shown. */
    static int listed(View listView) {
        android.support.v7.widget.RecyclerView.Adapter<?> a = ((android.support.v7.widget.RecyclerView) listView).getAdapter();
        return a == null || a.getClass().getSimpleName().equals("DemoAdapter") ? -1 : a.getItemCount();
    }

    /** The texts of every row of the list, scrolling each row into view as a person would. */
    static List<String> rows(View listView) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) listView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            android.support.v7.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row == null) throw new AssertionError("row " + i + " not laid out");
            out.addAll(texts(row.itemView));
        }
        return out;
    }

    /** Asserts that the list's rows show these texts. */
    static void assertRows(View listView, String... wanted) {
        List<String> shown = rows(listView);
        for (String w : wanted) assertTrue("not shown: " + w + " in " + shown, shown.contains(w));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertShows(View root, String... wanted) {
        List<String> shown = texts(root);
        for (String w : wanted) assertTrue("not shown: " + w + " in " + shown, shown.contains(w));
    }
}
