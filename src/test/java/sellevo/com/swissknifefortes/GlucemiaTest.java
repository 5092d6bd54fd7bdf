/*
 * Checks that the hypoglycaemia and hyperglycaemia buttons each show only their own section and
 * hide the other with GONE. The chosen button turns RED and the other GREY.
 */
package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static sellevo.com.swissknifefortes.Screens.GREY;
import static sellevo.com.swissknifefortes.Screens.RED;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlucemiaTest {
    @Test
    public void eachButtonShowsOnlyItsSectionAndTurnsRed() {
        Glucemia screen = Robolectric.buildActivity(Glucemia.class).setup().visible().get();
        Button hipo = (Button) screen.findViewById(R.id.glucemia_hipo);
        Button hiper = (Button) screen.findViewById(R.id.glucemia_hiper);
        View hipoSection = screen.findViewById(R.id.hipoglucemia);
        View hiperSection = screen.findViewById(R.id.hiperglucemia);

        // Clicking hiper first and then hipo checks both directions, whatever section is shown on
        // opening.
        hiper.performClick();
        assertEquals(View.GONE, hipoSection.getVisibility());
        assertEquals(View.VISIBLE, hiperSection.getVisibility());
        assertEquals(GREY, hipo.getCurrentTextColor());
        assertEquals(RED, hiper.getCurrentTextColor());

        hipo.performClick();
        assertEquals(View.VISIBLE, hipoSection.getVisibility());
        assertEquals(View.GONE, hiperSection.getVisibility());
        assertEquals(RED, hipo.getCurrentTextColor());
        assertEquals(GREY, hiper.getCurrentTextColor());
    }
}
