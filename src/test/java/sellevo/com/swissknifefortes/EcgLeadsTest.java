/*
 * Checks that the EU and USA buttons of the electrode screen swap which lead images are shown.
 * Hidden images become INVISIBLE rather than GONE, so they keep their space in the layout. The
 * chosen button turns RED and the other GREY.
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
public class EcgLeadsTest {
    /**
     * The four images of the EU placement. Only ecg_pinzas_usa belongs to the USA placement.
     */
    private static final int[] EU_IMAGES = {
            R.id.ecg_eu_leads, R.id.ecg_pinzas_eu, R.id.monitor_leads_eu, R.id.monitor_3_leads_eu
    };

    private static void assertImages(EcgLeads screen, int eu, int usa) {
        for (int id : EU_IMAGES) {
            assertEquals(eu, screen.findViewById(id).getVisibility());
        }
        assertEquals(usa, screen.findViewById(R.id.ecg_pinzas_usa).getVisibility());
    }

    @Test
    public void usaAndEuButtonsSwapTheImagesKeepingTheirSpace() {
        EcgLeads screen = Robolectric.buildActivity(EcgLeads.class).setup().visible().get();
        Button eu = (Button) screen.findViewById(R.id.eubutton);
        Button usa = (Button) screen.findViewById(R.id.usabutton);

        // Clicking USA first and then EU checks both directions, whatever the starting state.
        usa.performClick();
        assertImages(screen, View.INVISIBLE, View.VISIBLE);
        assertEquals(RED, usa.getCurrentTextColor());
        assertEquals(GREY, eu.getCurrentTextColor());

        eu.performClick();
        assertImages(screen, View.VISIBLE, View.INVISIBLE);
        assertEquals(RED, eu.getCurrentTextColor());
        assertEquals(GREY, usa.getCurrentTextColor());
    }
}
