/*
 * Shows one screen whose layout onCreate inflates, and reports lifecycle, touch and key callbacks
 * to the NBS instrumentation classes. Create, start, restart and resume are each bracketed by a
 * begin call and an end call, so the measured span covers the superclass work. Stop is reported
 * once, before super.onStop. Alongside these sit helpers that XOR fixed masks into a private int
 * and then return a Date, print a clock comparison, throw, or run an empty loop. The int is not
 * written to savedInstanceState, so a recreated activity starts it again from 0.
 */
package com.elvedor.android.mmjy.timing4;

import android.app.Activity;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class HomeActivity extends Activity {
    /**
     * Every mask in this class is below 0x80, so the value stays between 0 and 127. Right after
     * onCreate it is 0x56.
     */
    private int state;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // The begin call comes first so the recorded create span includes super.onCreate and the
        // layout inflation below it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x56;
        // Android requires super.onCreate to be called; if it is omitted, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_ehawti8);
        // Ending the span after setContentView counts layout inflation in the create measurement.
        // Moving this call above it would shorten the span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDate0() {
        // After onCreate's 0x56, this mask gives 0x56 ^ 0x14 = 0x42, and a second call returns the
        // value to 0x56.
        state ^= 0x14;
        return new Date();
    }

    void checkClock2() {
        state ^= 0x36;
        // pastTime is read once and each condition reads the clock again, so the three messages
        // come from two separate comparisons, not one.
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String args[]) {
        // Static, so it cannot reach this instance's state; args is never read and may be null.
        System.out.println("Hello");
    }

    void throwFailure5() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method always ends in a RuntimeException whose cause has the message "Failed".
            // The 0x57 flip made before the throw remains.
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0x27;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        // Mask 0x51 is shared with loopTen24, so one call of each leaves state unchanged.
        state ^= 0x51;
        return new Date();
    }

    void throwFailure9() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello12(String args[]) {
        System.out.println("Hello");
    }

    void checkClock13() {
        state ^= 0x2c;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello17(String args[]) {
        System.out.println("Hello");
    }

    void throwFailure18() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello21(String args[]) {
        System.out.println("Hello");
    }

    void checkClock22() {
        // checkClock22 and throwFailure15 both use 0x49. If both run, their flips cancel, even
        // though throwFailure15 exits by throwing.
        state ^= 0x49;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        state ^= 0x4b;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure26() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        state ^= 0x41;
        return new Date();
    }

    void throwFailure28() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello29(String args[]) {
        System.out.println("Hello");
    }

    void checkClock30() {
        state ^= 0x43;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello31(String args[]) {
        System.out.println("Hello");
    }

    void checkClock32() {
        state ^= 0x1d;
        final long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure33() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate34() {
        state ^= 0x35;
        return new Date();
    }

    Date currentDate37() {
        state ^= 0x1b;
        return new Date();
    }

    public static void printHello38(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        state ^= 0x11;
        return new Date();
    }

    void loopTen11() {
        state ^= 0xd;
        // Ten empty iterations; the only lasting effect is the 0x0d flip above.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture instrument sees every touch first. Returning super's result keeps the
        // activity's dispatch outcome exactly as it would be without the hook.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void loopTen19() {
        // 0x36 equals checkClock2's mask, so these two calls cancel each other.
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen36() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen4() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // keyCode is recorded before delegating. The return value is the superclass's, so key
        // handling, including back, is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end bracket super.onRestart, so the restart timing covers the framework call
        // between them.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span opens before super.onResume and closes after it. Moving the end call
        // above super would exclude the superclass work from the measurement.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same bracketing as resume: begin before super.onStart, end after it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is a single report rather than a begin and end pair, and it is issued before
        // super.onStop runs.
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }

    void loopTen35() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen23() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen1() {
        // 0x16 ^ 0x56 = 0x40, so running this once after onCreate leaves state at 0x40, the same
        // mask loopTen4 flips.
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen20() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen24() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTen7() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {

        }
    }
}
