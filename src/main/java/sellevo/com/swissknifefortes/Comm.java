/*
 * Shows a layout with two sections, ICAO and Q-code, and lets a spinner choose which of them are
 * visible. The spinner's choice only changes visibility: both sections stay in the layout, and the
 * activity keeps no other state.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

public class Comm extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_layout);
        // Both views are final so the anonymous listener below can read them.
        final LinearLayout icaoLayout = (LinearLayout) findViewById(R.id.comm_icao);
        final LinearLayout qcodeLayout = (LinearLayout) findViewById(R.id.comm_codigoq);
        Spinner s = (Spinner) findViewById(R.id.spinner) ;
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // Position 0 shows both sections, 1 shows only the ICAO one and 2 shows only the
                // Q-code one. GONE also frees the hidden section's space. Any other position
                // leaves visibility as it was.
                switch(pos){
                    case 0:
                        icaoLayout.setVisibility(View.VISIBLE);
                        qcodeLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        icaoLayout.setVisibility(View.VISIBLE);
                        qcodeLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        icaoLayout.setVisibility(View.GONE);
                        qcodeLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
