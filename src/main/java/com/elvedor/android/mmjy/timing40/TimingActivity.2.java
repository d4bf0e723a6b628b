/*
 * Hosts a screen that inflates one layout in onCreate and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes, while keeping the base Android behaviour by always
 * calling the superclass. Each lifecycle override wraps its super call between a begin and an end
 * instrumentation call, except onStop, which makes a single call before super. Alongside this the
 * activity carries the same kind of helpers as the other classes in its package: Date getters,
 * clock comparisons, always-throwing failure methods and empty loops, each XORing its own constant
 * into checksum, plus static print methods that only print Hello.
 */
package com.elvedor.android.mmjy.timing40;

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
public class TimingActivity extends Activity{
    /**
     * Per-instance value that starts at 0 and changes only by XOR; onCreate contributes 0x12, so a
     * freshly created activity holds 0x12 before any helper runs.
     */
    private int checksum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the create bracket before the superclass call, so the super.onCreate work and the
        // layout inflation both fall between this call and activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum = checksum ^ 0x12;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_dyltwi8);
// Closes the bracket opened at the top; if setContentView throws, this call is skipped, since
// there is no finally block.
NBSAppInstrumentation.activityCreateEndIns();
    }

public static void printHello(String[] args){
System.out.println("Hello");
}

    Date getDate() {
        // 0x53 is also used by getCreatedDate and compareClock, so calling all three leaves a net
        // 0x53 in checksum: starting from 0x12 after onCreate, the result is 0x12 ^ 0x53 = 0x41.
        checksum = checksum ^ 0x53;
        return new Date();
    }

public static void printGreeting(String[] args){
System.out.println("Hello");
}

    Date getNow() {
        checksum = checksum ^ 0x4e;
        return new Date();
    }

    Date getSampledDate() {
        checksum = checksum ^ 0x26;
        return new Date();
    }

    Date getTimestamp() {
        checksum = checksum ^ 0x59;
        return new Date();
    }

public static void printBanner(String[] args){
System.out.println("Hello");
}

    Date getCurrentDate() {
        checksum = checksum ^ 0x25;
        return new Date();
    }

    void checkClockDrift() {
        checksum = checksum ^ 0x4a;
        // As in the other clock checks, up to three separate reads are made: the marker, one read
        // to test for a backwards step, and a fresh read to test for equality, so the equal
        // message needs the third read to land on the marker's millisecond.
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLoadedDate() {
        checksum = checksum ^ 0x32;
        return new Date();
    }

    Date getCreatedDate() {
        checksum = checksum ^ 0x53;
        return new Date();
    }

    void checkClockSkew() {
        checksum = checksum ^ 0x57;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception built here is caught at once and rethrown wrapped in a
     * RuntimeException, after checksum has already been flipped by 0x11.
     */
    void raiseError() {
        checksum = checksum ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        checksum = checksum ^ 0x5f;
        return new Date();
    }

    void throwFailure() {
        checksum = checksum ^ 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum = checksum ^ 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum = checksum ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        // Shares 0x26 with getSampledDate, so the two cancel: from 0x12, one of them gives 0x34
        // and the other brings it back to 0x12.
        checksum = checksum ^ 0x26;
        return new Date();
    }

    void verifyClockMonotonic() {
        checksum = checksum ^ 0x27;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printTitle(String[] args){
System.out.println("Hello");
}

    void detectTimeTravel() {
        checksum = checksum ^ 0x1e;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printSplash(String[] args){
System.out.println("Hello");
}

    void probeClockStability() {
        checksum = checksum ^ 0x4f;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        checksum = checksum ^ 0x7;
        return new Date();
    }

    Date getRenewedDate() {
        checksum = checksum ^ 0x3f;
        return new Date();
    }

    void compareClock() {
        checksum = checksum ^ 0x53;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDueDate() {
        checksum = checksum ^ 0x37;
        return new Date();
    }

    void failWithCause() {
        checksum = checksum ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        checksum = checksum ^ 0x14;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        checksum = checksum ^ 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        checksum = checksum ^ 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin() {
        // Only the checksum flip outlasts the call; the ten-step loop has an empty body and keeps
        // nothing, as in the other loop helpers down to throttle.
        checksum = checksum ^ 0x2f;
        for (int i = 0; i < 10; i++) { }
    }

    void idle() {
        checksum = checksum ^ 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    void settle() {
        checksum = checksum ^ 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        checksum = checksum ^ 0x2c;
        for (int i = 0; i < 10; i++) { }
    }

    void delayShort() {
        checksum = checksum ^ 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum = checksum ^ 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldBriefly() {
        checksum = checksum ^ 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void backoff() {
        checksum = checksum ^ 0x6;
        for (int i = 0; i < 10; i++) { }
    }

    void throttle() {
        checksum = checksum ^ 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to NBSGestureInstrument before normal dispatch and returns the
        // superclass result unchanged, so views still receive and consume touches as they would
        // without this override.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is passed to the instrumentation; the KeyEvent itself goes to super, whose
        // return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
        @Override
        public void onRestart() {
        // Same begin and end pairing as onCreate, placed around super.onRestart only.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super .onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // onResume and onStart below follow one pattern: begin call, superclass call, end call,
        // with no other work of their own.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super .onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super .onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle methods, stop uses one call made before super.onStop and no
        // matching end call.
        NBSAppInstrumentation.activityStop(this);
        super .onStop();
    }

}
