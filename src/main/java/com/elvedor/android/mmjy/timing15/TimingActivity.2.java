/*
 * An Android Activity whose onCreate shows one layout resource and whose lifecycle and input
 * callbacks report to NBS instrumentation before or around delegating to Activity. Start-type
 * callbacks pair a begin call before super with an end call after it, while onStop and the input
 * hooks make a single call before delegating. A private int is flipped by XOR in onCreate and in
 * every instance helper. The helpers compare wall-clock readings, return fresh Dates, throw
 * wrapped exceptions or count loops to ten. Static greeting methods print a fixed line and share
 * no state.
 */
package com.elvedor.android.mmjy.timing15;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {
    /**
     * Begins at 0 for each new Activity instance and is toggled, never read; onCreate applies 49
     * once per creation, so a recreated Activity starts again from 0.
     */
    private int flags;

    /**
     * The begin marker comes before super.onCreate so that the measured span covers superclass
     * setup and layout inflation. The end marker follows setContentView. Android requires
     * super.onCreate to be called, and setContentView must follow it.
     */
    @Override
    protected void onCreate(Bundle argument_container) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 49; // 0x31
        super.onCreate(argument_container);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hnyrebb27_activity_ppakfj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static helper unrelated to the Activity lifecycle; it prints a fixed line and ignores the
     * array.
     */
    public static void greetUser(String[] argument_container) {
        System.out.println("Hello");
    }

    /**
     * Compares a first millisecond reading with two later ones. A backward wall-clock adjustment
     * between reads prints the first line, an unchanged third reading prints the second, and
     * anything later prints the third.
     */
    void checkClockGap() {
        flags ^= 100; // 0x64
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetGuest(String[] argument_container) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current instant, so two calls may differ by however
     * many milliseconds passed between them.
     */
    Date fetchDate() {
        flags ^= 19;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The toggle is applied before the throw and is not reverted.
     */
    void throwGuarded() {
        flags ^= 79; // 0x4f
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    Date dateOf() {
        flags ^= 72; // 0x48
        return new Date();
    }

    void checkClockPulse() {
        flags ^= 80; // 0x50
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateLatest() {
        flags ^= 21;
        return new Date();
    }

    public static void greetPerson(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockRange() {
        flags ^= 84; // 0x54
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrapper() {
        flags ^= 75; // 0x4b
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    void checkClockPace() {
        flags ^= 2;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * dateRecent, throwMarked and waitTick all apply 29. Calling all three leaves 29 toggled once,
     * because 29 ^ 29 ^ 29 = 29.
     */
    Date dateRecent() {
        flags ^= 29;
        return new Date();
    }

    void checkClockShift() {
        flags ^= 60; // 0x3c
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Applies 8 to flip bit 3; the comparison logic matches every other clock check here.
     */
    void checkClockSync() {
        flags ^= 8;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetStranger(String[] argument_container) {
        System.out.println("Hello");
    }

    Date dateBase() {
        flags ^= 30;
        return new Date();
    }

    void throwSuppressed() {
        flags ^= 42; // 0x2a
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    void throwQueued() {
        flags ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    /**
     * Shares constant 3 with waitDelay, so calling both leaves flags unchanged.
     */
    void checkClockSkew2() {
        flags ^= 3;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwStaged() {
        flags ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    Date dateHeld() {
        flags ^= 44; // 0x2c
        return new Date();
    }

    void throwRelayed() {
        flags ^= 89; // 0x59
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    void throwMarked() {
        flags ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    public static void greetTeam(String[] argument_container) {
        System.out.println("Hello");
    }

    public static void greetFriend(String[] argument_container) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        flags ^= 37;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwTrailed() {
        flags ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    void throwSealed() {
        flags ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    /**
     * The event is passed to NBSGestureInstrument first, and then the superclass dispatch supplies
     * the return value. That return value alone tells the caller whether the touch was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent argument_container) {
        NBSGestureInstrument.dispatchTouchEvent(argument_container);
        return super.dispatchTouchEvent(argument_container);
    }

    /**
     * Loops ten times with no output; afterwards only the flags toggle by 76 remains.
     */
    void waitSpin() {
        flags ^= 76; // 0x4c
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoop() {
        flags ^= 60; // 0x3c
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitPause() {
        flags ^= 88; // 0x58
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTick() {
        flags ^= 29;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitRound() {
        flags ^= 36;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Only the key code goes to the instrumentation call, not the KeyEvent. Returning super's
     * result keeps default key handling unchanged.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The begin and end markers bracket super.onRestart, so the recorded span covers only the
     * superclass work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart. The end marker runs only if super.onResume returns normally.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Brackets super.onStart with begin and end markers, like the other start-type callbacks.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * A single instrumentation call runs before super.onStop, with no matching end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitCount() {
        flags ^= 16;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBurn() {
        flags ^= 44; // 0x2c
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitHold() {
        flags ^= 65; // 0x41
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitDelay() {
        flags ^= 3;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Applies 47, which sets or clears bits 0, 1, 2, 3 and 5. Together with waitCount (16), the
     * net toggle is 63.
     */
    void waitRest() {
        flags ^= 47; // 0x2f
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
