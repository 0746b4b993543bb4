// Stand-in for Lottie's JsonReader: peek the kind of the next token as the shrunk code numbers it (1 = begin of an array), beginArray, endArray, hasNext tells whether the current array or object has more, nextDouble reads a number.
package com.airbnb.lottie.parser.moshi;

public abstract class JsonReader {

    public abstract int peek();

    public abstract void beginArray();

    public abstract void endArray();

    public abstract boolean hasNext();

    public abstract double nextDouble();
}
