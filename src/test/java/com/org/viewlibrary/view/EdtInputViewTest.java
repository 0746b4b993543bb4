/*
 * Builds the input field on its own and reaches its inner views by resource name. Setting an error
 * shows its text, and typing hides it and resets the status tag. The clear icon appears on focus
 * with text present, and a click on it empties the field and hides it again.
 */
package com.org.viewlibrary.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The KYC/withdrawal input field: an error stays until the text changes, the clear icon only while focused with text. */
@RunWith(RobolectricTestRunner.class)
public class EdtInputViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Ids are looked up by name at run time, as the test refers to the layout's views by name.
     */
    private View view(View v, String name) {
        return v.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
    }

    @Test
    public void errorClearsOnEditAndClearIconFollowsFocusAndText() {
        EdtInputView input = new EdtInputView(app, Robolectric.buildAttributeSet().build());
        TextView error = (TextView) view(input, "tv_error");
        View clear = view(input, "icon_clear");
        EditText edit = input.getInputEdt();

        input.setInputStatus(EdtInputView.EDIT_ERROR_STATUS, "Invalid PAN");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid PAN", error.getText().toString());
        input.setText("ABCDE");
        assertEquals("an edit hides the error", View.GONE, error.getVisibility());
        // The field's status is read back from the tag on its layout view.
        assertEquals(EdtInputView.EDIT_NORMAl_STATUS, view(input, "layout_view").getTag());
        assertEquals("no icon without focus", View.GONE, clear.getVisibility());

        // The field's own focus listener is called directly, the step that decides whether the
        // clear icon shows.
        edit.getOnFocusChangeListener().onFocusChange(edit, true);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // After the click the text is empty, so the icon goes again even though focus stays.
        assertEquals("", input.getText());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
