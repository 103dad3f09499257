/*
 * Gson wrapper for the ads array. getAds returns null when the key is missing, and toString lists
 * every ad through AdsItem.toString.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoAdResponse {

    @SerializedName("ads")
    private List<AdsItem> ads = null;

    public List<AdsItem> getAds(){
        return ads;
    }

    @Override
    public String toString(){
        return 
			"Videoaddresponse{" + 
			"ads = '" + ads + '\'' + 
			"}";
    }
}
