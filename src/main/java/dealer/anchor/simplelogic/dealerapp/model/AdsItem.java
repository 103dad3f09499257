/*
 * Gson-mapped record for one video ad entry, carrying its date, description, id and a YouTube id;
 * only the three text fields have getters.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import com.google.gson.annotations.SerializedName;

public class AdsItem {

    @SerializedName("date")
    private String date;

    @SerializedName("description")
    private String description;

    /**
     * Typed Object so Gson accepts whatever JSON type the id has; a number arrives as Double.
     */
    @SerializedName("id")
    private Object id;

    @SerializedName("youtube_id")
    private String youtubeId;

    public String getDate(){
        return date;
    }

    public String getDescription(){
        return description;
    }

    public String getYoutubeId(){
        return youtubeId;
    }

    @Override
    public String toString(){
        return 
			"AdsItem{" + 
			"date = '" + date + '\'' + 
			",description = '" + description + '\'' + 
			",id = '" + id + '\'' + 
			",youtube_id = '" + youtubeId + '\'' + 
			"}";
    }
}
