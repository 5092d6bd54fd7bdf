/*
 * Checks the stroke screen's three scales. ABCD2 is summed into a score with a risk band.
 * Cincinnati counts abnormal findings. RACE is scored on a left or a right panel, chosen by two
 * buttons. The tests also check that answers survive recreation and that the spinner shows one
 * scale or all of them. The controller is kept for recreate.
 */
package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static sellevo.com.swissknifefortes.Screens.GREY;
import static sellevo.com.swissknifefortes.Screens.RED;
import static sellevo.com.swissknifefortes.Screens.assertShown;
import static sellevo.com.swissknifefortes.Screens.tap;
import static sellevo.com.swissknifefortes.Screens.text;

import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IctusTest {
    private ActivityController<Ictus> controller;
    private Ictus screen;

    @Before
    public void openScreen() {
        controller = Robolectric.buildActivity(Ictus.class).setup().visible();
        screen = controller.get();
    }

    @Test
    public void abcd2SumsItsItemsIntoARiskBand() {
        // The later steps show the weights: 1 for age, 1 for pressure, 2 for motor signs, 2 for
        // more than 60 minutes and 1 for diabetes, so 1+1+2+2+1 = 7.
        tap(screen, R.id.age_morethan_60, R.id.presion_hipertension, R.id.clinica_motora,
                R.id.duracion_more_60, R.id.diabetes_si);
        assertEquals("7 (Riesgo alto)", text(screen, R.id.result_abcdd));

        tap(screen, R.id.diabetes_no);
        // Scores 6 and 7 are high risk, 4 and 5 medium, and 3 down to 0 low.
        assertEquals("6 (Riesgo alto)", text(screen, R.id.result_abcdd));
        tap(screen, R.id.clinica_lenguaje);
        // Speech signs count 1 and motor signs 2, so 6 drops to 5.
        assertEquals("5 (Riesgo medio)", text(screen, R.id.result_abcdd));
        tap(screen, R.id.duracion_more_10);
        // More than 10 minutes counts 1 against 2 for more than 60.
        assertEquals("4 (Riesgo medio)", text(screen, R.id.result_abcdd));
        tap(screen, R.id.presion_normal);
        assertEquals("3 (Riesgo bajo)", text(screen, R.id.result_abcdd));
        // Age, speech signs and more than 10 minutes each counted 1, so 3 drops to 0.
        tap(screen, R.id.age_lessthan_60, R.id.clinica_normal, R.id.duracion_less_10);
        assertEquals("0 (Riesgo bajo)", text(screen, R.id.result_abcdd));
    }

    @Test
    public void cincinnatiCountsAbnormalFindings() {
        // One abnormal finding gives 72%, two still give 72%, three give 85%, and none gives no
        // risk.
        tap(screen, R.id.asimetria_facial_anormal);
        assertEquals("Posibilidad de ICTUS superior al 72%", text(screen, R.id.result_cincinnati));
        tap(screen, R.id.fuerza_brazos_anormal);
        assertEquals("Posibilidad de ICTUS superior al 72%", text(screen, R.id.result_cincinnati));
        tap(screen, R.id.lenguaje_anormal);
        assertEquals("Posibilidad de ICTUS superior al 85%", text(screen, R.id.result_cincinnati));
        tap(screen, R.id.lenguaje_normal, R.id.fuerza_brazos_normal, R.id.asimetria_facial_normal);
        assertEquals("No se observa riesgo de ICTUS", text(screen, R.id.result_cincinnati));
    }

    @Test
    public void raceScoresTheLeftPanelByDefault() {
        // These three answers on the left panel give 5. Removing the deviation gives 4 and the low
        // text, so the high text starts at 5 in these cases.
        tap(screen, R.id.paresia_brazo_izquierdo_severa, R.id.paresia_facial_izquierda_moderada,
                R.id.desviacion_oculocefalica_derecha_presente);
        assertEquals("5", text(screen, R.id.result_race_number));
        assertEquals("Alta posibilidad de oclusión de gran vaso", text(screen, R.id.result_race_text));

        tap(screen, R.id.desviacion_oculocefalica_derecha_ausente);
        assertEquals("4", text(screen, R.id.result_race_number));
        assertEquals("Baja posibilidad de oclusión de gran vaso", text(screen, R.id.result_race_text));

        // The leg and agnosia answers add 3, taking 4 to 7.
        tap(screen, R.id.paresia_pierna_izquierda_moderada, R.id.agnosia_y);
        assertEquals("7", text(screen, R.id.result_race_number));
    }

    @Test
    public void raceRightButtonShowsAndScoresOnlyTheRightPanel() {
        tap(screen, R.id.paresia_brazo_izquierdo_severa, R.id.paresia_facial_izquierda_moderada,
                R.id.desviacion_oculocefalica_derecha_presente);

        // The right panel starts at 0 although left answers were given, so only the panel on show
        // is scored.
        tap(screen, R.id.raceright);
        assertEquals(View.GONE, screen.findViewById(R.id.ictus_escala_race_left).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ictus_escala_race_right).getVisibility());
        assertEquals(RED, ((Button) screen.findViewById(R.id.raceright)).getCurrentTextColor());
        assertEquals(GREY, ((Button) screen.findViewById(R.id.raceleft)).getCurrentTextColor());
        assertEquals("0", text(screen, R.id.result_race_number));

        tap(screen, R.id.paresia_facial_derecha_ligera, R.id.paresia_brazo_derecho_severa,
                R.id.paresia_pierna_derecha_moderada, R.id.desviacion_oculocefalica_izquierda_presente,
                R.id.afasia_no_ordenes);
        assertEquals("7", text(screen, R.id.result_race_number));
        assertEquals("Alta posibilidad de oclusión de gran vaso", text(screen, R.id.result_race_text));
        // One order obeyed scores one less than none, so 7 drops to 6.
        tap(screen, R.id.afasia_una_orden);
        assertEquals("6", text(screen, R.id.result_race_number));

        tap(screen, R.id.raceleft);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ictus_escala_race_left).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ictus_escala_race_right).getVisibility());
        // Back on the left, the earlier left answers give 5 again, so a panel keeps its answers
        // while hidden.
        assertEquals("5", text(screen, R.id.result_race_number));
    }

    @Test
    public void answersGivenBeforeTheScreenIsRecreatedStillCount() {
        // Before recreate: age 1 plus motor 2 gives 3, low. One abnormal finding gives 72%.
        tap(screen, R.id.age_morethan_60, R.id.clinica_motora, R.id.lenguaje_anormal, R.id.raceright,
                R.id.paresia_brazo_derecho_severa);
        screen = controller.recreate().get();
        assertEquals("3 (Riesgo bajo)", text(screen, R.id.result_abcdd));
        assertEquals("Posibilidad de ICTUS superior al 72%", text(screen, R.id.result_cincinnati));

        tap(screen, R.id.diabetes_si);
        // Diabetes adds 1, so 3 rises to 4 and the band becomes medium.
        assertEquals("4 (Riesgo medio)", text(screen, R.id.result_abcdd));
        tap(screen, R.id.fuerza_brazos_anormal, R.id.asimetria_facial_anormal);
        assertEquals("Posibilidad de ICTUS superior al 85%", text(screen, R.id.result_cincinnati));
        // The 4 on the right panel combines the aphasia answer with the right arm answer given
        // before recreation.
        tap(screen, R.id.raceright, R.id.afasia_no_ordenes);
        assertEquals("4", text(screen, R.id.result_race_number));
    }

    @Test
    public void spinnerShowsOneScaleOrAll() {
        // Position 0 shows all three scales. Positions 1, 2 and 3 each show one scale, in this
        // array's order. Each call moves to a different position from the one before, so every
        // check follows a real change of selection.
        int[] scales = {R.id.ictus_escala_abcdd, R.id.ictus_escala_cincinnati, R.id.ictus_escala_race};
        assertShown(screen, 3, scales, false, false, true);
        assertShown(screen, 2, scales, false, true, false);
        assertShown(screen, 1, scales, true, false, false);
        assertShown(screen, 0, scales, true, true, true);
    }
}
