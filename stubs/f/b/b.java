// Stand-in for ButterKnife's DebouncingOnClickListener under its shrunk name: a(View) gets the click.
package f.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
