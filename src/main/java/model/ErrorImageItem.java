package model;

/**
 * One example of a rejected deposit screenshot: its image URL (may be blank), the reason text and
 * the icon shown while the image loads or when it has none.
 */
public class ErrorImageItem {
    public String imageUrl;
    public String content;
    public int imageRes;
}
