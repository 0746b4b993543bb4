package k3;

/**
 * Text of the time wheels (the wheel picker's time formatter): l hour, h minute, a second.
 */
public interface h {
    String l(int hour);

    String h(int minute);

    String a(int second);
}
