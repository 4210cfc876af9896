/*
 * Robolectric tests that launch CallActionActivity with a one-item Search and find its buttons by
 * content description. They click those buttons and then check the rows stored in events.db, the
 * stats log, the broadcasts sent and the activities started. Call direction is driven by sending
 * the broadcasts that CallStateReceiver handles, and a fake contacts provider decides whether the
 * number is a saved contact. Some tests call CallActionView's methods directly on a second view.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calldorado.android.ui.views.ItemView;
import com.calldorado.android.ui.views.reengagement.ReEngagementView;
import com.calldorado.data.Address;
import com.calldorado.data.Item;
import com.calldorado.data.Phone;
import com.calldorado.data.Search;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallActionViewTest {

    /**
     * The one number of every test item. The Contacts provider below knows this number and no
     * other, so once that provider is set up the item counts as a saved contact.
     */
    private static final String NUMBER = "+4512345678";

    /**
     * Only the flagged bit and the addresses vary between items. In these tests a flagged item's
     * card shows Call and an unflagged one's shows Redial, as assertLabels checks.
     */
    private static Item item(boolean flagged, Address... addresses) {
        return new Item("Ann Smith", "directory", flagged, Collections.singletonList(new Phone(NUMBER)), Arrays.asList(addresses));
    }

    /**
     * Puts the item in a one-item Search under "search", the extra that CallActionActivity reads,
     * and adds "missedCall". setup() then creates, starts and resumes the activity, so the card is
     * laid out before the test touches it.
     */
    private static Activity start(Item item, boolean missedCall) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActionActivity.class)
                .putExtra("search", new Search(Collections.singletonList(item)))
                .putExtra("missedCall", missedCall);
        return Robolectric.buildActivity(CallActionActivity.class, intent).setup().get();
    }

    /**
     * FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches views whose description contains the text,
     * ignoring case, and the first match wins. When nothing matches, get(0) throws and the test
     * fails.
     */
    private static <V extends View> V find(View root, String description) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        @SuppressWarnings("unchecked") V view = (V) views.get(0);
        return view;
    }

    private static Button button(Activity activity, String description) {
        return find(activity.getWindow().getDecorView(), description);
    }

    /**
     * Depth-first search with the root included; it returns the first instance of the type. It
     * returns null when none is found, which the tests use to assert that a view is absent.
     */
    private static <V extends View> V child(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = child(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Robolectric delivers broadcasts through the main looper, so idling it runs receivers such as
     * CallStateReceiver before the test goes on.
     */
    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling the looper lets anything the click handler posted run before the assertions.
     */
    private static void click(Button button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored events, oldest first, as "type origin flagged incoming inContacts source phone". */
    private static List<String> events() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        // Opening read-only needs the database file to exist already. ORDER BY id gives insertion
        // order because Bo's id column autoincrements.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("events.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT type, origin, flagged, incoming, in_contacts, source, phone, date FROM events ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                // The date must have the yyyy-MM-dd HH:mm:ss shape but is left out of the row, so
                // rows compare exactly whatever the clock says.
                assertTrue(cursor.getString(7).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
                // Booleans come back as 0 or 1. For example, "COMPLETED CALL 1 0 1 directory
                // +4512345678" is a call-button event for a flagged, outgoing call whose number is
                // in contacts.
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getInt(2) + " " + cursor.getInt(3)
                        + " " + cursor.getInt(4) + " " + cursor.getString(5) + " " + cursor.getString(6));
            }
        }
        return rows;
    }

    /** The phone's contacts, holding NUMBER alone. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the selection and sort order and answers from the URI alone. A phone lookup's
         * last path segment is the decoded number, so NUMBER yields one row and any other number
         * yields an empty cursor.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (NUMBER.equals(uri.getLastPathSegment())) {
                // The single value fits the one-column DISPLAY_NAME projection that ContactApi
                // requests; a projection of another width would make addRow throw.
                cursor.addRow(new Object[]{"Ann"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void showsTheItemWithTintedCallAndSaveButtons() {
        // No launcher is registered, so ReEngagementProvider finds no launch intent and no block
        // appears. The expected tints are the XMLAttributes stub's call and save colours, set on
        // each button's left drawable.
        Activity activity = start(item(true), false);
        View root = activity.getWindow().getDecorView();
        assertEquals("Ann Smith\n" + NUMBER, child(root, ItemView.class).getText().toString());
        Button call = button(activity, "callButton"), save = button(activity, "saveButton");
        assertEquals("Call", call.getText().toString());
        assertEquals("Save", save.getText().toString());
        assertEquals(new PorterDuffColorFilter(0xFF2E7D32, PorterDuff.Mode.SRC_ATOP), call.getCompoundDrawables()[0].getColorFilter());
        assertEquals(new PorterDuffColorFilter(0xFF1565C0, PorterDuff.Mode.SRC_ATOP), save.getCompoundDrawables()[0].getColorFilter());
        assertNull(child(root, ReEngagementView.class));
    }

    @Test
    public void showsTheReEngagementBlockWhenTheAppCanBeLaunched() {
        Context context = RuntimeEnvironment.getApplication();
        // Registering a launcher for this package gives getLaunchIntentForPackage an intent, which
        // the re-engagement block needs; clicking the block starts that intent.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = context.getPackageName();
        launcher.activityInfo.name = "app.messages.Main";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName()), launcher);
        Activity activity = start(item(true), false);
        ReEngagementView block = child(activity.getWindow().getDecorView(), ReEngagementView.class);
        assertEquals("Messages", block.getText().toString());
        block.performClick();
        assertEquals("app.messages.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callButtonStoresTheEventAndPlacesTheCall() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity activity = start(item(true), false);
        click(button(activity, "callButton"));
        // COMPLETED because the card is not for a missed call and no ringing broadcast was sent.
        // in_contacts is 1 because of the provider, and the stats stub logs action=1 for the call
        // button.
        assertEquals(Collections.singletonList("COMPLETED CALL 1 0 1 directory " + NUMBER), events());
        assertTrue(ShadowLog.getLogsForTag("StatsReceiver").get(0).msg.startsWith("action=1 "));
        // The broadcast carries the number in "phone" and is limited to this package.
        // MakeCallReceiver turns it into an ACTION_CALL tel: intent, and FLAG_ACTIVITY_NEW_TASK is
        // needed to start an activity from a receiver's context.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(NUMBER, broadcast.getStringExtra("phone"));
        assertEquals(activity.getPackageName(), broadcast.getPackage());
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        assertEquals(NUMBER, call.getData().getSchemeSpecificPart());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void callEventTypeFollowsTheCallDirectionAtClickTime() {
        // Ringing makes the first click on the missed card MISSED with incoming 1. The outgoing
        // broadcast makes a second click on the same card REDIAL with incoming 0, and a card not
        // for a missed call gives COMPLETED. With no provider, in_contacts stays 0.
        Activity missed = start(item(false), true);
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        click(button(missed, "callButton"));
        broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
        click(button(missed, "callButton"));
        click(button(start(item(false), false), "callButton"));
        assertEquals(Arrays.asList("MISSED CALL 0 1 0 directory " + NUMBER, "REDIAL CALL 0 0 0 directory " + NUMBER,
                "COMPLETED CALL 0 0 0 directory " + NUMBER), events());
    }

    @Test
    public void saveButtonStoresTheEventAndOpensThePrefilledContactEditor() {
        // The ringing broadcast marks this missed card incoming, so saving stores MISSED SAVE and
        // the stats stub logs action=2.
        Activity activity = start(item(false, new Address("Main St", "5", "Springfield", "12345")), true);
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        click(button(activity, "saveButton"));
        assertEquals(Collections.singletonList("MISSED SAVE 0 1 0 directory " + NUMBER), events());
        assertTrue(ShadowLog.getLogsForTag("StatsReceiver").get(0).msg.startsWith("action=2 "));
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        // The editor is started for a result with request code 888, as a contact insert prefilled
        // through the phone, name and postal extras.
        assertEquals(888, editor.requestCode);
        assertEquals(ContactsContract.Intents.Insert.ACTION, editor.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, editor.intent.getType());
        assertEquals(NUMBER, editor.intent.getStringExtra("phone"));
        assertEquals("Ann Smith", editor.intent.getStringExtra("name"));
        assertEquals("Main St 5 , Springfield, 12345", editor.intent.getStringExtra("postal"));
    }

    @Test
    public void postalAddressLeavesOutEmptyParts() {
        Address[][] addresses = {{new Address("Main St", "", "Springfield", "12345")}, {new Address("", "5", "Springfield", null)},
                {new Address(null, null, null, "12345")}, {}};
        // When the house number is empty it is dropped, but " , " before the city stays. When the
        // street is empty the number goes too, and a missing postal code still leaves ", " after
        // the city. A postal code alone gives just the code. With no address the extra stays unset
        // and reads as null.
        String[] postal = {"Main St , Springfield, 12345", "Springfield, ", "12345", null};
        for (int i = 0; i < postal.length; i++) {
            Activity activity = start(item(false, addresses[i]), false);
            click(button(activity, "saveButton"));
            assertEquals(postal[i], shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("postal"));
        }
    }

    @Test
    public void redialStateLabelsTheCallButtonAndHidesSaveWithoutAContact() {
        Activity activity = start(item(true), false);
        CallActionView view = new CallActionView(activity, new Search(Collections.singletonList(item(true))));
        // (true, false) labels the call button Redial and makes save INVISIBLE, which keeps its
        // space; (false, true) gives Call with save shown.
        view.setRedialState(true, false);
        assertEquals("Redial", view.callButton.getText().toString());
        assertEquals(View.INVISIBLE, view.saveButton.getVisibility());
        view = new CallActionView(activity, new Search(Collections.singletonList(item(true))));
        view.setRedialState(false, true);
        assertEquals("Call", view.callButton.getText().toString());
        assertEquals(View.VISIBLE, view.saveButton.getVisibility());
    }

    @Test
    public void setItemShowsTheItemAndOffersRedialForAnOutgoingCall() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity activity = start(item(true), false);
        CallActionView view = new CallActionView(activity, new Search(Collections.singletonList(item(true))));
        // Bob is unflagged and unknown to the provider, so the card offers Redial and keeps save
        // visible. The unflagged NUMBER item is a saved contact, and switching to it hides save.
        view.buildLayout(false);
        Item other = new Item("Bob", "directory", false, Collections.singletonList(new Phone("+4599999999")), Collections.emptyList());
        view.setItem(other);
        assertEquals("Bob\n+4599999999", view.itemView.getText().toString());
        assertEquals("Redial", view.callButton.getText().toString());
        assertEquals(View.VISIBLE, view.saveButton.getVisibility());
        view.setItem(item(false));
        assertEquals(View.INVISIBLE, view.saveButton.getVisibility());
    }

    @Test
    public void setHeadlineShowsTheTextAboveTheCard() {
        Activity activity = start(item(true), false);
        CallActionView view = new CallActionView(activity, new Search(Collections.singletonList(item(true))));
        // After buildLayout(true), the headline text sits in the view with id 82.
        view.buildLayout(true);
        view.setHeadline("Missed call");
        assertEquals("Missed call", ((TextView) view.getRootLayout().findViewById(82)).getText().toString());
    }

    @Test
    public void pressedButtonIsTintedUntilReleasedOrCancelled() {
        Activity activity = start(item(true), false);
        Button call = button(activity, "callButton"), save = button(activity, "saveButton");
        // Each button is pressed twice, released once by ACTION_UP and once by ACTION_CANCEL.
        // While it is down, only its own background carries the 0xaaFFFFFF filter, because
        // ButtonBackgrounds makes a drawable per button. Release leaves a colour-0 filter.
        PorterDuffColorFilter light = new PorterDuffColorFilter(0xaaFFFFFF, PorterDuff.Mode.SRC_ATOP), clear = new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP);
        for (Button[] pair : new Button[][]{{call, save}, {save, call}}) {
            for (int release : new int[]{MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
                pair[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                assertEquals(light, pair[0].getBackground().getColorFilter());
                assertFalse(light.equals(pair[1].getBackground().getColorFilter()));
                pair[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, release, 1, 1, 0));
                assertEquals(clear, pair[0].getBackground().getColorFilter());
            }
        }
    }

    /**
     * The qualifier sets the device locale, so Locale.getDefault returns the language that Labels
     * switches on.
     */
    @Test
    @Config(qualifiers = "uk")
    public void labelsAreUkrainianOnAUkrainianDevice() {
        assertLabels("Подзвонити зараз!", "Повторний виклик", "Зберегти");
    }

    @Test
    @Config(qualifiers = "th")
    public void labelsAreThaiOnAThaiDevice() {
        assertLabels("โทรเลย!", "โทรอีกครั้ง", "บันทึก");
    }

    /**
     * A flagged item's card shows the call and save texts, and an unflagged item's card shows the
     * redial text on its call button.
     */
    private static void assertLabels(String call, String redial, String save) {
        Activity flagged = start(item(true), false);
        assertEquals(call, button(flagged, "callButton").getText().toString());
        assertEquals(save, button(flagged, "saveButton").getText().toString());
        assertEquals(redial, button(start(item(false), false), "callButton").getText().toString());
    }
}
