// Stand-in for Lottie's ValueParser: parse reads one value from the JSON reader, scaled by the given factor.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
