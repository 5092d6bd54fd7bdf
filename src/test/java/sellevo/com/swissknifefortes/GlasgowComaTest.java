/*
 * Checks the Glasgow Coma Scale screen. Its three radio groups, eyes, voice and arm, add their
 * checked values into "Glasgow de N". The defaults eyes_4, voice_5 and arm_6 give 4+5+6 = 15. The
 * controller is kept so a test can recreate the activity. The age buttons are checked against the
 * screen's eyes, voice and arm label arrays.
 */
package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static sellevo.com.swissknifefortes.Screens.GREY;
import static sellevo.com.swissknifefortes.Screens.RED;
import static sellevo.com.swissknifefortes.Screens.tap;
import static sellevo.com.swissknifefortes.Screens.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GlasgowComaTest {
    private ActivityController<GlasgowComa> controller;
    private GlasgowComa screen;

    @Before
    public void openScreen() {
        controller = Robolectric.buildActivity(GlasgowComa.class).setup().visible();
        screen = controller.get();
    }

    @Test
    public void checkedOptionsAddUpToTheScore() {
        assertTrue(((RadioButton) screen.findViewById(R.id.eyes_4)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.voice_5)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.arm_6)).isChecked());
        assertEquals("Glasgow de 15", text(screen, R.id.result_glasgow));

        // 3+4+5 = 12.
        tap(screen, R.id.eyes_3, R.id.voice_4, R.id.arm_5);
        assertEquals("Glasgow de 12", text(screen, R.id.result_glasgow));

        // 1+1+1 = 3, the lowest score. The last two asserts show that checking arm_1 unchecks
        // arm_6 within its group.
        tap(screen, R.id.eyes_1, R.id.voice_1, R.id.arm_1);
        assertEquals("Glasgow de 3", text(screen, R.id.result_glasgow));
        assertTrue(((RadioButton) screen.findViewById(R.id.arm_1)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.arm_6)).isChecked());
    }

    @Test
    public void answersGivenBeforeTheScreenIsRecreatedStillCount() {
        // Eyes 2 and voice 3 with the default arm 6 give 11, which must survive recreate. Arm 4
        // then gives 2+3+4 = 9.
        tap(screen, R.id.eyes_2, R.id.voice_3);
        // recreate builds a new activity instance, so screen must be read again from the
        // controller.
        screen = controller.recreate().get();
        assertEquals("Glasgow de 11", text(screen, R.id.result_glasgow));
        tap(screen, R.id.arm_4);
        assertEquals("Glasgow de 9", text(screen, R.id.result_glasgow));
    }

    @Test
    public void ageButtonsRelabelTheOptionsAndKeepTheScore() {
        int[] buttons = {R.id.glasgow_button_lt1, R.id.glasgow_button_lt2, R.id.glasgow_button_lt5,
                R.id.glasgow_button_gt5};
        // Eyes 2 with the defaults 5 and 6 gives 13. The score must stay 13 in every band, because
        // the age buttons change only the labels.
        tap(screen, R.id.eyes_2);

        for (int band = 0; band < buttons.length; band++) {
            tap(screen, buttons[band]);
            for (int b = 0; b < buttons.length; b++) {
                assertEquals(b == band ? RED : GREY,
                        ((Button) screen.findViewById(buttons[b])).getCurrentTextColor());
            }
            // Rows are indexed by band in button order, and columns run from the highest option
            // down: eyes_4 is column 0 and eyes_3 is 1, voice_5 is 0 and voice_1 is 4, and arm_6
            // is 0.
            assertEquals(screen.eyes[band][1], text(screen, R.id.eyes_3));
            assertEquals(screen.voice[band][4], text(screen, R.id.voice_1));
            assertEquals(screen.arm[band][0], text(screen, R.id.arm_6));
            assertEquals("Glasgow de 13", text(screen, R.id.result_glasgow));
        }

        tap(screen, R.id.glasgow_button_lt1);
        // Fixed strings check the lt1 labels independently of the arrays the loop compares
        // against.
        assertEquals("Respuesta a la voz", text(screen, R.id.eyes_3));
        assertEquals("Movimientos espóntaneos", text(screen, R.id.arm_6));
    }
}
