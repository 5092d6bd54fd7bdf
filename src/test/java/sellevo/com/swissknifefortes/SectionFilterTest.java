/*
 * Runs one shared check on the Comm and Triage screens, each with two sections chosen by its
 * spinner.
 */
package sellevo.com.swissknifefortes;

import static sellevo.com.swissknifefortes.Screens.assertShown;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens whose spinner picks the sections shown: position 0 shows both, 1 the first, 2 the
 * second.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionFilterTest {

    private static void assertFilters(Class<? extends Activity> screenClass, int first, int second) {
        Activity screen = Robolectric.buildActivity(screenClass).setup().visible().get();
        int[] sections = {first, second};
        // Starting at 2 makes the first pick a change. Returning to 2 after 0 checks that a
        // section shown again can be hidden again.
        assertShown(screen, 2, sections, false, true);
        assertShown(screen, 1, sections, true, false);
        assertShown(screen, 0, sections, true, true);
        assertShown(screen, 2, sections, false, true);
    }

    @Test
    public void commSpinnerShowsIcaoQCodeOrBoth() {
        assertFilters(Comm.class, R.id.comm_icao, R.id.comm_codigoq);
    }

    @Test
    public void triageSpinnerShowsStartTrsOrBoth() {
        assertFilters(Triage.class, R.id.triage_star, R.id.triage_trs);
    }
}
