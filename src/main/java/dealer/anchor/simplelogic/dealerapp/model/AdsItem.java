package dealer.anchor.simplelogic.dealerapp.model;

import b.f.b.a.c_2;

public class AdsItem {

    @c_2("date")
    private String date;

    @c_2("description")
    private String description;

    /**
     * Declared as Object, so id can hold any type. It has no getter.
     */
    @c_2("id")
    private Object id;

    @c_2("youtube_id")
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

    /**
     * Null fields print as the text null.
     */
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
