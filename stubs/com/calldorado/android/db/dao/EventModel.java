// Stand-in for the caller-ID SDK's event: what a card button did, for which number and when.
package com.calldorado.android.db.dao;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EventModel {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public enum EventType { MISSED, REDIAL, COMPLETED }

    public enum EventOrigin { CALL, SAVE }

    final EventType type;
    final boolean flagged, incoming, inContacts;
    final EventOrigin origin;
    final String date, source, phone;

    public EventModel(EventType type, boolean flagged, boolean incoming, boolean inContacts, EventOrigin origin, String date, String source, String phone) {
        this.type = type;
        this.flagged = flagged;
        this.incoming = incoming;
        this.inContacts = inContacts;
        this.origin = origin;
        this.date = date;
        this.source = source;
        this.phone = phone;
    }
}
