/*
 * Holds one scheme row: the constructor takes nine strings by position, and each getter returns
 * its field unchanged. Volumes and values are kept as text rather than numbers, and no setter
 * exists, so a row never changes after construction.
 */
package dealer.anchor.simplelogic.dealerapp.model;

/**
 * One customer scheme with its current slab, gift and next slab; link is the scheme document.
 */
public class CartItem {

    private String schemeName;
    private String currentVolume;
    private String currentEligibility;
    private String giftDetail;
    private String giftValue;
    private String shortVolumeForNextSlab;
    private String nextSchemeSlab;
    private String nextSchemeValue;
    private String link;

    /**
     * All nine parameters are Strings, so passing them in the wrong order still compiles. The
     * order is scheme name, current volume, current eligibility, gift detail, gift value,
     * shortfall to the next slab, next slab, next slab's value, then link.
     */
    public CartItem(String schemeName, String currentVolume, String currentEligibility, String giftDetail, String giftValue, String shortVolumeForNextSlab, String nextSchemeSlab, String nextSchemeValue, String link) {
        this.schemeName = schemeName;
        this.currentVolume = currentVolume;
        this.currentEligibility = currentEligibility;
        this.giftDetail = giftDetail;
        this.giftValue = giftValue;
        this.shortVolumeForNextSlab = shortVolumeForNextSlab;
        this.nextSchemeSlab = nextSchemeSlab;
        this.nextSchemeValue = nextSchemeValue;
        this.link = link;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getCurrentVolume() {
        return currentVolume;
    }

    public String getCurrentEligibility() {
        return currentEligibility;
    }

    public String getGiftDetail() {
        return giftDetail;
    }

    public String getGiftValue() {
        return giftValue;
    }

    public String getShortVolumeForNextSlab() {
        return shortVolumeForNextSlab;
    }

    public String getNextSchemeSlab() {
        return nextSchemeSlab;
    }

    public String getNextSchemeValue() {
        return nextSchemeValue;
    }

    public String getLink() {
        return link;
    }
}
