// Stand-in for the caller-ID SDK's phone number of a search result.
package com.calldorado.data;

import java.io.Serializable;

public class Phone implements Serializable {

    private final String number;

    public Phone(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
