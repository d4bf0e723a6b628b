/*
 * An Activity whose lifecycle and input callbacks are each wrapped in calls to the NBS
 * instrumentation classes, which bracket or report the work before handing off to the Activity
 * superclass. onCreate also inflates one layout resource. Beside these overrides, the class
 * carries the same kinds of private-int XOR helpers seen in the other routines: throw a wrapped
 * exception, compare clock reads, return a new Date, count to ten, or print a greeting. state is
 * shared by onCreate and those helpers and is read by none.
 */
package com.elvedor.android.padding.stubs;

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
 * The class-level annotation marks it as instrumented for the NBS classes; the overrides below
 * make the matching begin and end calls.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * Per-activity instance, so each new Activity object begins at 0; onCreate XORs it with 25
     * before anything else reads or changes it.
     */
    private int state;

    /**
     * Order matters here. activityCreateBeginIns runs first so that super.onCreate and the layout
     * inflation fall inside the measured span. activityCreateEndIns comes last, and an exception
     * from either step skips it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);

        state ^= 25;
        super.onCreate(savedInstanceState);
        // Inflates the layout from R and makes it this Activity's view hierarchy; views are
        // available only after this returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_nabsbj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException wrapping a checked "Failed" Exception; the XOR with 86
     * happens first and stays.
     */
    void throwFailure() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // Reads the clock again for each comparison against the first reading.
    void logClockCheck() {
        state ^= 55;
        long then = System.currentTimeMillis();
        // Compares fresh reads with then; the first branch prints only if system time moved
        // backwards between calls.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logClockCheck2() {
        state ^= 6;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the Activity instance and its state; args is not read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void logClockCheck3() {
        state ^= 94;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date on every call; the XOR with 96 runs before it is built.
     */
    Date getCurrentDate() {
        state ^= 96;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Mask 76 is shared with throwFailure4, so calling both restores state even though
     * throwFailure4 throws.
     */
    Date getCurrentDate2() {
        state ^= 76;
        return new Date();
    }

    void throwFailure4() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logClockCheck4() {
        state ^= 22;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate3() {
        state ^= 42;
        return new Date();
    }

    void throwFailure5() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logClockCheck5() {
        state ^= 58;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        state ^= 56;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate5() {
        state ^= 83;
        return new Date();
    }

    Date getCurrentDate6() {
        state ^= 24;
        return new Date();
    }

    /**
     * Uses mask 82 like logClockCheck6; running both leaves state unchanged.
     */
    void throwFailure6() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logClockCheck6() {
        state ^= 82;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure8() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure9() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts a local from 0 to 10 and drops it; the only effect that lasts is the XOR with 38.
     */
    void spinLoop() {
        state ^= 38;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Reports the key code first, then returns the superclass result, so default handling such as
     * the back key keeps working.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    void spinLoop2() {
        state ^= 46;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Begin and end calls bracket super.onRestart so the span covers the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void spinLoop3() {
        state ^= 55;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same bracketing around super.onResume; the end call runs only if super returns normally.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    void spinLoop4() {
        state ^= 54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Reports the raw event, then delegates. Returning the superclass result keeps normal touch
     * delivery to the view hierarchy, and dropping it would stop views from receiving touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoop5() {
        state ^= 26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Begin and end calls bracket super.onStart the same way onCreate is bracketed.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Mask 1 toggles only the lowest bit, so each call flips state between even and odd, for
     * example 6 to 7.
     */
    void spinLoop6() {
        state ^= 1;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * A single activityStop call made before super.onStop, with no matching end call, unlike the
     * bracketed callbacks above.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);

        super.onStop();

    }

    void spinLoop7() {
        state ^= 95;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 56 is shared with getCurrentDate4, so the two together leave state as it was.
     */
    void spinLoop8() {
        state ^= 56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop9() {
        state ^= 7;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop10() {
        state ^= 34;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 58 matches logClockCheck5, so the pair cancels out.
     */
    void spinLoop11() {
        state ^= 58;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Mask 84 is 1010100 in binary, toggling bits 2, 4 and 6; from 0, state becomes 84.
     */
    void spinLoop12() {
        state ^= 84;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
