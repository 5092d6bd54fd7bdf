/*
 * Drives the ADR screen through its two fields, the hazard code and the UN number, and checks the
 * two result texts. The hazard text depends on the hazard code alone, while the substance name
 * appears only when both fields together match a row. openScreen looks the fields up again before
 * each test. Some steps type real key events through type so the screen reacts to keystrokes;
 * others call setText directly.
 */
package sellevo.com.swissknifefortes;

import static org.junit.Assert.assertEquals;
import static sellevo.com.swissknifefortes.Screens.text;

import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADRTest {
    /**
     * Both result views show this text when nothing has been entered, when their inputs match
     * nothing, and after a field they need is emptied.
     */
    private static final String SIN_DATOS = "Sin datos";

    private ADR adr;
    private EditText peligro;
    private EditText materia;

    @Before
    public void openScreen() {
        // setup().visible() takes the activity through create, start and resume and attaches its
        // window, so focus and key events reach the fields.
        adr = Robolectric.buildActivity(ADR.class).setup().visible().get();
        peligro = (EditText) adr.findViewById(R.id.adr_peligro_edit);
        materia = (EditText) adr.findViewById(R.id.adr_materia_edit);
    }

    private String peligroResult() {
        return text(adr, R.id.adr_peligro_result);
    }

    private String materiaResult() {
        return text(adr, R.id.adr_materia_result);
    }

    /** Types the keys on a hardware keyboard; a negative key is typed with shift. */
    private void type(EditText field, int... keys) {
        field.requestFocus();
        for (int key : keys) {
            // A negative key stands for a shifted key, and Math.abs recovers the key code:
            // -KEYCODE_X is sent as shift+X and so types an upper-case "X".
            int meta = key < 0 ? KeyEvent.META_SHIFT_ON : 0;
            field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, Math.abs(key), 0, meta));
            field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, Math.abs(key), 0, meta));
        }
    }

    @Test
    public void typedCodesShowTheHazardAndTheSubstance() {
        assertEquals(SIN_DATOS, peligroResult());
        assertEquals(SIN_DATOS, materiaResult());

        // "33" alone fills the hazard result, yet the substance stays SIN_DATOS because no UN
        // number has been typed yet.
        type(peligro, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_3);
        assertEquals("Materia líquida muy inflamable (punto de inflamación inferior a 21 ºC)", peligroResult());
        assertEquals(SIN_DATOS, materiaResult());

        type(materia, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_3);
        assertEquals("Gasolina", materiaResult());
    }

    @Test
    public void hazardCodeMatchesTheStoredXPrefixTypedOrNot() {
        materia.setText("1754");
        peligro.setText("88");
        assertEquals("Materia muy corrosiva", peligroResult());
        assertEquals("Acido clorosulfónico", materiaResult());

        peligro.setText("");
        // Shift, X, 8, 8 gives "X88", whose hazard text differs from that of plain "88", yet the
        // substance name stays the same, so the substance match holds with or without the typed X.
        type(peligro, -KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_8);
        assertEquals("X88", peligro.getText().toString());
        assertEquals("Materia muy corrosiva que reacciona peligrosamente con el agua", peligroResult());
        assertEquals("Acido clorosulfónico", materiaResult());
    }

    @Test
    public void inputsThatMatchNoRowShowSinDatos() {
        // Neither "12" nor the pair 12 and 1203 matches anything.
        peligro.setText("12");
        materia.setText("1203");
        assertEquals(SIN_DATOS, peligroResult());
        assertEquals(SIN_DATOS, materiaResult());

        // the right UN number with another row's hazard code
        peligro.setText("30");
        assertEquals(SIN_DATOS, materiaResult());

        // a match is cleared as soon as a field is emptied
        peligro.setText("33");
        assertEquals("Gasolina", materiaResult());
        // Emptying the UN number clears the name even though hazard 33 is still entered.
        materia.setText("");
        assertEquals(SIN_DATOS, materiaResult());
        peligro.setText("");
        assertEquals(SIN_DATOS, peligroResult());
    }

    @Test
    public void firstRowWinsWhereTwoShareTheKeys() {
        // For the pair 33 and 1274, the test expects this one name.
        peligro.setText("33");
        materia.setText("1274");
        assertEquals("Alcohol propilico normal (n-propanol)", materiaResult());
    }
}
