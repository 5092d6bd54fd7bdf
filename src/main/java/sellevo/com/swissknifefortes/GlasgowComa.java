/*
 * Computes a coma score from three radio groups, eyes, voice and arm, whose labels change with the
 * patient's age group. Four age buttons each colour themselves as chosen and call setText with a
 * row index from 0 to 3 to relabel every option. The radio handlers store the score of the checked
 * option in eyesValue, voiceValue or armValue, then call calculate, which writes their sum. The
 * three scores are saved and restored across a restart so that the sum survives it.
 */
package sellevo.com.swissknifefortes;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public class GlasgowComa extends AppCompatActivity {
    /**
     * Eye labels, one row per age group in the order of the age buttons (index 0 to 3). Each row
     * has 4 options, running from score 4 down to 1.
     */
    String[][] eyes = {
            {"Espontánea","Respuesta a la voz","Respuesta al dolor","Sin respuesta"},
            {"Espontánea","Respuesta a las órdenes","Respuesta al dolor","Sin respuesta"},
            {"Espontánea","Respuesta a las órdenes","Respuesta al dolor","Sin respuesta"},
            {"Espontánea","Respuesta a las órdenes","Respuesta al dolor","Sin respuesta"}
    };

    /**
     * Motor labels in the same row order; 6 options per row, running from score 6 down to 1.
     */
    String[][] arm = {
            {"Movimientos espóntaneos","Se retira al contacto","Se retira al dolor","Flexión al dolor","Extensión al dolor","Sin respuesta"},
            {"Obedece órdenes","Localiza el dolor","Se retira al dolor","Flexión al dolor","Extensión al dolor","Sin respuesta"},
            {"Obedece órdenes","Localiza el dolor","Se retira al dolor","Flexión al dolor","Extensión al dolor","Sin respuesta"},
            {"Obedece órdenes","Localiza el dolor","Se retira al dolor","Flexión al dolor","Extensión al dolor","Sin respuesta"}
    };

    /**
     * Verbal labels in the same row order; 5 options per row, running from score 5 down to 1. Rows
     * 0 and 1 are identical.
     */
    String[][] voice = {
            {"Sonrie, balbucea","Llanto inconsolable","Llora ante el dolor","Se queja ante el dolor","Sin respuesta"},
            {"Sonrie, balbucea","Llanto inconsolable","Llora ante el dolor","Se queja ante el dolor","Sin respuesta"},
            {"Palabras adecuadas","Palabras inadecuadas","Llora o grita","Gruñe","Sin respuesta"},
            {"Orientada","Confusa","Palabras inadecuadas","Sonidos incomprensibles","Sin respuesta"}
    };

    /**
     * Each score starts at its group's maximum, so before any option is clicked calculate gives 4
     * + 5 + 6 = 15.
     */
    int eyesValue = 4;
    int voiceValue = 5;
    int armValue = 6;

    /**
     * Relabels every option for age row n, which must be 0 to 3. Column k goes to the view whose
     * id carries score length − k, so eyes[n][0] labels eyes_4 and arm[n][5] labels arm_1. Only
     * the texts change; the scores held in the fields are left alone.
     */
    private void setText(int n){
        ((TextView) findViewById(R.id.eyes_4)).setText(eyes[n][0]);
        ((TextView) findViewById(R.id.eyes_3)).setText(eyes[n][1]);
        ((TextView) findViewById(R.id.eyes_2)).setText(eyes[n][2]);
        ((TextView) findViewById(R.id.eyes_1)).setText(eyes[n][3]);
        ((TextView) findViewById(R.id.arm_6)).setText(arm[n][0]);
        ((TextView) findViewById(R.id.arm_5)).setText(arm[n][1]);
        ((TextView) findViewById(R.id.arm_4)).setText(arm[n][2]);
        ((TextView) findViewById(R.id.arm_3)).setText(arm[n][3]);
        ((TextView) findViewById(R.id.arm_2)).setText(arm[n][4]);
        ((TextView) findViewById(R.id.arm_1)).setText(arm[n][5]);
        ((TextView) findViewById(R.id.voice_5)).setText(voice[n][0]);
        ((TextView) findViewById(R.id.voice_4)).setText(voice[n][1]);
        ((TextView) findViewById(R.id.voice_3)).setText(voice[n][2]);
        ((TextView) findViewById(R.id.voice_2)).setText(voice[n][3]);
        ((TextView) findViewById(R.id.voice_1)).setText(voice[n][4]);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glasgow_layout);

        // The radio buttons come back checked after a restart (a rotation, say): take back their
        // scores too, and show the total again
        if (savedInstanceState != null) {
            // These keys must match the ones put in onSaveInstanceState, which always writes all
            // three.
            eyesValue = savedInstanceState.getInt("eyes");
            voiceValue = savedInstanceState.getInt("voice");
            armValue = savedInstanceState.getInt("arm");
            calculate();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the three scores go into the bundle, under the keys that onCreate reads back.
        super.onSaveInstanceState(outState);
        outState.putInt("eyes", eyesValue);
        outState.putInt("voice", voiceValue);
        outState.putInt("arm", armValue);
    }

    /**
     * Age button for row 0: marks itself with #AA0000, greys the other three with #AAAAAA and
     * relabels the options with setText(0). The three handlers below do the same for rows 1, 2 and
     * 3. None of them changes a score or the total.
     */
    public void onClickAgeLT1(View view) {
        Button btn1 = (Button) findViewById(R.id.glasgow_button_lt1);
        Button btn2 = (Button) findViewById(R.id.glasgow_button_lt2);
        Button btn5 = (Button) findViewById(R.id.glasgow_button_lt5);
        Button btn6 = (Button) findViewById(R.id.glasgow_button_gt5);

        btn1.setTextColor(Color.parseColor("#AA0000"));
        btn2.setTextColor(Color.parseColor("#AAAAAA"));
        btn5.setTextColor(Color.parseColor("#AAAAAA"));
        btn6.setTextColor(Color.parseColor("#AAAAAA"));

        setText(0);
    }
    public void onClickAgeLT2(View view) {
        Button btn1 = (Button) findViewById(R.id.glasgow_button_lt1);
        Button btn2 = (Button) findViewById(R.id.glasgow_button_lt2);
        Button btn5 = (Button) findViewById(R.id.glasgow_button_lt5);
        Button btn6 = (Button) findViewById(R.id.glasgow_button_gt5);

        btn1.setTextColor(Color.parseColor("#AAAAAA"));
        btn2.setTextColor(Color.parseColor("#AA0000"));
        btn5.setTextColor(Color.parseColor("#AAAAAA"));
        btn6.setTextColor(Color.parseColor("#AAAAAA"));

        setText(1);
    }
    public void onClickAgeLT5(View view) {
        Button btn1 = (Button) findViewById(R.id.glasgow_button_lt1);
        Button btn2 = (Button) findViewById(R.id.glasgow_button_lt2);
        Button btn5 = (Button) findViewById(R.id.glasgow_button_lt5);
        Button btn6 = (Button) findViewById(R.id.glasgow_button_gt5);

        btn1.setTextColor(Color.parseColor("#AAAAAA"));
        btn2.setTextColor(Color.parseColor("#AAAAAA"));
        btn5.setTextColor(Color.parseColor("#AA0000"));
        btn6.setTextColor(Color.parseColor("#AAAAAA"));

        setText(2);
    }
    public void onClickAgeGT5(View view) {
        Button btn1 = (Button) findViewById(R.id.glasgow_button_lt1);
        Button btn2 = (Button) findViewById(R.id.glasgow_button_lt2);
        Button btn5 = (Button) findViewById(R.id.glasgow_button_lt5);
        Button btn6 = (Button) findViewById(R.id.glasgow_button_gt5);

        btn1.setTextColor(Color.parseColor("#AAAAAA"));
        btn2.setTextColor(Color.parseColor("#AAAAAA"));
        btn5.setTextColor(Color.parseColor("#AAAAAA"));
        btn6.setTextColor(Color.parseColor("#AA0000"));

        setText(3);
    }

    /**
     * Runs for any eye radio button. The id picks the score, 1 to 4, and the score is stored only
     * if the button is now checked. calculate runs in every case, so an unchecked click or an
     * unknown id just rewrites the same total.
     */
    public void onClickEyes(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()){
            case R.id.eyes_1:
                if(checked){
                    eyesValue = 1;
                }
                break;
            case R.id.eyes_2:
                if(checked){
                    eyesValue = 2;
                }
                break;
            case R.id.eyes_3:
                if(checked){
                    eyesValue = 3;
                }
                break;
            case R.id.eyes_4:
                if(checked){
                    eyesValue = 4;
                }
                break;
        }
        calculate();
    }

    /**
     * Same scheme for the verbal group, with scores 1 to 5.
     */
    public void onClickVoice(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()){
            case R.id.voice_1:
                if(checked){
                    voiceValue = 1;
                }
                break;
            case R.id.voice_2:
                if(checked){
                    voiceValue = 2;
                }
                break;
            case R.id.voice_3:
                if(checked){
                    voiceValue = 3;
                }
                break;
            case R.id.voice_4:
                if(checked){
                    voiceValue = 4;
                }
                break;
            case R.id.voice_5:
                if(checked){
                    voiceValue = 5;
                }
                break;
        }
        calculate();
    }

    /**
     * Same scheme for the motor group, with scores 1 to 6. For example, eyes 3, voice 4 and arm 6
     * give a total of 13.
     */
    public void onClickArm(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()){
            case R.id.arm_1:
                if(checked){
                    armValue = 1;
                }
                break;
            case R.id.arm_2:
                if(checked){
                    armValue = 2;
                }
                break;
            case R.id.arm_3:
                if(checked){
                    armValue = 3;
                }
                break;
            case R.id.arm_4:
                if(checked){
                    armValue = 4;
                }
                break;
            case R.id.arm_5:
                if(checked){
                    armValue = 5;
                }
                break;
            case R.id.arm_6:
                if(checked){
                    armValue = 6;
                }
                break;
        }
        calculate();
    }

    /**
     * The total ranges from 3 (all ones) to 15 (all maxima). It is written afresh on each call, so
     * calling this again only repeats the same text.
     */
    protected void calculate(){
        TextView result = (TextView) findViewById(R.id.result_glasgow);
        int total = eyesValue+voiceValue+armValue;
        result.setText("Glasgow de " + total);
    }
}
