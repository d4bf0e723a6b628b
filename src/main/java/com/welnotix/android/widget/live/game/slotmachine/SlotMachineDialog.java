/*
 * Builds its layout in code: a row of three equal-width reel TextViews above a spin button. A
 * click starts spin(SPIN_STEPS). Each step fills every reel with a random symbol and posts the
 * next step after STEP_MS, one step fewer each time, until zero. The button is disabled during the
 * run. dismiss drops the pending steps.
 */
package com.welnotix.android.widget.live.game.slotmachine;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * The slot machine game: three reels and a spin button. A spin rolls the reels for a moment and
 * stops them on random symbols.
 */
public class SlotMachineDialog extends Dialog {

    private static final String[] SYMBOLS = {"7", "★", "♦", "♣", "♥", "♠"};
    /**
     * 20 delays of 50 ms roll the reels for about one second, with 21 fills in all; the symbols of
     * the last fill stay.
     */
    private static final int SPIN_STEPS = 20;
    private static final long STEP_MS = 50;

    private final TextView[] reels = new TextView[3];
    private final Button spinButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    public SlotMachineDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        LinearLayout reelRow = new LinearLayout(context);
        reelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < reels.length; i++) {
            reels[i] = new TextView(context);
            reels[i].setTextSize(36);
            reels[i].setGravity(Gravity.CENTER);
            // The reels start on the first three symbols, one per reel.
            reels[i].setText(SYMBOLS[i]);
            reelRow.addView(reels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(reelRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        spinButton = new Button(context);
        spinButton.setText("Spin");
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spin(SPIN_STEPS);
            }
        });
        root.addView(spinButton);
        setContentView(root);
    }

    private void spin(final int stepsLeft) {
        // Disabled on every step but the last, so a second click can't start a parallel run.
        spinButton.setEnabled(stepsLeft == 0);
        for (TextView reel : reels) {
            reel.setText(SYMBOLS[random.nextInt(SYMBOLS.length)]);
        }
        if (stepsLeft > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    spin(stepsLeft - 1);
                }
            }, STEP_MS);
        }
    }

    @Override
    public void dismiss() {
        // Without this, pending steps would keep changing the reels after the dialog closes.
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }
}
