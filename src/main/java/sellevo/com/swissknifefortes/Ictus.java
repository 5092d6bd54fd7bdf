/*
 * Scores three scales, ABCDD, Cincinnati and RACE, from radio-button choices. Each onClick handler
 * gets the clicked RadioButton and stores that button's points in one field. It then calls the
 * matching calculate method, which sums all fields of its scale and writes the number or risk text
 * into TextViews. A spinner shows all three scale panels or just one. Two buttons pick which RACE
 * side is shown and summed, through isLeft. All eighteen point fields go into the saved state, and
 * onCreate reads them back before recomputing every result.
 */
package sellevo.com.swissknifefortes;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;


public class Ictus extends AppCompatActivity {

    /**
     * ABCDD points: age, blood and diabetes are 0 or 1; clinic and duration are 0 to 2.
     */
    int ageValue = 0;
    int bloodValue = 0;
    int clinicValue = 0;
    int durationValue = 0;
    int diabetesValue = 0;
    /**
     * Cincinnati points, each 0 or 1; lenguaje, fuerza and asimetria are the only fields
     * calculateCincinnati reads.
     */
    int lenguajeValue = 0;
    int fuerzaValue = 0;
    int asimetriaValue = 0;

    // ====================================
    // Valores escala de RACE
    // ====================================

    private int paresiaFacialIzquierda = 0;
    /**
     * With paresiaFacialIzquierda above, these form the sum shown while isLeft is true. The three
     * paresis fields are 0 to 2, desviacionOculoCefalicaDerecha is 0 or 1 and agnosia is 0 to 2,
     * so the total is at most 9.
     */
    private int paresiaBrazoIzquierdo = 0;
    private int paresiaPiernaIzquierda = 0;
    private int desviacionOculoCefalicaDerecha = 0;
    private int agnosia = 0;

    /**
     * The sum shown while isLeft is false, built the same way with afasia in place of agnosia,
     * also at most 9.
     */
    private int paresiaFacialDerecha = 0;
    private int paresiaBrazoDerecho = 0;
    private int paresiaPiernaDerecha = 0;
    private int desviacionOculoCefalicaIzquierda = 0;
    private int afasia = 0;

    /**
     * Picks which RACE sum calculateRace shows. It is not in the saved array, so after a restart
     * it is true again, whatever side was shown before.
     */
    private boolean isLeft = true;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.ictus_layout);

        // The radio buttons come back checked after a restart (a rotation, say): take back their
        // points too, in the order onSaveInstanceState wrote them, and show the scores again
        if (savedState != null) {
            // values must hold the eighteen entries in the order onSaveInstanceState writes them.
            // Adding or moving a field means changing both places together.
            int[] values = savedState.getIntArray("values");
            ageValue = values[0];
            bloodValue = values[1];
            clinicValue = values[2];
            durationValue = values[3];
            diabetesValue = values[4];
            lenguajeValue = values[5];
            fuerzaValue = values[6];
            asimetriaValue = values[7];
            paresiaFacialIzquierda = values[8];
            paresiaBrazoIzquierdo = values[9];
            paresiaPiernaIzquierda = values[10];
            desviacionOculoCefalicaDerecha = values[11];
            agnosia = values[12];
            paresiaFacialDerecha = values[13];
            paresiaBrazoDerecho = values[14];
            paresiaPiernaDerecha = values[15];
            desviacionOculoCefalicaIzquierda = values[16];
            afasia = values[17];
            // These calls come after setContentView because each calculate method looks up its
            // TextViews; before that, findViewById finds nothing.
            calculateAbcdd();
            calculateCincinnati();
            calculateRace();
        }

        // ====================================
        // definición de las pantallas de escalas
        // ====================================

        final LinearLayout abcddLayout = (LinearLayout) findViewById(R.id.ictus_escala_abcdd);
        final LinearLayout cincinnatiLayout = (LinearLayout) findViewById(R.id.ictus_escala_cincinnati);
        final LinearLayout raceLayout = (LinearLayout) findViewById(R.id.ictus_escala_race);

        Spinner escalaSpinner = (Spinner) findViewById(R.id.spinner);

        // ====================================
        // definición del comportamiento del spinner
        // ====================================

        escalaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows the three scale panels, and positions 1 to 3 show only ABCDD,
                // Cincinnati or RACE. Any other position leaves visibility as it was.
                switch (position) {
                    case 0:     // mostrar todo
                        abcddLayout.setVisibility(View.VISIBLE);
                        cincinnatiLayout.setVisibility(View.VISIBLE);
                        raceLayout.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                        abcddLayout.setVisibility(View.VISIBLE);
                        cincinnatiLayout.setVisibility(View.GONE);
                        raceLayout.setVisibility(View.GONE);
                        break;

                    case 2:
                        abcddLayout.setVisibility(View.GONE);
                        cincinnatiLayout.setVisibility(View.VISIBLE);
                        raceLayout.setVisibility(View.GONE);
                        break;

                    case 3:
                        abcddLayout.setVisibility(View.GONE);
                        cincinnatiLayout.setVisibility(View.GONE);
                        raceLayout.setVisibility(View.VISIBLE);
                        break;

                    default:
                        break;
                }

            } // fin on item selected

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    } // fin del oncreate

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The array order fixes the indices that onCreate reads back.
        outState.putIntArray("values", new int[]{ageValue, bloodValue, clinicValue, durationValue,
                diabetesValue, lenguajeValue, fuerzaValue, asimetriaValue, paresiaFacialIzquierda,
                paresiaBrazoIzquierdo, paresiaPiernaIzquierda, desviacionOculoCefalicaDerecha, agnosia,
                paresiaFacialDerecha, paresiaBrazoDerecho, paresiaPiernaDerecha,
                desviacionOculoCefalicaIzquierda, afasia});
    }

    // --------------------------------------------------------------------------------

    public void onClickAge(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            // Every handler in this class follows this pattern: the view is cast to RadioButton,
            // so it must be one. Its id picks the points, the field changes only if the button is
            // checked, and an id not listed keeps the previous points.
            case R.id.age_lessthan_60:
                if (checked)
                    ageValue = 0;
                break;

            case R.id.age_morethan_60:
                if (checked)
                    ageValue = 1;
                break;

            default:
                break;
        }

        // Recomputes from all five ABCDD fields, not only the one just set, so the text matches
        // every current choice.
        calculateAbcdd();
    }

    public void onClickBlood(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.presion_hipertension:
                if (checked)
                    bloodValue = 1;
                break;

            case R.id.presion_normal:
                if (checked)
                    bloodValue = 0;
                break;

            default:
                break;
        }

        calculateAbcdd();
    }

    public void onClickClinic(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.clinica_lenguaje:
                if (checked)
                    clinicValue = 1;
                break;

            case R.id.clinica_motora:
                // Motor signs weigh 2 against 1 for lenguaje. Age 1, blood 1 and motora 2 already
                // give 4, a medium result.
                if (checked)
                    clinicValue = 2;
                break;

            case R.id.clinica_normal:
                if (checked)
                    clinicValue = 0;
                break;

            default:
                break;
        }

        calculateAbcdd();
    }

    public void onClickDuration(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.duracion_less_10:
                if (checked)
                    durationValue = 0;
                break;

            case R.id.duracion_more_10:
                if (checked)
                    durationValue = 1;
                break;

            case R.id.duracion_more_60:
                // Duration points rise 0, 1, 2 across the three buttons.
                if (checked)
                    durationValue = 2;
                break;

            default:
                break;
        }

        calculateAbcdd();
    }

    public void onClickDiabetes(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.diabetes_no:
                if (checked)
                    diabetesValue = 0;
                break;

            case R.id.diabetes_si:
                if (checked)
                    diabetesValue = 1;
                break;

            default:
                break;
        }

        calculateAbcdd();
    }

    // --------------------------------------------------------------------------------

    protected void calculateAbcdd() {

        TextView result = (TextView) findViewById(R.id.result_abcdd);
        // Ranges from 0 to 7, since three items give at most 1 and two give at most 2.
        int score = ageValue + bloodValue + clinicValue + diabetesValue + durationValue;

        // Bands: 0 to 3 low, 4 or 5 medium, 6 or 7 high. For example, age 1, blood 1, clinic 2,
        // duration 1 and diabetes 0 sum to 5, shown as "5 (Riesgo medio)".
        if (score <= 3) {
            result.setText(score + " (Riesgo bajo)");
        } else if (score <= 5) {
            result.setText(score + " (Riesgo medio)");
        } else {
            result.setText(score + " (Riesgo alto)");
        }
    }

    public void onClickLenguaje(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.lenguaje_anormal:
                if (checked)
                    lenguajeValue = 1;
                break;

            case R.id.lenguaje_normal:
                if (checked)
                    lenguajeValue = 0;
                break;

            default:
                break;
        }

        // Each Cincinnati handler recomputes from all three fields, like the ABCDD ones.
        calculateCincinnati();
    }

    public void onClickAsimetria(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.asimetria_facial_anormal:
                if (checked)
                    asimetriaValue = 1;
                break;

            case R.id.asimetria_facial_normal:
                if (checked)
                    asimetriaValue = 0;
                break;

            default:
                break;
        }

        calculateCincinnati();
    }

    public void onClickFuerza(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.fuerza_brazos_anormal:
                if (checked)
                    fuerzaValue = 1;
                break;

            case R.id.fuerza_brazos_normal:
                if (checked)
                    fuerzaValue = 0;
                break;

            default:
                break;
        }

        calculateCincinnati();
    }

    private void calculateCincinnati() {
        final TextView cincinnatiResult = (TextView) findViewById(R.id.result_cincinnati);
        // Each item is 0 or 1, so score is 0 to 3.
        int score = fuerzaValue + asimetriaValue + lenguajeValue;

        // 0 gives the no-risk text, 1 or 2 the 72% text, and only all three abnormal (3) the 85%
        // text.
        if (score == 0) {
            cincinnatiResult.setText("No se observa riesgo de ICTUS");
        } else if (score < 3) {
            cincinnatiResult.setText("Posibilidad de ICTUS superior al 72%");
        } else {
            cincinnatiResult.setText("Posibilidad de ICTUS superior al 85%");
        }
    }

    public void onClickRACEParesiaFacialIzquierda(View view) {
        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.paresia_facial_izquierda_ausente:
                if (checked)
                    paresiaFacialIzquierda = 0;
                break;

            // Facial grades count ausente 0, ligera 1, moderada 2.
            case R.id.paresia_facial_izquierda_ligera:
                if (checked)
                    paresiaFacialIzquierda = 1;
                break;

            case R.id.paresia_facial_izquierda_moderada:
                if (checked)
                    paresiaFacialIzquierda = 2;
                break;

            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEParesiaBrazoIzquierdo(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.paresia_brazo_izquierdo_ausente:
                if (checked)
                    paresiaBrazoIzquierdo = 0;
                break;

            // In the arm and leg groups moderada counts 1 and severa 2, unlike the facial group,
            // where moderada counts 2.
            case R.id.paresia_brazo_izquierdo_moderada:
                if (checked)
                    paresiaBrazoIzquierdo = 1;
                break;

            case R.id.paresia_brazo_izquierdo_severa:
                if (checked)
                    paresiaBrazoIzquierdo = 2;
                break;

            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEParesiaPiernaIzquierda(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.paresia_pierna_izquierda_ausente:
                if (checked)
                    paresiaPiernaIzquierda = 0;
                break;

            case R.id.paresia_pierna_izquierda_moderada:
                if (checked)
                    paresiaPiernaIzquierda = 1;
                break;

            case R.id.paresia_pierna_izquierda_severa:
                if (checked)
                    paresiaPiernaIzquierda = 2;
                break;

            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEDesviacionOculoCefalicaDerecha(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            // The deviation groups have only two buttons, so they add 0 or 1.
            case R.id.desviacion_oculocefalica_derecha_ausente:
                if (checked)
                    desviacionOculoCefalicaDerecha = 0;
                break;

            case R.id.desviacion_oculocefalica_derecha_presente:
                if (checked)
                    desviacionOculoCefalicaDerecha = 1;
                break;
            default:
                break;
        }

        calculateRace();
    }

    public void onClickAgnosia(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            // Agnosia points, 0 to 2, enter only the sum used while isLeft is true.
            case R.id.agnosia_ausente:
                if (checked)
                    agnosia = 0;
                break;

            case R.id.agnosia_o:
                if (checked)
                    agnosia = 1;
                break;

            case R.id.agnosia_y:
                if (checked)
                    agnosia = 2;
                break;
            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEParesiaFacialDerecha(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            // The ...Derecha handlers mirror the ...Izquierda ones but feed only the sum used
            // while isLeft is false.
            case R.id.paresia_facial_derecha_ausente:
                if (checked)
                    paresiaFacialDerecha = 0;
                break;

            case R.id.paresia_facial_derecha_ligera:
                if (checked)
                    paresiaFacialDerecha = 1;
                break;

            case R.id.paresia_facial_derecha_moderada:
                if (checked)
                    paresiaFacialDerecha = 2;
                break;

            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEParesiaBrazoDerecho(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.paresia_brazo_derecho_ausente:
                if (checked)
                    paresiaBrazoDerecho = 0;
                break;

            case R.id.paresia_brazo_derecho_moderada:
                if (checked)
                    paresiaBrazoDerecho = 1;
                break;

            case R.id.paresia_brazo_derecho_severa:
                if (checked)
                    paresiaBrazoDerecho = 2;
                break;

            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEParesiaPiernaDerecha(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.paresia_pierna_derecha_ausente:
                if (checked)
                    paresiaPiernaDerecha = 0;
                break;

            case R.id.paresia_pierna_derecha_moderada:
                if (checked)
                    paresiaPiernaDerecha = 1;
                break;

            case R.id.paresia_pierna_derecha_severa:
                if (checked)
                    paresiaPiernaDerecha = 2;
                break;

            default:
                break;
        }

        calculateRace();
    }

    public void onClickRACEDesviacionOculoCefalicaIzquierda(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            case R.id.desviacion_oculocefalica_izquierda_ausente:
                if (checked)
                    desviacionOculoCefalicaIzquierda = 0;
                break;

            case R.id.desviacion_oculocefalica_izquierda_presente:
                if (checked)
                    desviacionOculoCefalicaIzquierda = 1;
                break;
            default:
                break;
        }

        calculateRace();
    }

    public void onClickAfasia(View view) {

        // is the button now checked ?
        boolean checked = ((RadioButton) view).isChecked();

        // check wich button has been checked
        switch (view.getId()) {
            // The ids are listed out of point order: dos_ordenes 0, una_orden 1, no_ordenes 2.
            // Afasia feeds only the sum used while isLeft is false.
            case R.id.afasia_dos_ordenes:
                if (checked)
                    afasia = 0;
                break;

            case R.id.afasia_no_ordenes:
                if (checked)
                    afasia = 2;
                break;

            case R.id.afasia_una_orden:
                if (checked)
                    afasia = 1;
                break;
            default:
                break;
        }

        calculateRace();
    }

    private void calculateRace() {

        final TextView raceResult = (TextView) findViewById(R.id.result_race_number);
        final TextView raceResultP = (TextView) findViewById(R.id.result_race_text);
        // resultadoDerecho adds the three ...Izquierda paresis fields,
        // desviacionOculoCefalicaDerecha and agnosia. resultadoIzquierdo adds the ...Derecha
        // paresis fields, desviacionOculoCefalicaIzquierda and afasia. Both are computed on every
        // call.
        int resultadoDerecho = paresiaBrazoIzquierdo + paresiaFacialIzquierda + paresiaPiernaIzquierda + desviacionOculoCefalicaDerecha + agnosia;
        int resultadoIzquierdo = paresiaBrazoDerecho + paresiaFacialDerecha + paresiaPiernaDerecha + desviacionOculoCefalicaIzquierda + afasia;

        int score;
        // Only the chosen side is shown. The other side's points stay in their fields and count
        // again when that side is chosen.
        if (isLeft)
            score = resultadoDerecho;
        else
            score = resultadoIzquierdo;

        // The threshold is 5. For example, facial 1, brazo 2, pierna 1, desviacion 1 and agnosia 0
        // give 5, which shows the high-probability text, while 4 would show the low one.
        raceResult.setText("" + score);
        if (score < 5)
            raceResultP.setText("Baja posibilidad de oclusión de gran vaso");
        else
            raceResultP.setText("Alta posibilidad de oclusión de gran vaso");

    }

    public void onClickRACEIzquierdo(View view) {

        final Button raceLeftButton = (Button) findViewById(R.id.raceleft);
        final Button raceRightButton = (Button) findViewById(R.id.raceright);

        final LinearLayout raceLeftLayout = (LinearLayout) findViewById(R.id.ictus_escala_race_left);
        final LinearLayout raceRightLayout = (LinearLayout) findViewById(R.id.ictus_escala_race_right);

        // The chosen side's button turns dark red and the other grey. Only the chosen panel stays
        // visible, so the inputs on screen match the sum calculateRace picks.
        raceLeftButton.setTextColor(Color.parseColor("#AA0000"));
        raceLeftLayout.setVisibility(view.VISIBLE);

        raceRightButton.setTextColor(Color.parseColor("#AAAAAA"));
        raceRightLayout.setVisibility(view.GONE);

        // isLeft must be set before calculateRace, which reads it to choose the sum.
        isLeft = true;

        calculateRace();
    }

    public void onClickRACEDerecho(View view) {

        final Button raceLeftButton = (Button) findViewById(R.id.raceleft);
        final Button raceRightButton = (Button) findViewById(R.id.raceright);

        final LinearLayout raceLeftLayout = (LinearLayout) findViewById(R.id.ictus_escala_race_left);
        final LinearLayout raceRightLayout = (LinearLayout) findViewById(R.id.ictus_escala_race_right);

        raceRightButton.setTextColor(Color.parseColor("#AA0000"));
        raceRightLayout.setVisibility(view.VISIBLE);

        raceLeftButton.setTextColor(Color.parseColor("#AAAAAA"));
        raceLeftLayout.setVisibility(view.GONE);

        // Same order as in onClickRACEIzquierdo. isLeft is cleared first, so the recompute shows
        // resultadoIzquierdo.
        isLeft = false;

        calculateRace();
    }

}
