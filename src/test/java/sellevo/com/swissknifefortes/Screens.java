package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/** What the screen tests do as a user would: tap views, read texts, pick a spinner position. */
final class Screens {
    /** Text colour of the selected button of a pair or row, and of the others. */
    static final int RED = Color.parseColor("#AA0000");
    static final int GREY = Color.parseColor("#AAAAAA");

    private Screens() {
    }

    static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            // For a radio button, performClick checks it and unchecks the others in its group, and
            // the listeners run as on a real tap.
            screen.findViewById(id).performClick();
        }
    }

    static String text(Activity screen, int id) {
        // This reads the shown text. It fails with ClassCastException if the id is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the spinner position, then checks which of the sections are shown and which GONE. */
    static void assertShown(Activity screen, int position, int[] sections, boolean... shown) {
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(position);
        // The selection listener runs from the main looper, so the looper is idled before any
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < sections.length; i++) {
            assertEquals("section " + i + " at position " + position,
                    shown[i] ? View.VISIBLE : View.GONE, screen.findViewById(sections[i]).getVisibility());
        }
    }
}
