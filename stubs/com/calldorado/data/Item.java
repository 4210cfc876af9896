// Stand-in for the caller-ID SDK's search result item: a name, its source, whether it is flagged,
// its phones and its addresses.
package com.calldorado.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Item implements Serializable {

    private final String name, source;
    private final boolean flagged;
    private final ArrayList<Phone> phones;
    private final ArrayList<Address> addresses;

    public Item(String name, String source, boolean flagged, List<Phone> phones, List<Address> addresses) {
        this.name = name;
        this.source = source;
        this.flagged = flagged;
        this.phones = new ArrayList<>(phones);
        this.addresses = new ArrayList<>(addresses);
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public boolean hasAddresses() {
        return !addresses.isEmpty();
    }

    /**
     * The first phone with a number, or null.
     */
    public static Phone getPrimaryPhone(Item item) {
        for (Phone phone : item.phones) {
            if (phone.getNumber() != null) {
                return phone;
            }
        }
        return null;
    }

    public static String getStreetName(Item item) {
        return item.addresses.get(0).getStreet();
    }

    public static String getStreetNumber(Item item) {
        return item.addresses.get(0).getStreetNumber();
    }

    public static String getCityName(Item item) {
        return item.addresses.get(0).getCity();
    }
}
