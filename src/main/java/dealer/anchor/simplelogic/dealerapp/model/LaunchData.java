/*
 * Serializable record of a launch title, url and timestamp, filled through setters after the empty
 * constructor; only url has a reader.
 */
package dealer.anchor.simplelogic.dealerapp.model;

import java.io.Serializable;

public class LaunchData implements Serializable {

    private String title;
    private String url;
    private long timestamp;

    public LaunchData(){}

    public String getUrl() {
        return url;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setUrl( String url ) {
        this.url = url;
    }

}
