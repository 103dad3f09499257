/*
 * Lets the user choose Paytm, cheque or direct bank transfer as the payment method. Each option's
 * clickable row calls onRadioButtonClicked, which keeps exactly one radio checked by hand and
 * shows only the chosen option's group of views. The subscription text is shown for bank and Paytm
 * and hidden for cheque.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;

public class SelectPayMethod extends android.support.v7.app.AppCompatActivity {

    private View paytmBackground,chequeBackground,bankBackground;
    private RadioButton paytmRadio,chequeRadio,bankRadio;
    private Space paytmSpace,cameraSpace;
    private Group paytmGroup,chequeGroup,bankGroup;
    private TextView subscriptionText,paytmLabel,chequeLabel,bankLabel;
    private Button confirmButton,cancelButton;
    /**
     * Id of the radio for the last recognised row, or 0 until a row has been clicked.
     */
    private int selectedRadioId=0;
    int selectedLabelId=0;
    /**
     * Whether the target radio was already checked before the current click.
     */
    private boolean wasChecked=false;

    /**
     * Must run after setContentView, since findViewById returns null before the layout is set.
     */
    private void bindViews() {
        paytmBackground=findViewById(R.id.backgroundViewPaytm);
        chequeBackground=findViewById(R.id.backgroundViewChequePayment);
        bankBackground=findViewById(R.id.backgroundViewBank);
        paytmRadio=findViewById(R.id.rbPaytm);
        chequeRadio=findViewById(R.id.rbCheque);
        bankRadio=findViewById(R.id.rbBank);
        paytmGroup=findViewById(R.id.groupPaytmOn);
        chequeGroup=findViewById(R.id.groupChequePayOn);
        bankGroup=findViewById(R.id.groupBankOn);
        subscriptionText=findViewById(R.id.tvCheckPaymentSubscription);
        confirmButton=findViewById(R.id.btnConfirmOrderPayMethod);
        cancelButton=findViewById(R.id.btnCancelPayMethod);
        paytmLabel=findViewById(R.id.tvPaytm);
        chequeLabel=findViewById(R.id.tvChequePay);
        bankLabel=findViewById(R.id.tvDirectBankTransfer);
        paytmSpace=findViewById(R.id.spaceBelowPaytm);
        cameraSpace=findViewById(R.id.spaceBelowCameraIcon);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_select_pay_method);

        bindViews();
        paytmSpace.setEnabled(false);
        paytmSpace.setEnabled(false);
    }

    /**
     * Maps the clicked row to its radio and label ids. An unrecognised view id leaves the previous
     * choice in place, so the error toast appears only when no row has ever been picked.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()){
            case R.id.clickableBankView:
                selectedRadioId=R.id.rbBank;
                selectedLabelId=R.id.tvDirectBankTransfer;
                break;
            case R.id.clickableChequeView:
                selectedRadioId=R.id.rbCheque;
                selectedLabelId=R.id.tvChequePay;
                break;
            case R.id.clickablePaytmView:
                selectedRadioId=R.id.rbPaytm;
                selectedLabelId=R.id.tvPaytm;
                break;
        }
        if(selectedRadioId!=0){
            RadioButton radioView=(RadioButton)findViewById(selectedRadioId);
            wasChecked=radioView.isChecked();

            switch (selectedRadioId){
                case R.id.rbBank:
                    // The radio is set only when it is unchecked, so a second click on the chosen
                    // row keeps it checked rather than toggling it off.
                    if(!wasChecked){
                        bankRadio.setChecked(true);
                    }
                    // The other two radios are unchecked here, so exactly one stays checked.
                    chequeRadio.setChecked(false);
                    paytmRadio.setChecked(false);
                    paytmGroup.setVisibility(View.GONE);
                    chequeGroup.setVisibility(View.GONE);
                    // The bank option shows the subscription text together with its own group.
                    subscriptionText.setVisibility(View.VISIBLE);
                    bankGroup.setVisibility(View.VISIBLE);
                    break;

                case R.id.rbCheque:
                    if(!wasChecked){
                        chequeRadio.setChecked(true);
                    }
                    paytmRadio.setChecked(false);
                    bankRadio.setChecked(false);
                    paytmGroup.setVisibility(View.GONE);
                    chequeGroup.setVisibility(View.VISIBLE);
                    subscriptionText.setVisibility(View.GONE);
                    bankGroup.setVisibility(View.GONE);
                    break;

                case R.id.rbPaytm:
                    if(!wasChecked){
                        paytmRadio.setChecked(true);
                    }
                    chequeRadio.setChecked(false);
                    bankRadio.setChecked(false);
                    paytmGroup.setVisibility(View.VISIBLE);
                    chequeGroup.setVisibility(View.GONE);
                    subscriptionText.setVisibility(View.VISIBLE);
                    bankGroup.setVisibility(View.GONE);
                    break;

            }
        }
        else{
            // Reached only when no recognised row has been clicked yet.
            Toast.makeText(this, "some Error Occured in radioButton id", Toast.LENGTH_SHORT).show();
        }
    }
}
