/*
 * Shows one layout and brackets the Android lifecycle callbacks with NBS instrumentation calls:
 * each begin call runs before the matching super call and each end call runs after it. Touch and
 * key events reach instrumentation first and then the platform handlers, whose results are
 * returned unchanged. The class also keeps one private int that helper methods XOR with their own
 * constants while returning a fresh Date, throwing a wrapped exception or running an empty loop.
 * Of the lifecycle methods, only onCreate touches that int.
 */
package com.elvedor.android.mmjy.timing34;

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
public class ProbeActivity extends Activity {
    /**
     * Starts at 0 on each new Activity instance and is written to no Bundle here, so a recreated
     * activity starts again from 0. Every constant used is below 0x80, keeping the value within
     * 0..127.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and end after setContentView, so the span measured
        // covers the superclass work and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // onCreate runs once per instance, so afterwards a fresh activity holds 25 (0x19).
        checksum ^= 25;
        super.onCreate(savedInstanceState);
        // Views in this layout exist only after this call, so any lookup of them must come later.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_pqvvhd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and never reads args, so it has no effect on checksum or on the activity.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureKappa() {
        // The XOR is applied before the throw, so checksum keeps it even though the method always
        // ends with a RuntimeException.
        checksum ^= 0x49;
        try {
            // The checked Exception is wrapped at once, so callers see an unchecked exception
            // whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checksum ^= 0x1C;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureBeta() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateSample() {
        checksum ^= 0x27;
        return new Date();
    }

    void raiseFailureGamma() {
        // 0x19 equals the 25 applied in onCreate, so calling this right after onCreate returns
        // checksum to 0 before the exception leaves.
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureDelta() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockHold() {
        checksum ^= 0x0D;
        long t0 = System.currentTimeMillis();
        // Each test takes a fresh reading: with t0 = 500, a second read of 500 and a third of 501,
        // neither < nor == holds, so the forward message prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEpsilon() {
        checksum ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        // checkClockFlow, getDateRecent, runPollLoopA and runPollLoopF all use 0x52, so any even
        // number of calls among them cancels out.
        checksum ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateReading() {
        checksum ^= 0x33;
        return new Date();
    }

    void raiseFailureZeta() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTick() {
        checksum ^= 0x04;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        // Same output as the other sayHello methods; being static, it runs without an activity
        // instance.
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEta() {
        checksum ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTheta() {
        checksum ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateMark() {
        checksum ^= 0x54;
        return new Date();
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    Date getDateLatest() {
        // getDateLatest and raiseFailureTheta both use 0x2A, so one call of each leaves checksum
        // unchanged, though the second one throws.
        checksum ^= 0x2A;
        return new Date();
    }

    void raiseFailureMu() {
        checksum ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    Date getDateRecent() {
        checksum ^= 0x52;
        return new Date();
    }

    Date getDateFresh() {
        checksum ^= 0x3C;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture instrument first; the boolean returned is super's result
        // alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void runPollLoopA() {
        checksum ^= 0x52;
        // The empty loop leaves no state behind, so the XOR is the method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPollLoopB() {
        checksum ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPollLoopC() {
        checksum ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode goes to instrumentation; the full event goes to super, whose result decides
        // whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls wrap super.onRestart so that only the superclass restart work falls
        // between them.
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
        // Stop is reported by a single call made before super.onStop, with no matching end call,
        // unlike the other lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void runPollLoopD() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPollLoopE() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPollLoopF() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runPollLoopG() {
        checksum ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }
}
