/*
 * Starts from the manifest's launch intent rather than naming MainActivity, so the screen list
 * must be the app's launcher entry. For each row of SCREENS the test checks the list label, clicks
 * the item, and takes the intent the click started. It then builds that activity from the intent
 * and checks its root layout and its title. The row order must match the order of the list.
 */
package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the launcher that the manifest names lists the 14 screens, and a tap on each entry
 * opens that screen with its own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each row holds the expected list label, which is also the screen's title, then the activity
     * class and the layout resource.
     */
    private static final Object[][] SCREENS = {
            {"ADR", ADR.class, R.layout.adr},
            {"Comunicaciones", Comm.class, R.layout.comm_layout},
            {"Electrodos ECG", EcgLeads.class, R.layout.electrodos_ecg},
            {"EPI", EPI.class, R.layout.epi_layout},
            {"Escala de Glasgow", GlasgowComa.class, R.layout.glasgow_layout},
            {"Glucemia", Glucemia.class, R.layout.glucemia_layout},
            {"Frecuencia cardiaca y respiratoria", HeartRate.class, R.layout.rate_layout},
            {"Heridas", Heridas.class, R.layout.heridas_layout},
            {"Hipertermia", Hipertermia.class, R.layout.hipertermia_layout},
            {"Hipotermia", Hipotermia.class, R.layout.hipotermia_layout},
            {"Ictus", Ictus.class, R.layout.ictus_layout},
            {"Triaje", Triage.class, R.layout.triage_layout},
            {"Vendajes", Vendajes.class, R.layout.vendajes_layout},
            {"Constantes vitales", VitalSigns.class, R.layout.vitalsings_layout},
    };

    @Test
    public void eachEntryOfTheLauncherOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no activity is declared as the launcher.
        assertNotNull(launch);
        // The launcher class is loaded by the name in the intent, so no particular activity is
        // assumed.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        ListView list = (ListView) main.findViewById(R.id.screen_list);
        assertEquals(SCREENS.length, list.getCount());

        for (int i = 0; i < SCREENS.length; i++) {
            assertEquals(SCREENS[i][0], list.getItemAtPosition(i));
            shadowOf(list).performItemClick(i);
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop reads
            // only the intent started by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) SCREENS[i][1]).getName(), started.getComponent().getClassName());

            // Building from the started intent, not from the class alone, gives the screen what
            // the list sent it.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
            // android.R.id.content is the frame that setContentView fills; its first child is the
            // inflated layout, whose source resource id Robolectric records.
            ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
            assertEquals(SCREENS[i][2], content.getChildAt(0).getSourceLayoutResId());
            assertEquals(SCREENS[i][0], screen.getTitle().toString());
        }
    }
}
