/*
 * An Android Activity that sets its content view from a layout resource in onCreate. Its
 * lifecycle, touch and key callbacks pass through NBS instrumentation hooks, which are placed
 * around or before each super call. Alongside these it has the same kinds of helper methods as the
 * probe classes: each XORs a constant into a private seed, then returns a new Date, compares
 * millisecond clock readings and prints a message, throws a wrapped exception, or loops ten times
 * doing nothing. The framework calls only the overridden lifecycle and input methods; the helpers
 * are not called from inside the class.
 */
package com.elvedor.android.mmjy.filler3;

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
 * The annotation and the hook calls inside the overrides go together: each lifecycle override
 * reports to NBSAppInstrumentation while delegating to Activity, so framework behavior stays the
 * same apart from those reports.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Also changed in onCreate (^= 55), so after the Activity is created seed is 55 before any
     * helper runs.
     */
    private int seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first, before super.onCreate, so the measured span covers the framework's own
        // creation work and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        seed ^= 55;
        super.onCreate(savedInstanceState);
        // Inflates the layout from the app's R class. A resource that is missing or malformed
        // throws here, and activityCreateEndIns is then never reached.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_maqqgl11);
        // Closes the span opened by activityCreateBeginIns. It takes no argument, so it relies on
        // being paired with that begin call on the same creation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkActivityClock() {
        seed ^= 34;
        // A single millisecond reading used as the baseline. The checks below read the clock again
        // instead of storing a second value, so each branch test sees a newer time.
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureActivityDate() {
        seed ^= 18;
        // Each call builds a new Date holding the current time, so two results are separate
        // objects even when their millisecond values are equal.
        return new Date();
    }

    void verifyActivityClock() {
        seed ^= 53;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showActivityBanner(String[] args) {
        System.out.println("Hello");
    }

    Date activityTimestamp() {
        seed ^= 59;
        return new Date();
    }

    void failActivityStep() {
        seed ^= 31;
        try {
            // Throws and catches immediately, so the catch always runs. The RuntimeException keeps
            // the original exception as its cause, with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseActivityError() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readActivityDate() {
        seed ^= 79;
        return new Date();
    }

    public static void greetActivity(String[] args) {
        System.out.println("Hello");
    }

    void verifyActivityTick() {
        seed ^= 88;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerActivityError() {
        seed ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareActivityClocks() {
        seed ^= 44;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void timeActivityWarp() {
        seed ^= 54;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkActivityTime() {
        // Uses 54, the same constant as timeActivityWarp. Starting from 55 after onCreate, one
        // call gives 55 ^ 54 = 1 and the other returns seed to 55.
        seed ^= 54;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorActivityClock() {
        seed ^= 91;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareActivityTime() {
        seed ^= 99;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logActivityBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void echoActivityBanner(String[] args) {
        System.out.println("Hello");
    }

    void abortActivity() {
        seed ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date activityMoment() {
        seed ^= 85;
        return new Date();
    }

    void failActivityRun() {
        seed ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampActivityDate() {
        seed ^= 47;
        return new Date();
    }

    Date nowActivityDate() {
        seed ^= 59;
        return new Date();
    }

    void checkActivityDrift() {
        seed ^= 23;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchActivityDate() {
        seed ^= 53;
        return new Date();
    }

    void compareActivityDrift() {
        seed ^= 82;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readActivityTime() {
        seed ^= 16;
        return new Date();
    }

    public static void writeActivityBanner(String[] args) {
        System.out.println("Hello");
    }

    void detectActivityDrift() {
        seed ^= 62;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleActivityDate() {
        seed ^= 29;
        return new Date();
    }

    void errorActivityStep() {
        seed ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeActivityStamp() {
        seed ^= 33;
        return new Date();
    }

    Date markActivityDate() {
        seed ^= 90;
        return new Date();
    }

    void recheckActivityClock() {
        seed ^= 18;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeActivityClock() {
        // Shares 55 with onCreate, so one call right after creation takes seed from 55 back to 0.
        seed ^= 55;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Passes the event to the gesture hook before normal dispatch. The return value still
        // comes only from Activity.dispatchTouchEvent, so touch handling is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleActivity() {
        seed ^= 72;
        for(int i = 0; i < 10; i++) {}
    }

    void spinActivity() {
        seed ^= 31;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseActivity() {
        seed ^= 59;
        for(int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the hook, not the KeyEvent. The super call then decides
        // whether the key is consumed, for example the default back-key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Brackets super.onRestart with begin and end hooks in the same way as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Ends the resume span after the framework's onResume work, which keeps the measured span
        // matched to that work.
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
        // Unlike the other lifecycle overrides, this sends a single hook call before super.onStop,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinActivityLoop() {
        seed ^= 98;
        // An empty ten-iteration loop. Apart from the seed update it has no effect the rest of the
        // class can see.
        for(int i = 0; i < 10; i++) {}
    }

    void stallActivity() {
        seed ^= 69;
        for(int i = 0; i < 10; i++) {}
    }
}
