package k3;

/**
 * Text of the date wheels (the wheel picker's date formatter): f year, b month, n day.
 */
public interface a_2 {
    String f(int year);

    String b(int month);

    String n(int day);
}
