package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import dealer.anchor.simplelogic.dealerapp.adapter.SchemeAdapter2;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem;

/**
 * Filters Customer_Schemes.allSchemes down to the entries whose partnerName matches the text in
 * partnerNameView, ignoring case. It shows them through a new SchemeAdapter2.
 */
class SchemeItemClickListener implements AdapterView.OnItemClickListener
{
    final Customer_Schemes schemes;

    SchemeItemClickListener(Customer_Schemes schemes)
    {
        //init
        this.schemes=schemes;
    }

    /**
     * A new list and adapter are built on every click. When nothing matches, the list shown is
     * empty.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // hand the screen to the helper
        AppState.setCurrentActivity(schemes);

        // extracting the selected name from the partner name view
        String channelPartnerName=schemes.partnerNameView.getText().toString().trim();

        // the schemes we are prepared to display select from channel partner list

        schemes.filteredSchemes =new ArrayList<SchemeItem>();

        // do the searching
        for (int i=0;i<schemes.allSchemes.size();i++)
        {
            // schemeItem for each channel partner
            SchemeItem channelPartnerScheme=schemes.allSchemes.get(i);

            // if a match  found
            if (channelPartnerScheme.partnerName.equalsIgnoreCase(channelPartnerName))
            {
                // found the item we were looking for
                SchemeItem returnItem =schemes.allSchemes.get(i);


                // returnItem is the same object as channelPartnerScheme, so only shortfall and
                // remarks actually change, and they change inside allSchemes as well.
                // scheme_management clears both fields, shortfall_report clears only remarks, and
                // any other report type leaves the item untouched.
                if(AppState.reportType.equalsIgnoreCase("scheme_management"))
                {
                    returnItem.partnerName =(channelPartnerScheme.partnerName);
                    returnItem.schemeName =(channelPartnerScheme.schemeName);
                    returnItem.schemeType =(channelPartnerScheme.schemeType);
                    returnItem.period =(channelPartnerScheme.period);
                    returnItem.target =(channelPartnerScheme.target);
                    returnItem.achievement =(channelPartnerScheme.achievement);
                    returnItem.shortfall ="";
                    returnItem.remarks ="";
                }

                else if(AppState.reportType.equalsIgnoreCase("shortfall_report"))
                {
                    returnItem.partnerName =(channelPartnerScheme.partnerName);
                    returnItem.schemeName =(channelPartnerScheme.schemeName);
                    returnItem.schemeType =(channelPartnerScheme.schemeType);
                    returnItem.period =(channelPartnerScheme.period);
                    returnItem.target =(channelPartnerScheme.target);
                    returnItem.achievement =(channelPartnerScheme.achievement);
                    returnItem.shortfall =(channelPartnerScheme.shortfall);
                    returnItem.remarks ="";
                }




                // add the result item to the returned schemes list
                schemes.filteredSchemes.add(returnItem);
            }
        }


        //init adapter with the filtered schemes
        schemes.schemeAdapter = new SchemeAdapter2(schemes.filteredSchemes, schemes);

        // setting the adapter on the list view
        schemes.schemeList.setAdapter(schemes.schemeAdapter);

        // refreshing the adapter
        schemes.schemeAdapter.notifyDataSetChanged();
    }
}
