/*
 * Shows a single layout on creation and wraps each lifecycle, touch and key callback it overrides
 * with calls into the NBS instrumentation classes before handing control to the Activity
 * superclass. Android calls onCreate, onStart, onResume, onRestart and onStop in its own lifecycle
 * order, and each override keeps the superclass call so framework behaviour is preserved. The
 * remaining instance methods follow the same patterns as the plain timing classes: XOR a constant
 * into mixState, then read the clock, build a Date, throw, or run an empty loop. The static greet
 * methods only print one line.
 */
package com.elvedor.android.mmjy.timing33;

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
public class TimeCheckActivity extends Activity {
      /**
       * Private to this activity and changed only by XOR. It is not saved to the Bundle, so a
       * recreated activity starts again from 0 and onCreate sets it to 96.
       */
      private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span they bracket covers both the superclass setup and inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 96;
        // super.onCreate must run before setContentView; Android throws if an Activity skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource from the generated R class; a missing or broken layout
        // makes this throw during creation.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_ynhigj9);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void failStart() {
        // Applied before the throw, so the change to mixState survives even though failStart never
        // returns.
        mixState ^= 28;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of the RuntimeException, so callers need no
            // throws clause but can still reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }

    }

    Date makeStartDate() {
        // 75 is also used by failRestart and dateRestart. Calling all three from 0 leaves 75,
        // because 0 ^ 75 ^ 75 ^ 75 == 75.
        mixState ^= 75;
        return new Date();
    }

    public static void greetStart(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockStart() {
        mixState ^= 24;
        // Only this first reading is kept; both comparisons below take new readings.
        long startTime = System.currentTimeMillis();

        // If the system clock is set back between readings, this branch runs; otherwise a reading
        // equal to startTime leads to the == test, which reads the clock once more.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockResume() {
        mixState ^= 66;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        mixState ^= 18;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStop() {
        // new Date() reflects the wall clock at this moment, not when the activity stopped; the
        // name does not tie it to onStop.
        mixState ^= 54;
        return new Date();
    }

    void throwResume() {
        mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStop() {
        mixState ^= 86;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDestroy() {
        mixState ^= 34;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetHost(String[] args)
    {
        System.out.println("Hello");
    }
    void failRestart() {
        mixState ^= 75;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date dateRestart() {
        mixState ^= 75;
        return new Date();
    }

    void checkClockRetry() {
        mixState ^= 13;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetTeam(String[] args)
    {
        System.out.println("Hello");
    }
    void checkClockLoop() {
        mixState ^= 76;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUsers(String[] args)
    {
        System.out.println("Hello");
    }
    Date dateCreated() {
        mixState ^= 65;
        return new Date();
    }
    void throwAtStart() {
        mixState ^= 3;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void greetMembers(String[] args)
    {
        System.out.println("Hello");
    }
    void throwInit() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    void checkClockSync() {
        mixState ^= 43;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateFrame() {
        mixState ^= 4;
        return new Date();
    }

    Date dateResume() {
        mixState ^= 100;
        return new Date();
    }

    public static void greetCrowd(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        mixState ^= 84;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetGroup(String[] args)
    {
        System.out.println("Hello");
    }
    public static void greetCrew(String[] args)
    {
        System.out.println("Hello");
    }
    public static void greetSquad(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The empty ten-pass loop has no effect, so only the XOR matters; spinStart (2) and spinEnd
     * (12) from 0 give 14.
     */
    void spinStart() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinEnd() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinLoad() {
        mixState ^= 20;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    /**
     * Android routes every touch event for this window through here before any view sees it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument gets the event first, and the method returns whatever the
        // superclass reports about whether the event was consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinBegin() {
        mixState ^= 15;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinFinish() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinSettle() {
        mixState ^= 89;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        // Returning the superclass result keeps default key handling, such as Back finishing the
        // activity.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin and end calls surround super.onRestart, matching the pattern used for onCreate,
        // onStart and onResume.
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
        // Unlike the other lifecycle overrides, onStop has a single instrumentation call made
        // before the superclass, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinWarm() {
        // Shares 11 with the checkClock and date patterns elsewhere only by value; here it
        // combines with spinCool's 59 to give 48 from 0.
        mixState ^= 11;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinCool() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinHum() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinBuzz() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++ ) {

        }
    }

    void spinRun() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++ ) {

        }
    }
}
