// Stand-in for the Google Places SDK's Place (the Places server can't be reached here): the
// fields the app requests, and only the values it was asked for are filled.
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class Place {
    public enum Field { ID, NAME, LAT_LNG, ADDRESS }

    private final String id;
    private final String name;
    private final String address;

    public Place(String id, String name, String address, List<Field> fields) {
        this.id = fields.contains(Field.ID) ? id : null;
        this.name = fields.contains(Field.NAME) ? name : null;
        this.address = fields.contains(Field.ADDRESS) ? address : null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
