/*
 * Builds a CallActionView around the Search serialized into the launching intent, lays it out with
 * buildLayout(false), shows the item that Search.toItem derives from that Search, and makes the
 * view's root the screen's content.
 */
package app.messages;

import android.app.Activity;
import android.os.Bundle;

import com.calldorado.data.Search;

/**
 * Shows the call-screen card for the Search in the intent's "search" extra.
 */
public class CallActionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Search search = (Search) getIntent().getSerializableExtra("search");
        CallActionView callActionView = new CallActionView(this, search);
        callActionView.buildLayout(false);
        callActionView.setItem(Search.toItem(search));
        setContentView(callActionView.getRootLayout());
    }
}
