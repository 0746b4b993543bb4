// Stand-in for appcompat's ActionMode (shrunk name).
package l;

public abstract class b_2 {
    public abstract void setTitle(java.lang.CharSequence a0);
    public abstract void setTitle(int a0);
    public abstract void setSubtitle(java.lang.CharSequence a0);
    public abstract void setSubtitle(int a0);
    public abstract void setCustomView(android.view.View a0);
    public abstract void invalidate();
    public abstract void finish();
    public abstract android.view.Menu getMenu();
    public abstract java.lang.CharSequence getTitle();
    public abstract java.lang.CharSequence getSubtitle();
    public abstract android.view.View getCustomView();
    public abstract android.view.MenuInflater getMenuInflater();
}
