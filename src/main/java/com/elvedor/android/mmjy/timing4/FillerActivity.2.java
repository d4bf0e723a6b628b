/*
 * An Android Activity that inflates one layout in onCreate and wraps each lifecycle callback, plus
 * touch and key dispatch, with NBS instrumentation calls. Most callbacks run a begin hook before
 * the superclass method and an end hook after it. Alongside these sit instance methods shaped like
 * those in TimeProbe2, each XORing its own constant into the private mask field before an empty
 * loop, a new Date, a wrapped throw or a clock comparison; static printHello methods print Hello.
 * The system drives the callbacks, while none of the overrides call the helper methods.
 */
package com.elvedor.android.mmjy.timing4;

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

/**
 * mask is declared after the helper methods that use it, which Java allows because instance
 * methods may refer to fields declared anywhere in the class body.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * 74 is also the constant of throwFailureP, so spinK then throwFailureP leaves mask unchanged
     * apart from the exception.
     */
    void spinK() {
        this.mask ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * spinI and spinM both use 14; calling one after the other cancels both changes to mask.
     */
    void spinI() {
        this.mask ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinO() {
        this.mask ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJ() {
        this.mask ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinL() {
        this.mask ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 29 with currentDateI, so a spinN call followed by a currentDateI call restores mask.
     */
    void spinN() {
        this.mask ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinM() {
        this.mask ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other currentDate methods, this returns a distinct Date holding the time at
     * construction; 54 matches no other constant in this class.
     */
    Date currentDateF() {
        this.mask ^= 54;
        return new Date();
    }

    Date currentDateG() {
        this.mask ^= 18;
        return new Date();
    }

    Date currentDateJ() {
        this.mask ^= 51;
        return new Date();
    }

    Date currentDateH() {
        this.mask ^= 64;
        return new Date();
    }

    Date currentDateI() {
        this.mask ^= 29;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed; mask is updated by 65 before that happens.
     */
    void throwFailureM() {
        this.mask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureL() {
        this.mask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * throwFailureK and checkClockK both use 20, so calling the two restores mask even though this
     * one throws.
     */
    void throwFailureK() {
        this.mask ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureS() {
        this.mask ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureP() {
        this.mask ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureO() {
        this.mask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureN() {
        this.mask ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureQ() {
        this.mask ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureR() {
        this.mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a first clock read ms1 with fresh reads taken in each test and prints one of three
     * messages; mask changes by 45 whichever branch runs.
     */
    void checkClockO() {
        this.mask ^= 45;
        long ms1 = System.currentTimeMillis();
        // True only if the wall clock moved back between the two reads.
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            // Printed when the third read equals ms1, for example both equal to 5000, meaning less
            // than one millisecond passed.
            System.out.println("Time stood still!");
        } else {
            // Also reached if the second read was not below ms1 but the third one was, because
            // each test reads the clock separately.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockP() {
        this.mask ^= 90;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockQ and checkClockL both XOR 34, so running both leaves mask as it was.
     */
    void checkClockQ() {
        this.mask ^= 34;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockL() {
        this.mask ^= 34;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockM() {
        this.mask ^= 52;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockN() {
        this.mask ^= 8;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockJ, checkClockT and onCreate all XOR 15; after onCreate sets mask from 0 to 15, one
     * call to either of these brings it back to 0.
     */
    void checkClockJ() {
        this.mask ^= 15;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockK() {
        this.mask ^= 20;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockT() {
        this.mask ^= 15;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockR() {
        this.mask ^= 57;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 61 with checkClockV, so the two calls cancel each other's effect on mask.
     */
    void checkClockS() {
        this.mask ^= 61;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockV() {
        this.mask ^= 61;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 46 is also the constant of spinO, so spinO followed by checkClockU leaves mask unchanged.
     */
    void checkClockU() {
        this.mask ^= 46;
        long ms1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and reads no state, so it prints Hello whatever args holds, including null.
     */
    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    // Toggled by onCreate and the instance methods above; never read.
    private int mask;

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so the
     * measured span covers both superclass setup and layout inflation; moving setContentView after
     * the end call would leave inflation outside it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mask ^= 15;
        // Activity requires this super call; leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the single layout this screen shows; it runs after super.onCreate and before
        // the end hook.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_lyplbo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event to the gesture hook first, then returns the superclass result
        // unchanged, so touch handling and its true or false outcome stay as Activity defines
        // them.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook; the full KeyEvent goes to super, whose boolean
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin hook comes before super.onRestart and the end hook after it, so the span
        // covers only the superclass work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin, super, end order as onRestart; resume follows start in the lifecycle, so
        // this pair runs after the onStart pair.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart with the start hooks; onStart runs after onCreate and again after
        // each onRestart.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses one hook call before super.onStop and has no matching end call, unlike the
        // other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
