/*
 * Turns screen taps into a rate per minute, for heart beats or breaths depending on selector. The
 * click listener on bg only records the tap time. A loop on the main looper runs about every 16
 * ms; it flashes the background, stores taps in reg and shows the rate once calc[selector] taps
 * are held. onStart builds and starts the loop, onStop removes it, and the two mode buttons switch
 * selector and clear all readings.
 */
package sellevo.com.swissknifefortes;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class HeartRate extends AppCompatActivity {
    Handler handler;
    Runnable loop;
    /**
     * Each of these arrays is indexed by selector: 0 for heart mode, 1 for breath mode.
     */
    String[] text = new String[]{"Toca la pantalla en cada pulso", "Toca la pantalla en cada inicio\nde inspiración"};
    String[] textRate = new String[]{"LPM", "RPM"};
    int[] rateIcon = new int[]{R.drawable.heart, R.drawable.breath};
    /**
     * Milliseconds without a tap, per mode, after which the loop clears the readings and shows
     * "--".
     */
    long[] resetTime = new long[]{5000, 12000};
    int[] colors = new int[]{R.color.rpcOn, R.color.breathBg};
    /**
     * Taps per reading: five for heart, three for breath. reg is sized for five.
     */
    int[] calc = new int[]{5, 3};

    int selector = 0;
    /**
     * Tap times, filled from slot 0, and index is the next free slot. last holds the newest tap
     * time; 0 means no tap is pending, and the loop then does nothing.
     */
    final long reg[] = new long[5];
    int index = 0;
    long last = 0;
    boolean justPushed = false;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.rate_layout);

    }

    void reset() {
        index = 0;
        last = 0;
        justPushed = false;
        for (int c = 0; c < reg.length; c++) reg[c] = 0;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView rpm = (TextView) findViewById(R.id.rpm);
                rpm.setText("--");
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

        View bg = findViewById(R.id.bg_view);

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only records the time. Two taps less than 200 ms apart overwrite last, so they
                // are stored as one tap.
                last = System.currentTimeMillis();
                justPushed = true;
            }
        });

        loop = new Runnable() {
            @Override
            public void run() {
                if (last != 0) {
                    long delta = System.currentTimeMillis() - last;

                    // Checked in this order: a gap longer than resetTime clears everything, the
                    // first 200 ms after a tap show the mode colour, and after that a pending tap
                    // is stored once.
                    if (delta > resetTime[selector])
                        reset();
                    else if (delta < 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bg.setBackgroundResource(colors[selector]);
                            }
                        });

                    } else if (justPushed) {

                        bg.setBackgroundResource(R.color.rpcOff);

                        reg[index] = last;
                        index++;

                        if (index == calc[selector]) {
                            // Heart example: taps at 0, 800, 1600, 2400 and 3200 ms give timeRate
                            // 3200, shown as 4 * 60000 / 3200 = 75.
                            final long timeRate = reg[calc[selector] - 1] - reg[0];


                            // With calc 5, the last three taps start the next window. With calc 3,
                            // only the last tap does, and the copies into reg[1] and reg[2] are
                            // overwritten before they are read. Either way, each later reading
                            // takes two more taps.
                            index = calc[selector] - 2;
                            reg[0] = reg[2];
                            reg[1] = reg[3];
                            reg[2] = reg[4];

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TextView rpm = (TextView) findViewById(R.id.rpm);
                                    // calc[selector] taps span calc[selector] - 1 intervals
                                    rpm.setText(Integer.toString((int) ((calc[selector] - 1)*60*1000/timeRate)));
                                }
                            });
                        }

                        justPushed = false;
                    }
                }

                // Reposts itself until onStop removes the callback.
                handler.postDelayed(this, 16);
            }
        };

        handler = new Handler(Looper.getMainLooper());
        handler.post(loop);
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (handler != null)
            handler.removeCallbacks(loop);
    }

    private void updateUi() {
        // Drops the taps of the previous mode, so the two modes never mix in one reading.
        reset();

        TextView rate_desc = (TextView) findViewById(R.id.rate_desc);
        ImageView rate_icon = (ImageView) findViewById(R.id.rate_icon);
        TextView rate_text = (TextView) findViewById(R.id.rate_text);


        rate_text.setText(text[selector]);
        rate_desc.setText(textRate[selector]);
        rate_icon.setImageResource(rateIcon[selector]);
    }

    public void onClickHeart(View view) {
        selector = 0;
        updateUi();
    }

    public void onClickBreath(View view) {
        selector = 1;
        updateUi();
    }
}
