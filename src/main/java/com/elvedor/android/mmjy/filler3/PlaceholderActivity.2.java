/*
 * Defines an Android Activity that shows one layout and reports its lifecycle, key presses and
 * touches to the NBS instrumentation classes. Each timed lifecycle override wraps the matching
 * super call between a begin and an end instrumentation call. The input overrides report first and
 * then defer to the platform, so event handling stays as Activity defines it. Alongside these,
 * instance methods XOR fixed constants into a private state field and then build Dates, compare
 * clock reads, throw wrapped failures or run empty loops. The lifecycle code calls none of them
 * and touches state only in onCreate.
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

@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * onCreate sets this to 91. raiseFailure would then take it to 91 ^ 51 = 104 before throwing,
     * and abortFailure, which also uses 51, would restore 91.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call precedes the state change, super.onCreate and setContentView, and the end
        // call follows them, so the timed span covers layout inflation as well as the platform's
        // own creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        state ^= 91;
        // Android throws SuperNotCalledException if an override skips super.onCreate; calling it
        // before setContentView lets the base class finish its setup first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_xlawhd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void raiseFailure() {
        state ^= 51;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        state ^= 34;

        long now = System.currentTimeMillis();
        // With now = 5000, a reading of 5000 here falls through, and the equality test then reads
        // the clock again. If that read is 5001 the forward message prints, so exactly one of the
        // three lines prints per call.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 67;
        return new Date();
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void failRun() {
        state ^= 86;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recallDate() {
        state ^= 92;
        return new Date();
    }

    Date queryDate() {
        state ^= 29;
        return new Date();
    }

    void checkClock2() {
        state ^= 83;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopRun() {
        state ^= 55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 72;
        return new Date();
    }

    Date obtainDate() {
        // 67 matches snapshotDate's constant, so calling both leaves state unchanged.
        state ^= 67;
        return new Date();
    }

    Date sampleDate() {
        state ^= 95;
        return new Date();
    }

    Date grabDate() {
        state ^= 66;
        return new Date();
    }

    Date pollDate() {
        state ^= 33;
        return new Date();
    }

    void checkClock3() {
        state ^= 43;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 19;
        return new Date();
    }

    void checkClock4() {
        state ^= 95;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 98;

        try {
            // The checked Exception is wrapped so it can leave the method undeclared. The method
            // always ends by throwing, after the XOR has been applied.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 85;
        return new Date();
    }

    void abortFailure() {
        state ^= 51;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 32;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 83;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 15;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 96;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explodeRun() {
        state ^= 64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        state ^= 48;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwo() {
        state ^= 94;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThree() {
        state ^= 24;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        state ^= 16;

        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is reported before dispatch, and the method returns whatever super returns, so
        // the platform alone decides whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }

    void spinFive() {
        state ^= 82;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSix() {
        state ^= 9;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSeven() {
        // 95 is also the constant of sampleDate and checkClock4, so an even number of calls across
        // these three leaves state unchanged.
        state ^= 95;

        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to instrumentation; the full KeyEvent goes to super, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, so the measured span is exactly the platform's
        // restart work; onStart and onResume below follow the same pattern.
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
        // Stop is reported with a single call made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinEight() {
        state ^= 13;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinNine() {
        state ^= 66;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTen() {
        // Ten empty iterations; the method's one effect is toggling state with 30.
        state ^= 30;

        for (int i = 0; i < 10; i++) {

        }
    }
}
