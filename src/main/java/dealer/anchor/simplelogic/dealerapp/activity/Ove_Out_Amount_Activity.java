/*
 * Sets up the screen for one customer's overdue or outstanding amount. onCreate picks the title
 * from AppState.amountType, binds the customer, amount, button and cheque-detail views from the
 * layout, and fills the text views with fixed text. It then gives the pay, submit and cancel
 * buttons listener objects that are each built with this activity. The back key and the toolbar
 * home arrow both end in finish().
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;

public class Ove_Out_Amount_Activity extends AppCompatActivity{

    TextView customerNameView,addressView,amountView;
    LinearLayout buttonContainer;
    Button payButton,submitButton,cancelButton;

    /**
     * Value views paired with their TextInputLayout wrappers for the PDC, bank and bank-branch
     * fields, all looked up once in onCreate.
     */
    TextView pdcValueView,bankValueView,bankBranchValueView;
    TextInputLayout pdcTextLayout,bankTextLayout,bankBranchTextLayout;
    /**
     * Created in onCreate with this activity as its context.
     */
    private UserSession helper;

    @Override
    public void onBackPressed() {
        // Calls finish() without going through super, so a back press simply closes this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        Window window = getWindow();
        window.setFlags(1024, 1024);
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Has to run before the findViewById calls below, because they search this layout and
        // would return null without it.
        setContentView(R.layout.content_ove__out__amount_);

        // Any amountType other than "overdue", compared ignoring case, gives the Outstanding
        // title; a null amountType throws here.
        setTitle(AppState.amountType.equalsIgnoreCase("overdue") ? "Overdue Amount" : "Outstanding Amount");

        customerNameView =  (TextView) findViewById(R.id.i_customer_name);
        addressView =  (TextView)  findViewById(R.id.iaddress);

        amountView =  (TextView) findViewById(R.id.ob_amount);

        payButton =  (Button) findViewById(R.id.i_pay);
        submitButton =  (Button) findViewById(R.id.i_submit);
        cancelButton =  (Button) findViewById(R.id.i_cancel);
        buttonContainer = (LinearLayout) findViewById(R.id.ibutton_container);

        pdcValueView=(TextView) findViewById(R.id.PDC_value);
        pdcTextLayout=(TextInputLayout) findViewById(R.id.PDC_text);

        bankValueView=(TextView) findViewById(R.id.Bank_value);
        bankTextLayout=(TextInputLayout) findViewById(R.id.Bank_text);

        bankBranchValueView=(TextView) findViewById(R.id.Bank_Branch_value);
        bankBranchTextLayout=(TextInputLayout)findViewById(R.id.Bank_Branch_text);

        helper = new UserSession(this);

        customerNameView.setText("Cust name : Sample Customer");
        addressView.setText("Address : Sample Town");
        amountView.setText(" Overdue Amount : 500");

        // Listeners are attached last, after every view field has been bound.
        payButton.setOnClickListener(new OveAmountShowClickListener(this));
        submitButton.setOnClickListener(new OveSubmitClickListener(this));
        cancelButton.setOnClickListener(new CloseAmountClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up arrow. It takes the same path as the
        // back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
