/*
 * Toggles a screen between two panels, one for hipoglucemia and one for hiperglucemia, with a
 * button for each. The handlers look up their views on every click and keep no state, so the
 * panels' visibility is the only record of the choice.
 */
package sellevo.com.swissknifefortes;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Glucemia extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glucemia_layout);
    }

    /**
     * Public with a View parameter, the form a layout's onClick attribute calls. It colours the
     * pressed button #AA0000 and the other #AAAAAA, then shows its own panel. GONE collapses the
     * other panel's space, and onClickHiper mirrors all of this.
     */
    public void onClickHipo(View view) {
        Button btn1 = (Button) findViewById(R.id.glucemia_hipo);
        Button btn2 = (Button) findViewById(R.id.glucemia_hiper);

        btn1.setTextColor(Color.parseColor("#AA0000"));
        btn2.setTextColor(Color.parseColor("#AAAAAA"));

        final LinearLayout hipo = (LinearLayout) findViewById(R.id.hipoglucemia);
        final LinearLayout hiper = (LinearLayout) findViewById(R.id.hiperglucemia);

        hipo.setVisibility(View.VISIBLE);
        hiper.setVisibility(View.GONE);
    }
    public void onClickHiper(View view) {
        Button btn1 = (Button) findViewById(R.id.glucemia_hipo);
        Button btn2 = (Button) findViewById(R.id.glucemia_hiper);

        btn1.setTextColor(Color.parseColor("#AAAAAA"));
        btn2.setTextColor(Color.parseColor("#AA0000"));

        final LinearLayout hipo = (LinearLayout) findViewById(R.id.hipoglucemia);
        final LinearLayout hiper = (LinearLayout) findViewById(R.id.hiperglucemia);

        hipo.setVisibility(View.GONE);
        hiper.setVisibility(View.VISIBLE);
    }
}
