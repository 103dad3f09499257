/*
 * Opens the follow-up screen for the selected service item, chosen by its category.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class ServicesClickListener implements View.OnClickListener
{
    final Previous_Customer_Services services;

    ServicesClickListener(Previous_Customer_Services services)
    {
        //init
        this.services=services;
    }

    /**
     * The category is compared without regard to case. For example, "PRODUCT QUALITY" opens
     * Customer_Product_Quality, while "Billing" opens ComplaintsActivity with "category" set to
     * "Billing". serviceItem and its category must be non-null, since they are read without
     * checks.
     */
    @Override
    public void onClick(View v)
    {


        //i
        Intent i;
        // product quality if chosen

        if(services.serviceItem.getCategory().toLowerCase().equalsIgnoreCase("Product Quality"))
        {
            //inst
            i=new Intent(services, Customer_Product_Quality.class);
        }

        else
        {
            //i
            i = new Intent(services,ComplaintsActivity.class);
            // ComplaintsActivity shapes its form by this category.
            i.putExtra("category", services.serviceItem.getCategory());
        }

        // start activity
        services.startActivity(i);


    }


}
