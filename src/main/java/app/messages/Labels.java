/*
 * Chooses the card's call, redial and save texts from the default locale's language. It caches
 * them in one shared instance and rebuilds that instance when the language changes.
 */
package app.messages;

import java.util.Locale;

/**
 * The card's button labels in the device's language: Ukrainian, Thai, or English otherwise.
 */
final class Labels {

    private static Labels instance;

    final String language, call, redial, save;

    private Labels(String language) {
        this.language = language;
        // Only the exact codes "uk" and "th" select translated texts; every other language code
        // falls through to the English strings.
        if ("uk".equals(language)) {
            LocalizedStrings strings = new LocalizedStrings();
            call = strings.callNow;
            redial = strings.repeatedCall;
            save = strings.save;
        } else if ("th".equals(language)) {
            MessageStrings strings = new MessageStrings();
            call = strings.callNow;
            redial = strings.callAgain;
            save = strings.save;
        } else {
            call = "Call";
            redial = "Redial";
            save = "Save";
        }
    }

    static synchronized Labels getInstance() {
        String language = Locale.getDefault().getLanguage();
        // Only the language part of the locale is compared, so a change of country alone keeps the
        // cached texts.
        if (instance == null || !instance.language.equals(language)) {
            instance = new Labels(language);
        }
        return instance;
    }
}
