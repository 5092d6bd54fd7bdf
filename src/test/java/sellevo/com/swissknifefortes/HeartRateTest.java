package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sellevo.com.swissknifefortes.Screens.text;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screen times taps with System.currentTimeMillis(): instrumenting the app's package lets the
 * test's idle looper advance that clock with the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sellevo.com.swissknifefortes")
public class HeartRateTest {
    private HeartRate screen;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(HeartRate.class).setup().visible().get();
    }

    private static void pause(long millis) {
        // This advances the main looper's clock, which also drives System.currentTimeMillis()
        // here, and runs whatever comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Taps the tap area the given number of times, one tap every gap milliseconds, then waits out
     * the 200 ms flash after which the last tap is recorded.
     */
    private void tap(int taps, long gap) {
        for (int i = 0; i < taps; i++) {
            if (i > 0) {
                pause(gap);
            }
            screen.findViewById(R.id.bg_view).performClick();
        }
        // 300 ms outlasts the 200 ms flash, so the last tap is recorded before the caller looks.
        pause(300);
    }

    private int icon() {
        return shadowOf(((ImageView) screen.findViewById(R.id.rate_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartModeGivesBeatsPerMinuteAfterFiveTaps() {
        tap(4, 800);
        // Four taps are not enough for a heart reading.
        assertEquals("--", text(screen, R.id.rpm));
        pause(500);
        tap(1, 0);
        // Five taps at 0, 800, 1600, 2400 and 3200 ms give 3200 / 4 = 800 ms per beat, and 60000 /
        // 800 = 75.
        assertEquals("75", text(screen, R.id.rpm));
        assertEquals("LPM", text(screen, R.id.rate_desc));

        // the last three taps start the next reading: two more taps, 600 ms apart, end it
        // over the five taps from 1600 ms to 4400 ms
        pause(300);
        tap(2, 600);
        // The taps at 1600–4400 ms give 2800 / 4 = 700 ms per beat. 60000 / 700 is 85.7, shown as
        // 85, so the rate is truncated, not rounded.
        assertEquals("85", text(screen, R.id.rpm));
    }

    @Test
    public void breathModeGivesBreathsPerMinuteAfterThreeTaps() {
        tap(2, 800);
        // Switching mode discards the two taps already made and shows "--".
        screen.findViewById(R.id.breathbutton).performClick();
        assertEquals("--", text(screen, R.id.rpm));
        assertEquals("RPM", text(screen, R.id.rate_desc));
        assertEquals("Toca la pantalla en cada inicio\nde inspiración", text(screen, R.id.rate_text));
        assertEquals(R.drawable.breath, icon());

        tap(2, 4000);
        assertEquals("--", text(screen, R.id.rpm));
        pause(3700);
        tap(1, 0);
        // Taps at 0, 4000 and 8000 ms: three taps with 4000 ms each, and 60000 / 4000 = 15.
        assertEquals("15", text(screen, R.id.rpm));

        screen.findViewById(R.id.heartbutton).performClick();
        // Switching back to heart mode clears the reading again and restores the text and icon.
        assertEquals("--", text(screen, R.id.rpm));
        assertEquals("LPM", text(screen, R.id.rate_desc));
        assertEquals("Toca la pantalla en cada pulso", text(screen, R.id.rate_text));
        assertEquals(R.drawable.heart, icon());
    }

    @Test
    public void aPauseLongerThanTheModesResetTimeClearsTheReading() {
        tap(5, 800);
        pause(4000);
        // The last tap was 4300 ms ago and the reading is still shown. At 5300 ms it is gone.
        assertEquals("75", text(screen, R.id.rpm));
        pause(1000);
        assertEquals("--", text(screen, R.id.rpm));

        screen.findViewById(R.id.breathbutton).performClick();
        tap(3, 4000);
        pause(11000);
        // In breath mode the reading still shows 11300 ms after the last tap and is cleared by
        // 12300 ms.
        assertEquals("15", text(screen, R.id.rpm));
        pause(1000);
        assertEquals("--", text(screen, R.id.rpm));
    }
}
