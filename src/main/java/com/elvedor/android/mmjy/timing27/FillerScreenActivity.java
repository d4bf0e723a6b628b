/*
 * Displays a single layout as an Android activity and reports its lifecycle, key and touch events
 * to the NBS instrumentation classes, each report placed around or ahead of the matching
 * superclass call. The other instance methods first flip fixed bits of the private stateMask with
 * XOR. They then either throw, return the current time, print how clock reads compare, or run an
 * empty loop. Because XOR undoes itself, stateMask shows only which toggles have run an odd number
 * of times, not how often or in what order.
 */
package com.elvedor.android.mmjy.timing27;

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
public class FillerScreenActivity extends Activity {

    /**
     * Starts at 0 and is changed only by XOR, so each method's toggle cancels itself when
     * repeated: onCreate makes it 0^1 = 1, raiseFailure1 then gives 1^46 = 47, and a second
     * raiseFailure1 brings it back to 1.
     */
    private int stateMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker runs before super.onCreate and the end marker after setContentView, so
        // the span the instrumentation records covers both the framework's create work and the
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        stateMask ^= 1;
        super.onCreate(savedInstanceState);
        // Inflation happens inside the instrumented span, so if it throws, activityCreateEndIns is
        // never reached for this create.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_qdsmya0_activity_rojoqm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and get the "Failed" exception as the
     * cause. The XOR on the next line has already taken effect before the throw.
     */
    void raiseFailure1() {
        stateMask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap as raiseFailure1 but toggling 60; raiseFailure3 to raiseFailure6 differ
     * from it only in their constants.
     */
    void raiseFailure2() {
        stateMask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the moment of the call after toggling 60; the other currentDate
     * methods follow the same pattern with their own constants.
     */
    Date currentDate1() {
        stateMask ^= 60;
        return new Date();
    }

    /**
     * Each comparison reads the clock again rather than reusing one value, so the branch depends
     * on three reads. With before = 1000, a second read of 1000 fails the first test, and a third
     * read of 1001 fails the equality test, so the moving-forward line prints. The backward branch
     * can be taken only if the system wall clock is set back between reads.
     */
    void checkClockSkew1() {
        stateMask ^= 86;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        stateMask ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves stateMask alone; args is never read, so any array
     * or null gives the same output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockSkew1 with toggle 23; the later checkClockSkew
     * methods repeat it with other constants.
     */
    void checkClockSkew2() {
        stateMask ^= 23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        stateMask ^= 39;
        return new Date();
    }

    void checkClockSkew3() {
        stateMask ^= 78;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        stateMask ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        stateMask ^= 42;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        stateMask ^= 94;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        stateMask ^= 75;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        stateMask ^= 67;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        stateMask ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        stateMask ^= 93;
        return new Date();
    }

    Date currentDate6() {
        stateMask ^= 22;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        stateMask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        stateMask ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew7() {
        stateMask ^= 60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        stateMask ^= 43;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        stateMask ^= 88;
        return new Date();
    }

    void checkClockSkew8() {
        stateMask ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9() {
        stateMask ^= 10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        stateMask ^= 17;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew10() {
        stateMask ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The gesture instrument sees every touch before the view hierarchy does, so events later
     * consumed by a child view are still reported; the return value is left to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The loop has an empty body and no result: it counts i from 0 to 9 and leaves only the XOR of
     * 60 on stateMask; the other spinDelay methods differ only in that constant.
     */
    void spinDelay1() {
        stateMask ^= 60;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay2() {
        stateMask ^= 23;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay3() {
        stateMask ^= 69;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay4() {
        stateMask ^= 44;
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on; the event and the handled flag are left to the
        // superclass, so its default key handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // Restart, resume and start all bracket the superclass call with begin and end markers so
        // the instrumentation can time each step on its own.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Stop is reported once, before super.onStop, with no matching end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void spinDelay5() {
        stateMask ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay6() {
        stateMask ^= 74;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Last toggle in the class, XOR 51, then the same ten empty iterations.
     */
    void spinDelay7() {
        stateMask ^= 51;
        for (int i = 0; i < 10; i++) ;
    }

}
