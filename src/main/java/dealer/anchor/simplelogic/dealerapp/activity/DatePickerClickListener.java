/*
 * Click listener on the invoice screen that clears the other-date choice and opens a date picker.
 * The picker starts from the activity's calendar and hands the picked date to the activity's
 * dateSetListener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.RadioButton;

import java.util.Calendar;

    class DatePickerClickListener implements View.OnClickListener {
        final CustomerInvoice outer;
        final RadioButton otherDateRadio;

        DatePickerClickListener( CustomerInvoice outer,  RadioButton otherDateRadio) {
            this.outer = outer;
            this.otherDateRadio = otherDateRadio;
        }

        @Override
        public void onClick(View v)  {
            otherDateRadio.setChecked(false);
            // The stored date is emptied first, so cancelling the picker leaves no date selected.
            outer.selectedDate = "";
            new DatePickerDialog(outer, outer.dateSetListener,
                    outer.calendar.get(Calendar.YEAR), outer.calendar.get(Calendar.MONTH),
                    outer.calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
