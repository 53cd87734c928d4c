package model;

/**
 * One place suggestion as the pickup screen lists it: the place's id and its two texts.
 */
public class PlaceResult {
    public String placeId;
    public String primaryText;
    public String fullText;

    /**
     * Nothing is checked; any of the three may be null.
     */
    public PlaceResult(String placeId, String primaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }
}
