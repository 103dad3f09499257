/*
 * Lists the five service categories followed by two log rows and routes each tap by its list
 * position. A category row starts Previous_Customer_Services with that category's name in the
 * "category" extra. The row just after the categories opens ClaimsActivity, and the last row opens
 * FeedBackActivity. The up arrow finishes the screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dealer.anchor.simplelogic.dealerapp.R;

/**
 * Customer service home: the service categories. A category opens Previous_Customer_Services
 * with the user's earlier requests of that category; the two logs open the local claims and
 * feedback lists.
 */
public class CustomerServiceActivity extends AppCompatActivity {

    /**
     * The order matters: list positions 0 to 4 map straight to these indexes, and the two log rows
     * come after them.
     */
    static final String[] CATEGORIES = {"Product Quality", "Claims", "Feedbacks", "Logistics", "Marketing Tool"};

    ListView serviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Customer Service");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Two extra slots hold the log rows, so the list has seven rows: the claims log at
        // position 5 and the feedback log at position 6.
        final String[] entries = new String[CATEGORIES.length + 2];
        System.arraycopy(CATEGORIES, 0, entries, 0, CATEGORIES.length);
        entries[CATEGORIES.length] = "Claims Log";
        entries[CATEGORIES.length + 1] = "Feedback Log";

        serviceList = (ListView) findViewById(R.id.customer_service_list);
        serviceList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, entries));
        serviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Any position below the category count is a category row, so CATEGORIES[position]
                // stays in range.
                if (position < CATEGORIES.length) {
                    intent = new Intent(CustomerServiceActivity.this, Previous_Customer_Services.class);
                    intent.putExtra("category", CATEGORIES[position]);
                } else if (position == CATEGORIES.length) {
                    intent = new Intent(CustomerServiceActivity.this, ClaimsActivity.class);
                } else {
                    // Only the final row, position CATEGORIES.length + 1, reaches this branch.
                    intent = new Intent(CustomerServiceActivity.this, FeedBackActivity.class);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen instead of starting a new one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
