package datetime;

/**
 * A calendar day for the date wheels: year, month (1 to 12) and day of month.
 */
public class DateValue {
    public int year;
    public int month;
    public int day;
}
