// Stand-in for appcompat's SupportActionModeWrapper (shrunk name): a framework ActionMode over an appcompat one (b).
package l;

import android.content.Context;

public class f_2 extends android.view.ActionMode {
    public final Context a;
    public final b_2 b;

    public f_2(Context context, b_2 mode) {
        this.a = context;
        this.b = mode;
    }

    @Override
    public void setTitle(java.lang.CharSequence a0) {
        b.setTitle(a0);
    }

    @Override
    public void setTitle(int a0) {
        b.setTitle(a0);
    }

    @Override
    public void setSubtitle(java.lang.CharSequence a0) {
        b.setSubtitle(a0);
    }

    @Override
    public void setSubtitle(int a0) {
        b.setSubtitle(a0);
    }

    @Override
    public void setCustomView(android.view.View a0) {
        b.setCustomView(a0);
    }

    @Override
    public void invalidate() {
        b.invalidate();
    }

    @Override
    public void finish() {
        b.finish();
    }

    @Override
    public android.view.Menu getMenu() {
        return b.getMenu();
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return b.getTitle();
    }

    @Override
    public java.lang.CharSequence getSubtitle() {
        return b.getSubtitle();
    }

    @Override
    public android.view.View getCustomView() {
        return b.getCustomView();
    }

    @Override
    public android.view.MenuInflater getMenuInflater() {
        return b.getMenuInflater();
    }

}
