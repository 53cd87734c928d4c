// Stand-in for the Google Places SDK's AutocompletePrediction (the Places server can't be reached
// here): the texts of one suggestion, with the given style on the parts matching the typed words.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getFullText(CharacterStyle style) {
        return styled(secondaryText.isEmpty() ? primaryText : primaryText + ", " + secondaryText, style);
    }

    /**
     * Highlights the first place each typed word occurs in the lowercased text, found by a plain
     * substring search, unlike the Places SDK, which styles the match ranges the Places server
     * sends with each prediction.
     */
    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        if (style == null) return s;
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : query.split("[\\s,]+")) {
            int at = word.isEmpty() ? -1 : lower.indexOf(word);
            if (at >= 0) s.setSpan(CharacterStyle.wrap(style), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
