/*
 * Builds the post-call card: the caller's item details on the left, Call and Save buttons on the
 * right, and an optional re-engagement section below. The constructor turns the given Search into
 * an Item and records snapshots of call state, contact membership and the flagged status.
 * buildLayout must then run before any method that touches the buttons or item view, because those
 * fields are created there. Clicking Call or Save reports to the stats receiver and stores a
 * timestamped event through Bo. Call then broadcasts a dial request, and Save opens the system
 * contact editor prefilled from the item.
 */
package app.messages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.XMLAttributes;
import com.calldorado.android.contact.ContactApi;
import com.calldorado.android.db.dao.Bo;
import com.calldorado.android.db.dao.EventModel;
import com.calldorado.android.ui.views.HeadlineView;
import com.calldorado.android.ui.views.ItemView;
import com.calldorado.android.ui.views.reengagement.ReEngagementView;
import com.calldorado.data.Item;
import com.calldorado.data.Phone;
import com.calldorado.data.ReEngagement;
import com.calldorado.data.Search;

import java.util.Calendar;
import java.util.TimeZone;

public class CallActionView {

    /**
     * Simple class name, used as the log tag by every Logger call here.
     */
    private final String tag = CallActionView.class.getSimpleName();
    boolean redial = false;
    Theme theme;
    ItemView itemView;
    LinearLayout topLayout;
    Button callButton, saveButton;
    public LinearLayout rootLayout;
    CallStateManager callStateManager;
    protected Activity activity;
    protected Item item;
    /**
     * Read once from the launching activity's intent and never changed afterwards; it drives both
     * the stats report and the event type on every click.
     */
    protected final boolean missedCall;
    /**
     * Snapshots taken in the constructor; both click handlers recompute all three before
     * reporting, so a report reflects the state at click time.
     */
    protected boolean isInContacts, isIncoming, flagged;
    /**
     * Only written through setLoaded; nothing in this class reads it.
     */
    protected boolean loaded = false;
    /**
     * Cached re-engagement data; while it stays null, each buildLayout call asks the provider
     * again.
     */
    protected ReEngagement reEngagement;
    private ReEngagementView reEngagementView;
    protected HeadlineView headlineView;

    /**
     * Reads only the first phone of the converted item, so the search result must carry at least
     * one phone. The root layout is created here but stays empty until buildLayout adds children.
     */
    public CallActionView(Activity activity, Search search) {
        this.activity = activity;
        theme = new Theme(activity);
        callStateManager = CallStateManager.getInstance(activity.getApplicationContext());
        Intent mainIntent = activity.getIntent();
        item = Search.toItem(search);
        // Defaults to false when the launching intent has no "missedCall" extra.
        missedCall = mainIntent.getBooleanExtra("missedCall", false);

        final String phone = item.getPhones().get(0).getNumber();

        // The item counts as a contact when the lookup by its first phone returns any contact.
        this.isInContacts = ContactApi.getApi().getContactByPhone(activity, phone) != null;

        Logger.d(tag, "IMPRESSION_PHONE:" + phone + " IS_IN_CONTACTS:" + this.isInContacts);
        this.flagged = item != null && item.isFlagged();

        // Copies the incoming flag of the current call state at construction; setItem relies on
        // this value.
        this.isIncoming = callStateManager.getCallState().isIncoming();

        rootLayout = new LinearLayout(activity);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        Logger.d(tag, callStateManager.getCallState().toString());
    }

    /**
     * Builds the layout with no headline first, so callButton and saveButton exist before they are
     * relabelled or hidden. Each call builds and appends another set of views.
     */
    public void setRedialState(boolean redial, boolean hasContact) {
        buildLayout(false);
        this.redial = redial;
        if (redial) {
            Logger.d(tag, "REDIAL:" + redial);
            Logger.d(tag, "SAVE:" + hasContact);
            // With redial true the Call button is relabelled; with redial false it keeps the plain
            // call label set by buildLayout.
            callButton.setText(Labels.getInstance().redial);
        }

        // INVISIBLE keeps the button's space in the column, so the Call button does not shift
        // position.
        if (!hasContact) {
            saveButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Works only after buildLayout(true); otherwise headlineView is still null.
     */
    public void setHeadline(String label) {
        headlineView.setHeadlineText(label);
    }


    /**
     * Appends an optional headline, then a horizontal row holding the item view (stretched) and a
     * fixed-height button column, then an optional divider and re-engagement view. topLayout is
     * created once and reused, while the buttons and item view are recreated on each call.
     */
    public void buildLayout(boolean drawHeadline) {
        rootLayout.setBackgroundColor(theme.getBackgroundColor());

        if (drawHeadline) {
            headlineView = new HeadlineView(activity);
            headlineView.setId(82);
            rootLayout.addView(headlineView);
        }

        if (topLayout == null) {
            topLayout = new LinearLayout(activity);
            topLayout.setContentDescription("listItemAbTopLl");
            topLayout.setOrientation(LinearLayout.VERTICAL);
        }

        LinearLayout buttonAndSource = new LinearLayout(activity);
        buttonAndSource.setContentDescription("buttonAndsource");

        // Sizes are given in dp and converted to pixels, then rounded up. For example, 110 dp on a
        // 2.0 density screen is 220.0, which becomes 220 px, and 10 dp at 2.625 is 26.25, which
        // rounds up to 27 px.
        LayoutParams buttonAndSourceParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, activity.getResources().getDisplayMetrics())));

        buttonAndSource.setLayoutParams(buttonAndSourceParams);
        buttonAndSource.setOrientation(LinearLayout.VERTICAL);
        buttonAndSource.setGravity(Gravity.CENTER_VERTICAL);
        buttonAndSource.setPadding((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())));


        /****************** Call button *******************/

        callButton = new Button(activity);
        callButton.setContentDescription("callButton");
        LayoutParams callButtonParams = new LayoutParams((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics())));
        callButton.setLayoutParams(callButtonParams);
        // If the icon bytes come back null, reading icon.length throws a NullPointerException,
        // which is caught. The button then shows text only, without the icon or the asymmetric
        // padding.
        try {
            byte[] icon = IconLoader.readIcon(activity, "call_icon_btn");
            Bitmap callImage = BitmapFactory.decodeByteArray(icon, 0, icon.length);
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), callImage);
            drawable.setColorFilter(XMLAttributes.getInstance(activity).getCallColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
            callButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            callButton.setPadding((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), 0, (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())));
        } catch (NullPointerException ex) {
            Logger.e(tag, "call btn bitmap is missing!");
        }

        callButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        callButton.setText(Labels.getInstance().call);
        callButton.setGravity(Gravity.CENTER);
        callButton.setTextColor(XMLAttributes.getInstance(activity).getCallColor());
        callButton.setBackgroundDrawable(ButtonBackgrounds.callBackground(activity));
        buttonAndSource.addView(callButton);

        /*********************** Save Button *******************/

        saveButton = new Button(activity);
        saveButton.setContentDescription("saveButton");
        LayoutParams saveButtonParams = new LayoutParams((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics())));
        saveButtonParams.topMargin = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics()));
        saveButton.setLayoutParams(saveButtonParams);

        try {
            byte[] icon = IconLoader.readIcon(activity, "save_icon_btn");
            Bitmap saveImage = BitmapFactory.decodeByteArray(icon, 0, icon.length);

            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), saveImage);
            drawable.setColorFilter(XMLAttributes.getInstance(activity).getSaveColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);
            saveButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            saveButton.setPadding((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), 0, (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())));
        } catch (NullPointerException ex) {
            Logger.e(tag, "save btn bitmap is missing!");
        }
        saveButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        saveButton.setText(Labels.getInstance().save);
        saveButton.setGravity(Gravity.CENTER);
        saveButton.setTextColor(XMLAttributes.getInstance(activity).getSaveColor());
        saveButton.setBackgroundDrawable(ButtonBackgrounds.saveBackground(activity));

        // Listeners are attached here because saveButton is a new instance on every build and
        // would otherwise have no handlers.
        setSaveListeners();

        buttonAndSource.addView(saveButton);

        // The tag holds the item as it was at build time; the click handler reads the field item
        // instead, which setItem may have replaced.
        callButton.setTag(item);
        callButton.setFocusable(false);

        // Tint the button background while it is pressed
        callButton.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The background is tinted while the finger is down, and the filter is reset to 0
                // on release or cancel so the button does not stay tinted.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getBackground().setColorFilter(0xaaFFFFFF, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getBackground().setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.getBackground().setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's normal press
                // handling still runs and delivers the click.
                return false;
            }
        });

        callButton.setOnClickListener(new OnClickListener() {

            @Override

            public void onClick(View v) {
                Logger.d(tag, "Inserting call event to DB...");
                // The contact, flag and call-direction values are recomputed here so the report
                // uses the current state rather than the constructor's snapshot.
                final String phone = item.getPhones().get(0).getNumber();
                isInContacts = ContactApi.getApi().getContactByPhone(activity, phone) != null;
                flagged = item != null && item.isFlagged();
                isIncoming = callStateManager.getCallState().isIncoming();
                Logger.d(tag, "isIncoming:" + isIncoming);
                boolean isOutgoing = !callStateManager.getCallState().isIncoming();
                Logger.d(tag, "isOutgoing:" + isOutgoing);
                if (isIncoming && isOutgoing) {
                    try {
                        throw new Exception("Both isIncoming and isOutgoing have the same value!");
                    } catch (Exception e) {
                        Logger.e(tag, e.getMessage());
                    }
                }

                // The Call click passes 1 as the last argument, and the Save click passes 2.
                CalldoradoStatsReceiver.report(activity, isIncoming, flagged,
                        isInContacts, missedCall, 1);

                // DATE_FORMAT is a shared static formatter; setting UTC on it changes the time
                // zone for every other user of that formatter.
                EventModel.DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String dateUTC = EventModel.DATE_FORMAT.format(
                        Calendar.getInstance().getTime());

                // The event is stored only when the item has a non-null first phone number; the
                // call is attempted in either case.
                if (item.getPhones() != null && item.getPhones().size() > 0
                        && item.getPhones().get(0).getNumber() != null) {
                    // The event type comes from direction and missedCall. Incoming and missed
                    // gives MISSED, outgoing and missed gives REDIAL, and any call with missedCall
                    // false gives COMPLETED.
                    Bo.getInstance(activity.getApplicationContext()).insertEvent(new EventModel(
                            ((isIncoming && missedCall) ? EventModel.EventType.MISSED
                                    : (!isIncoming && missedCall) ? EventModel
                                    .EventType.REDIAL
                                    : EventModel.EventType.COMPLETED),
                            flagged, isIncoming, isInContacts, EventModel
                            .EventOrigin.CALL, dateUTC,
                            item.getSource(), item.getPhones().get(0).getNumber()));
                }
                // Dials whichever number Item.getPrimaryPhone picks, which may differ from the
                // first phone logged above.
                makeCall(item);
            }
        });

        // The item view receives the flagged value as it stands at build time.
        itemView = new ItemView(activity, false, flagged);
        itemView.setPadding((int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity
        .getResources().getDisplayMetrics())), (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics())));
        topLayout.addView(itemView);

        LinearLayout detailsContainer = new LinearLayout(activity);
        detailsContainer.setOrientation(LinearLayout.VERTICAL);
        detailsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout itemLayout = new LinearLayout(activity);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A width of 0 with weight 1 makes the item column take all the width the button column
        // leaves.
        LayoutParams topParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        itemLayout.addView(topLayout, topParams);
        itemLayout.addView(buttonAndSource);
        detailsContainer.addView(itemLayout);

        // Once re-engagement data has been found, later builds skip this block, so the divider and
        // re-engagement view are added by at most one build.
        if (reEngagement == null) {
            reEngagement = ReEngagementProvider.getReEngagement(activity.getApplicationContext());
            if (reEngagement != null) {
                View divider = new View(activity);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, theme.getDividerHeight());
                divider.setLayoutParams(params);
                divider.setBackgroundColor(theme.getDividerColor());
                detailsContainer.addView(divider);

                reEngagementView = new ReEngagementView(activity, reEngagement, activity.getIntent());
                detailsContainer.addView(reEngagementView);
            }
        }

        rootLayout.addView(detailsContainer);
    }


    /**
     * Requires buildLayout first, since itemView, callButton and saveButton are created there.
     * Both checks use the isIncoming snapshot, not a fresh call state.
     */
    public void setItem(Item item) {
        this.item = item;
        itemView.set(this.item);
        // For an outgoing call on an item that is not flagged, the Call button shows the redial
        // label.
        if (!isIncoming && !this.item.isFlagged()) {
            callButton.setText(Labels.getInstance().redial);
        }
        // The Save button is also hidden when, in that same case, the number already belongs to a
        // contact.
        if (!isIncoming && !this.item.isFlagged() && ContactApi.getApi().getContactByPhone(activity, this.item.getPhones().get(0).getNumber()) != null) {
            saveButton.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Takes a View visibility constant, such as View.VISIBLE, View.INVISIBLE or View.GONE, and
     * applies it to the current saveButton.
     */
    public void setSaveVisibility(int visibility) {
        saveButton.setVisibility(visibility);
    }


    /**
     * Gives the Save button the same press tint as the Call button, plus a click handler that logs
     * a SAVE event and opens the contact editor.
     */
    public void setSaveListeners() {


        saveButton.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getBackground().setColorFilter(0xaaFFFFFF, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getBackground().setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.getBackground().setColorFilter(0, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Logger.i(tag, "Inserting save event to DB...");
                // Like the call handler, this refreshes the contact, flag and direction values
                // before reporting.
                final String phone = item.getPhones().get(0).getNumber();
                isInContacts = ContactApi.getApi().getContactByPhone(activity, phone) != null;
                Logger.i(tag, "PHONE_SAVED:" + phone + " IS_IN_CONTACTS:" + isInContacts);
                flagged = item != null && item.isFlagged();
                isIncoming = callStateManager.getCallState().isIncoming();
                CalldoradoStatsReceiver.report(activity, isIncoming, flagged,
                        isInContacts, missedCall, 2);
                EventModel.DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String dateUTC = EventModel.DATE_FORMAT.format(
                        Calendar.getInstance().getTime());
                if (item.getPhones() != null && item.getPhones().size() > 0
                        && item.getPhones().get(0).getNumber() != null) {
                    Bo.getInstance(activity.getApplicationContext()).insertEvent(new EventModel(
                            ((isIncoming && missedCall) ? EventModel.EventType.MISSED
                                    : (!isIncoming && missedCall) ? EventModel
                                    .EventType.REDIAL
                                    : EventModel.EventType.COMPLETED),
                            flagged, isIncoming, isInContacts, EventModel
                            .EventOrigin.SAVE, dateUTC,
                            item.getSource(), item.getPhones().get(0).getNumber()));
                }
                // Open the contact editor prefilled with the item's phone, name and address
                Intent intent = new Intent(android.provider.ContactsContract.Intents.Insert.ACTION);
                // Contacts.CONTENT_TYPE together with the Insert action asks the system contacts
                // app to create a new contact.
                intent.setType(android.provider.ContactsContract.Contacts.CONTENT_TYPE);
                // This well-known extra makes the contact editor return to the caller once the
                // save completes.
                intent.putExtra("finishActivityOnSaveCompleted", true);
                intent.putExtra("", true);

                // "phone", "name" and "postal" are the key values of the
                // ContactsContract.Intents.Insert extras, so the editor prefills those fields.
                String mobilePhone = item.getPhones().get(0).getNumber();
                String name = item.getName();
                String streetAddress = "";


                // Empty phone or name strings are left out so the editor fields stay blank instead
                // of being set to "".
                if (!mobilePhone.isEmpty()) {
                    intent.putExtra("phone", mobilePhone);
                }
                if (!name.isEmpty()) {
                    intent.putExtra("name", name);
                }

                // Only the first address is used. The street part gets its own " , " separator and
                // the city part gets ", ".
                if (item.hasAddresses()) {
                    if (item.getAddresses().get(0).getStreet() != null && !item.getAddresses().get(0).getStreet().equals("")) {
                        String streetName = Item.getStreetName(item);
                        streetAddress = streetName;

                        // The street number is appended after the street name only when
                        // Item.getStreetNumber returns a non-empty value.
                        if (Item.getStreetNumber(item) != null && !Item.getStreetNumber(item).equals("")) {
                            streetAddress = streetName + " " + Item.getStreetNumber(item);
                        }
                        streetAddress = streetAddress + " , ";
                    }
                    String city = "";


                    if (item.getAddresses().get(0).getCity() != null && !item.getAddresses().get(0).getCity().equals("")) {

                        // The check above tests the address's own city, but the value used comes
                        // from Item.getCityName; if that returns "", no separator is added.
                        city = Item.getCityName(item);

                        if (!city.equals("")) {
                            city = city + ", ";
                        }
                    }

                    String zip = "";

                    if (item.getAddresses().get(0).getZip() != null && !item.getAddresses().get(0).getZip().equals("")) {
                        zip = item.getAddresses().get(0).getZip();
                    }

                    // Example: street "Main", number "5", city "Springfield" and zip "12345" give
                    // "Main 5 , Springfield, 12345". With only a zip, the result is just "12345".
                    streetAddress = streetAddress + city + zip;
                    Log.d("TEST", streetAddress);
                }
                // If the item has no addresses, or every address part is empty, no postal extra is
                // sent.
                if (!streetAddress.isEmpty()) {
                    intent.putExtra("postal", streetAddress);
                }

                // The result returns to the hosting activity's onActivityResult with this request
                // code.
                activity.startActivityForResult(intent, 888);
            }
        });
    }

    /**
     * Sends nothing when the item is null or has no primary phone number. Dialling is left to
     * whichever component receives the broadcast.
     */
    protected void makeCall(Item item) {
        if (item != null) {
            Phone primaryPhone = Item.getPrimaryPhone(item);
            if (primaryPhone != null && primaryPhone.getNumber() != null) {
                Intent intent = new Intent();
                intent.setAction("com.calldorado.android.intent.MAKE_CALL");
                intent.putExtra("phone", primaryPhone.getNumber());
                // Android delivers an app's own broadcast to its manifest receiver only when the
                // broadcast names the package.
                intent.setPackage(activity.getPackageName());
                activity.sendBroadcast(intent);
            }
        }
    }

    /**
     * Only sets the flag; it has no effect on the layout.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Returns the same layout as the public rootLayout field; it holds children only after
     * buildLayout has run.
     */
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
