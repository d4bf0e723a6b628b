/*
 * Shows one layout as an Android screen and reports lifecycle steps, key presses and touches to
 * the NBS instrumentation classes. Most callbacks are bracketed with begin and end calls, so the
 * recorded span covers the superclass work. Beside the overrides are helper methods that XOR a
 * private int state with a constant and then do one fixed job. The jobs are: return the current
 * Date, compare clock readings and print, throw a wrapped exception, or run an empty loop. Static
 * methods print a fixed word. The platform drives the overrides, while the helpers run only when
 * called directly.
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

/**
 * Marks the class for the NBS instrumentation library, whose static calls appear in each lifecycle
 * and input override below.
 */
@NBSInstrumented
public class LayoutActivity extends Activity {
    /**
     * Each new activity instance starts at 0. onCreate XORs in 61 once, and the other framework
     * overrides leave it alone. All constants are below 128, so the value stays in 0 to 127.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call last, so the recorded span includes the
        // superclass onCreate, the state toggle and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Runs before super.onCreate, so the toggle is applied even if a later step throws.
        state ^= 61;
        super.onCreate(savedInstanceState);
        // Inflates this layout resource as the whole window content; every view on the screen
        // comes from it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_vrqopa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void sayHail(String[] args) {
        System.out.println("Hello");
    }

    void throwAbort() {
        state ^= 22;
        try {
            // Always ends in a RuntimeException whose cause is the checked Exception with message
            // Failed. The toggle above has already been applied when it propagates.
            throw new Exception("Failed");
        } catch (Exception crashDump) {
            throw new RuntimeException(crashDump);
        }
    }

    void throwHalt() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception crashDump) {
            throw new RuntimeException(crashDump);
        }
    }

    void checkTimeLoop() {
        state ^= 28;
        // Baseline reading. The less-than test and, only if that fails, the equality test each
        // read the clock again. The first branch is reachable only if wall time is set back
        // between calls.
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiya(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        // Applying 62 twice restores the previous value; for example 5 ^ 62 = 59 and 59 ^ 62 = 5.
        state ^= 62;
        return new Date();
    }

    void checkTimeFlux() {
        state ^= 63;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        state ^= 32;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 75;
        return new Date();
    }

    void throwOops() {
        // Shares 64 with readStamp, so both toggle the same single bit. If a caller catches this
        // method's exception and then calls readStamp, that bit returns to its earlier value.
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception crashDump) {
            throw new RuntimeException(crashDump);
        }
    }

    void checkTimeWobble() {
        // Uses 3, the same constant as spinPassI, so one call of each leaves state unchanged.
        state ^= 3;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        state ^= 64;
        return new Date();
    }

    void checkTimeTrend() {
        state ^= 34;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMess() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception crashDump) {
            throw new RuntimeException(crashDump);
        }
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        state ^= 23;
        return new Date();
    }

    public static void sayHelp(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        // 87 is 64 + 23, so this call has the same effect on state as readStamp (64) followed by
        // dateCapture (23): 64 ^ 23 = 87.
        state ^= 87;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampCapture() {
        state ^= 9;
        return new Date();
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyo(String[] args) {
        System.out.println("Hello");
    }

    void throwJam() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception crashDump) {
            throw new RuntimeException(crashDump);
        }
    }

    Date dateLookup() {
        state ^= 92;
        return new Date();
    }

    public static void sayPing(String[] args) {
        System.out.println("Hello");
    }

    void throwSnag() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception crashDump) {
            throw new RuntimeException(crashDump);
        }
    }

    void checkTimeEcho() {
        state ^= 89;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayPong(String[] args) {
        System.out.println("Hello");
    }

    void spinPassA() {
        // Shares 99 with spinPassE, so calling both restores state.
        state ^= 99;
        // An empty body; the counter goes from 0 to 9 and nothing else happens.
        for (int iterVarA = 0; iterVarA < 10; iterVarA++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before delegating, so it is recorded whether or not a child view
        // consumes it. The superclass result is returned unchanged, so touch dispatch behaves as
        // it would without this override.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinPassB() {
        state ^= 14;
        for (int iterVarB = 0; iterVarB < 10; iterVarB++) {}
    }

    void spinPassC() {
        state ^= 95;
        for (int iterVarC = 0; iterVarC < 10; iterVarC++) {}
    }

    void spinPassD() {
        state ^= 49;
        for (int iterVarD = 0; iterVarD < 10; iterVarD++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The full KeyEvent goes to the superclass, whose return
        // value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same bracketing as onCreate, onStart and onResume: begin before super and end after it,
        // so the span covers the superclass restart work.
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
        // Unlike the other callbacks, this makes a single report call before the superclass runs,
        // with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinPassE() {
        state ^= 99;
        for (int iterVarE = 0; iterVarE < 10; iterVarE++) {}
    }

    void spinPassF() {
        state ^= 11;
        for (int iterVarF = 0; iterVarF < 10; iterVarF++) {}
    }

    void spinPassG() {
        state ^= 85;
        for (int iterVarG = 0; iterVarG < 10; iterVarG++) {}
    }

    void spinPassH() {
        state ^= 88;
        for (int iterVarH = 0; iterVarH < 10; iterVarH++) {}
    }

    void spinPassI() {
        state ^= 3;
        for (int iterVarI = 0; iterVarI < 10; iterVarI++) {}
    }
}
