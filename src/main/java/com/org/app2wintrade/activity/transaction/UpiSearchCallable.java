/*
 * Turns the typed UPI input into full suggestion strings using the activity's suffix data. Input
 * with text after an @ is matched through the activity's search on the part after the last @.
 * Input without an @, or ending in one, is combined with every known suffix. Empty input gives an
 * empty list. A single suggestion that the input already ends with is dropped, so a finished id
 * yields no suggestions.
 */
package com.org.app2wintrade.activity.transaction;

import android.text.TextUtils;

import text.TextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Builds the UPI id suggestions for the typed input. */
public final class UpiSearchCallable implements Callable {

    public final InputUpiActivity activity;
    public final String input;

    public UpiSearchCallable(InputUpiActivity activity, String input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final Object call() {
        InputUpiActivity h = activity;
        String part = input;

        List<String> searchresult = new ArrayList<>();
        if (!TextUtils.isEmpty(part)) {
            // Input "name@ok" splits into "name" and "ok", search receives "@ok", and each match
            // is prefixed with "name"; for "a@b@c" the prefix is "a" and the suffix is "@c".
            if (part.contains("@") && !part.endsWith("@")) {
                String[] split = part.split("@");
                if (split.length > 0) {
                    String suffix = "@" + split[split.length - 1];
                    List<String> result = h.search(suffix);
                    if (result.size() > 0) {
                        for (String resultName : result) {
                            searchresult.add(split[0] + resultName);
                        }
                    } else {
                        searchresult.clear();
                    }
                }
            } else {
                // Both "name@" and "name" give the prefix "name"; replace removes every @, so
                // "a@b@" gives "ab".
                String prefix = part.endsWith("@") ? part.replace("@", "") : part;
                searchresult.clear();
                for (int index = 0; index < InputUpiActivity.getSuffixes(h).length; ++index) {
                    searchresult.add(TextBuilder.of(prefix).append(InputUpiActivity.getSuffixes(h)[index]).toString());
                }
            }
            // A single suggestion equal to the input's ending, such as "name@ok" for the input
            // "name@ok", is cleared, leaving an empty list.
            if (searchresult.size() == 1 && part.endsWith(searchresult.get(0))) {
                searchresult.clear();
            }
        }
        return searchresult;
    }
}
