// Stand-in for Kotlin's CharSequence.indexOf(char).
package textsearch;

public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOfChar(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, startIndex);
    }
}
