// Stand-in for the caller-ID SDK's postal address of a search result.
package com.calldorado.data;

import java.io.Serializable;

public class Address implements Serializable {

    private final String street, streetNumber, city, zip;

    public Address(String street, String streetNumber, String city, String zip) {
        this.street = street;
        this.streetNumber = streetNumber;
        this.city = city;
        this.zip = zip;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }
}
