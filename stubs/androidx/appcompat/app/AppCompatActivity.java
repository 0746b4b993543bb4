// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat AAR): a FragmentActivity; themes and views come from the framework.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
