/*
 * Hosts one screen. onCreate inflates a fixed layout, and each lifecycle, touch and key callback
 * reports to the NBS instrumentation classes around or before the matching framework call. The
 * remaining instance helpers XOR a fixed constant into mix and then return a new Date, compare
 * successive wall-clock reads, throw a wrapped exception or run an empty ten-step loop. The static
 * methods only print "Hello" and touch no instance state.
 */
package com.elvedor.android.mmjy.timing13;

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
     * Per-activity state that starts at 0 for each new instance. onCreate and waitLoop both apply
     * 88, so a waitLoop right after onCreate returns mix to 0.
     */
    private int mix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // both the framework's creation work and the layout inflation fall between the two
        // instrumentation calls. Moving either call would leave some of that work outside the
        // pair.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.mix ^= 88;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_mgkizc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date readTime() {
        // A fresh Date for the moment of the call. The XOR comes first, so even a discarded result
        // changes mix.
        this.mix ^= 82;
        return new Date();
    }

    Date timeStamp() {
        this.mix ^= 61;
        return new Date();
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    Date dateAt() {
        this.mix ^= 43;
        return new Date();
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        this.mix ^= 70;
        return new Date();
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        this.mix ^= 49;
        return new Date();
    }

    void failFast() {
        // Always exits through a RuntimeException whose cause is the "Failed" Exception, so the
        // method needs no throws clause.
        this.mix ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareWall() {
        // Compares a saved read t0 with two later independent reads. With t0 = 2000, later reads
        // of 2000 then 2001 skip both tests and print the forward message.
        this.mix ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkWall() {
        this.mix ^= 8;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        this.mix ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void rethrow() {
        // Applies 26. Since the XOR precedes the throw, the changed mix is kept even though the
        // method never returns normally.
        this.mix ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void observeWall() {
        this.mix ^= 77;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        this.mix ^= 91;
        return new Date();
    }

    void traceWall() {
        this.mix ^= 70;
        long t0 = System.currentTimeMillis();
        // Can print the first message only when the wall clock is stepped back between reads, as
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // Applies 1, flipping only the lowest bit. So mix's parity changes on every call, e.g. 88
        // becomes 89.
        this.mix ^= 1;
        return new Date();
    }

    void abortWithError() {
        this.mix ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyWall() {
        this.mix ^= 33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void sampleWall() {
        this.mix ^= 81;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanWall() {
        this.mix ^= 80;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastStamp() {
        // lastStamp and spinLoop both apply 19, so one call of each cancels out.
        this.mix ^= 19;
        return new Date();
    }

    void crashOut() {
        this.mix ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        this.mix ^= 44;
        return new Date();
    }

    void inspectWall() {
        this.mix ^= 25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        this.mix ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event before normal dispatch. The return value always comes from
        // super.dispatchTouchEvent, so whether the touch is consumed is left to the framework.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleStep() {
        this.mix ^= 11;
        // Ten empty iterations with a fixed bound. The result is just mix ^ 11.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        this.mix ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.mix ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        this.mix ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        this.mix ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records only the key code, then defers to the default handling, whose boolean result is
        // passed back unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart so that the framework's restart work
        // falls between them. The same pattern is used in onResume and onStart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin call must come before super.onResume and the end call after it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart the same way. The framework invokes it after onCreate or
        // onRestart, so the start span follows those pairs.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported with a single call before super.onStop rather than as a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void loopAround() {
        this.mix ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop() {
        this.mix ^= 51;
        // Applies 51. Each of these loop helpers differs only in its constant.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRun() {
        this.mix ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRun() {
        // Applies 5, so bits 0 and 2 of mix flip, e.g. 0 becomes 5.
        this.mix ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }
}
