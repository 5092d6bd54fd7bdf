/*
 * Switches an electrode-placement screen between two sets of images, one for the EU and one for
 * the USA, using two buttons. Each button's listener sets all five images and both button colours.
 * So the last press alone decides what is shown, and before any press the layout's own visibility
 * applies.
 */
package sellevo.com.swissknifefortes;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class EcgLeads extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electrodos_ecg);
        // Final so that the listeners created below can use these views.
        final Button eu = (Button) findViewById(R.id.eubutton);
        final Button usa = (Button) findViewById(R.id.usabutton);
        final ImageView ecgEULeads = (ImageView) findViewById(R.id.ecg_eu_leads);
        final ImageView ecgEUPinzas = (ImageView) findViewById(R.id.ecg_pinzas_eu);
        final ImageView ecgUSAPinzas = (ImageView) findViewById(R.id.ecg_pinzas_usa);
        final ImageView monitorEULeads = (ImageView) findViewById(R.id.monitor_leads_eu);
        final ImageView monitor3EULeads = (ImageView) findViewById(R.id.monitor_3_leads_eu);
        eu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The EU button shows four images and hides the USA clip image. INVISIBLE keeps
                // each hidden image's space, so the layout does not shift between the two modes.
                ecgEULeads.setVisibility(View.VISIBLE);
                ecgEUPinzas.setVisibility(View.VISIBLE);
                ecgUSAPinzas.setVisibility(View.INVISIBLE);
                monitorEULeads.setVisibility(View.VISIBLE);
                monitor3EULeads.setVisibility(View.VISIBLE);
                // #AA0000 marks the pressed button and #AAAAAA the other one; the USA listener
                // swaps the two colours.
                eu.setTextColor(Color.parseColor("#AA0000"));
                usa.setTextColor(Color.parseColor("#AAAAAA"));
            }
        });
        usa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ecgEULeads.setVisibility(View.INVISIBLE);
                ecgEUPinzas.setVisibility(View.INVISIBLE);
                ecgUSAPinzas.setVisibility(View.VISIBLE);
                monitorEULeads.setVisibility(View.INVISIBLE);
                monitor3EULeads.setVisibility(View.INVISIBLE);
                eu.setTextColor(Color.parseColor("#AAAAAA"));
                usa.setTextColor(Color.parseColor("#AA0000"));
            }
        });
    }
}
