package app.messages;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the card's button icons from the app's assets.
 */
final class IconLoader {

    /**
     * The bytes of the asset name.png, or null when there is none.
     */
    static byte[] readIcon(Context context, String name) {
        // A missing asset also throws an IOException, so it gives null too; the stream is closed
        // either way.
        try (InputStream in = context.getAssets().open(name + ".png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
