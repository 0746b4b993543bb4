/*
 * Parses a flat list of numbers from a Lottie JSON value into a GradientColor. The first stopCount
 * groups of four give each colour stop's position and its red, green and blue channels in the 0 to
 * 1 range. Any numbers after those are position and opacity pairs, which are interpolated onto
 * each colour stop as its alpha. getInstance supplies a shared parser that derives the stop count
 * from the list length on each call.
 */
package app.ui;

import android.graphics.Color;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public final class GradientColorParser implements ValueParser {
    public static GradientColorParser instance;
    /**
     * Number of colour stops to read, or -1 to derive it from the number of values.
     */
    public int stopCount;

    public GradientColorParser(int stopCount) {
        this.stopCount = stopCount;
    }

    public GradientColorParser() {
    }

    /**
     * The shared instance starts with stopCount -1, meaning "derive from the list size". Each parse
     * derives its own count and leaves stopCount as it was.
     */
    public static GradientColorParser getInstance() {
        if (instance == null) {
            synchronized (GradientColorParser.class) {
                if (instance == null) {
                    GradientColorParser parser = new GradientColorParser();
                    parser.stopCount = -1;
                    instance = parser;
                }
            }
        }
        return instance;
    }

    @Override // ValueParser
    public Object parse(JsonReader jsonReader, float multiplier) {
        // Values may be bare or wrapped in an array; this flag decides whether the array is opened
        // before reading and closed after.
        boolean isArray = jsonReader.peek() == 1;
        ArrayList<Float> arrayList = new ArrayList<>();
        int stopCount = this.stopCount;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // Exactly four values starting with 1.0 describe a single colour and become two stops of
        // that colour at 0 and 1, e.g. [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4,
        // 0.6].
        if (arrayList.size() == 4 && arrayList.get(0).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add(arrayList.get(1));
            arrayList.add(arrayList.get(2));
            arrayList.add(arrayList.get(3));
            stopCount = 2;
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (stopCount == -1) {
            // Integer division leaves any remainder for opacity pairs, e.g. 14 values give 3 stops
            // and 2 leftover values.
            stopCount = arrayList.size() / 4;
        }
        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        double scaled = 0.0d;
        int red = 0;
        int green = 0;
        // Red and green wait in locals until the blue value of the same group completes the
        // colour.
        for (int index = 0; index < stopCount * 4; index++) {
            int stop = index / 4;
            double value = arrayList.get(index).floatValue();
            switch (index % 4) {
                case 0:
                    if (stop <= 0) {
                        positions[stop] = (float) value;
                        break;
                    } else {
                        float previous = positions[stop - 1];
                        float current = (float) value;
                        // A position not above the previous one becomes its own value plus 0.01,
                        // e.g. 0.5 after 0.5 becomes 0.51.
                        if (previous >= current) {
                            positions[stop] = current + 0.01f;
                            break;
                        } else {
                            positions[stop] = (float) value;
                            break;
                        }
                    }
                case 1:
                    // Channels are scaled from 0..1 to 0..255 and truncated, e.g. 0.5 becomes 127.
                    scaled = value * 255.0d;
                    red = (int) scaled;
                    break;
                case 2:
                    scaled = value * 255.0d;
                    green = (int) scaled;
                    break;
                case 3:
                    colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
                    break;
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        // remaining values are opacity stops given as position/opacity pairs
        if (arrayList.size() > stopCount * 4) {
            // Leftover values pair up, e.g. 4 leftover values give 2 opacity stops.
            int opacityCount = (arrayList.size() - (stopCount * 4)) / 2;
            double[] opacityPositions = new double[opacityCount];
            double[] opacities = new double[opacityCount];
            int opacityIndex = 0;
            for (int i = stopCount * 4; i < arrayList.size(); i++) {
                // The start index stopCount * 4 is even, so even indices hold positions and odd
                // ones hold opacities.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = arrayList.get(i).floatValue();
                } else {
                    opacities[opacityIndex] = arrayList.get(i).floatValue();
                    opacityIndex++;
                }
            }
            for (int i = 0; i < gradientColor.colors.length; i++) {
                int color = gradientColor.colors[i];
                double position = gradientColor.positions[i];
                // The last opacity is the default when the stop lies beyond every opacity position
                // or when there is only one opacity pair.
                int alpha = (int) (opacities[opacityCount - 1] * 255.0d);
                int next = 1;
                while (true) {
                    if (next >= opacityCount) {
                        break;
                    }
                    int previous = next - 1;
                    double previousPosition = opacityPositions[previous];
                    double nextPosition = opacityPositions[next];
                    // The scan ends at the first opacity position at or past the stop. Opacity is
                    // interpolated linearly from the previous pair, with the fraction clamped to
                    // 0..1. E.g. pairs (0, 1.0) and (1, 0.0) with a stop at 0.25 give 0.75, alpha
                    // 191.
                    if (nextPosition >= position) {
                        double offset = position - previousPosition;
                        double fraction = Math.max(0.0d, Math.min(1.0d, offset / (nextPosition - previousPosition)));
                        double startOpacity = opacities[previous];
                        alpha = (int) (((opacities[next] - startOpacity) * fraction + startOpacity) * 255.0d);
                        break;
                    }
                    next++;
                }
                // Only alpha changes; the stop's red, green and blue are kept.
                gradientColor.colors[i] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return gradientColor;
    }
}
