/*
 * Activity that shows a single layout and reports its lifecycle, touch and key events to the NBS
 * instrumentation classes, bracketing framework callbacks between begin and end calls. It also
 * carries the same kinds of helpers as the other classes in the package: each XORs a constant into
 * a per-instance checksum, then reads the clock, creates a Date, throws a wrapped exception or
 * runs an empty loop. The framework drives the lifecycle methods. The helpers do not depend on
 * each other or on the lifecycle, and share only checksum.
 */
package com.elvedor.android.mmjy.timing30;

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
     * Per-instance, so a recreated activity starts again at 0. onCreate XORs 0x40 into it, so a
     * fresh instance holds 0x40 once creation finishes.
     */
    private int checksum;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span covers framework setup and layout inflation. An early return between them
        // would leave the span without its end call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x40;

        super.onCreate(savedInstanceState);
        // Inflates the layout named in the generated R class; views in it can be looked up only
        // after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ruvmcd3_activity_xnnync2);
        NBSAppInstrumentation.activityCreateEndIns();
    }



    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException so the method needs no
     * throws clause. The XOR of 0x4C has already happened when the exception leaves.
     */
    void failWithCause() {
        checksum ^= 0x4C;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * The onStart override shown here does not call this method; it throws only when invoked
     * directly.
     */
    void failOnStart() {
        checksum ^= 0x3F;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    void failOnResume() {
        checksum ^= 0x41;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Prints "Hello" without reading args, so null is accepted.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failSilently() {
        checksum ^= 0x10;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Takes three clock readings: the second decides the backward case and the third the equal
     * case. "Moving forward" therefore means the third reading differed from start, for example
     * start 5000, then 5000, then 5001.
     */
    void checkTimeFlow() {
        checksum ^= 0x42;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        checksum ^= 0x0C;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failDuringLoad() {
        checksum ^= 0x0E;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    /**
     * Returns a fresh Date on each call. dateSnapshot, dateCapture and checkClockTrend all XOR
     * 0x0C, so calling any two of them leaves checksum as it was.
     */
    Date dateSnapshot() {
        checksum ^= 0x0C;

        return new Date();
    }

    Date dateStamp() {
        checksum ^= 0x43;

        return new Date();
    }

    void failOnCreate() {
        checksum ^= 0x1C;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    Date dateNow() {
        checksum ^= 0x39;

        return new Date();
    }

    void failOnPause() {
        checksum ^= 0x38;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x2D;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        checksum ^= 0x3D;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        checksum ^= 0x0C;

        return new Date();
    }

    public static void showSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecall() {
        checksum ^= 0x26;

        return new Date();
    }

    Date dateFetch() {
        checksum ^= 0x09;

        return new Date();
    }

    Date dateProvide() {
        checksum ^= 0x35;

        return new Date();
    }

    void failOnStop() {
        checksum ^= 0x12;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    void failOnDestroy() {
        checksum ^= 0x57;

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void showOpening(String[] args) {
        System.out.println("Hello");
    }

    Date dateRead() {
        checksum ^= 0x36;

        return new Date();
    }

    public static void showPreamble(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateGenerate() {
        checksum ^= 0x07;

        return new Date();
    }

    Date dateCreate() {
        checksum ^= 0x37;

        return new Date();
    }

    /**
     * Ten empty iterations; the loop has no effect beyond the preceding XOR.
     */
    void idleSpin() {
        checksum ^= 0x35;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void pollSpin() {
        checksum ^= 0x2D;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }@Override
    public boolean dispatchTouchEvent(android.view.MotionEvent motionEvent) {
        // The gesture hook sees each event before the view hierarchy does, and its result is not
        // used. Whether the event counts as handled comes only from super.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void waitSpin() {
        checksum ^= 0x2B;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void tickSpin() {
        checksum ^= 0x51;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the event object; the super call then keeps default
        // key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void sleepSpin() {
        checksum ^= 0x15;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    /**
     * pollSpin, countSpin and checkClockSkew all use 0x2D. Any two of them cancel, while three
     * leave 0x2D applied once.
     */
    void countSpin() {
        checksum ^= 0x2D;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    void delaySpin() {
        checksum ^= 0x25;

        for (int i = 0; i < 10; i++) {
            // noop
        }
    }

    @Override
    public void onStart() {
        // Start, restart and resume follow the same begin, super, end pattern, so each framework
        // callback falls entirely inside its measured span.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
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
    public void onStop() {
        // Stop uses a single call made before super.onStop instead of a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
