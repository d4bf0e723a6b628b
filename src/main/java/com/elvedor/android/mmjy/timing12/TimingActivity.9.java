/*
 * Shows a single layout and wraps the lifecycle, touch and key callbacks with NBS instrumentation
 * calls, each placed around or before the matching super call. Most other methods share one
 * pattern: they first XOR a fixed constant into the private checksum field, then return a fresh
 * Date, run an empty ten-step loop, compare clock readings and print a line, or throw. XOR is its
 * own inverse, so the order of these calls never affects checksum; only which methods ran an odd
 * number of times does. The static greet methods touch no state and only print.
 */
package com.elvedor.android.mmjy.timing12;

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
     * Starts at 0 as an int field default and changes only by XOR with constants no larger than
     * 0x63, so it stays within 0..0x7F and cannot overflow. For example, onCreate (0x19) followed
     * by getFirstDate (0x19) leaves it at 0 again.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and setContentView and the end marker after
        // them, so the measured span covers layout inflation; moving either call would change what
        // is timed.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x19;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_ycgwva0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns a new Date holding the current time of this call; each call yields a separate
     * instance, so two getters called in sequence can differ by the milliseconds in between.
     */
    Date getStartDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    void checkClockOne() {
        checksum ^= 0x3c;
        // begin is read once, but each branch condition below reads the clock again, so the two
        // comparisons can see different times.
        long begin = System.currentTimeMillis();
        // Reached only if the wall clock is set back between the reads, because currentTimeMillis
        // follows system time and is not monotonic.
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinThree() {
        checksum ^= 0x5c;
        // The body is empty, so once the XOR above has run the loop leaves no further effect and
        // the method returns when i reaches 10.
        for(int i = 0; i<10;i++){

        }
    }

    Date getEndDate() {
        checksum ^= 0x3a;
        return new Date();
    }

    /**
     * Static and ignores arr, so it needs no activity instance and never touches checksum.
     */
    public static void greetOne(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause and never see a normal return.
     */
    void failRunOne() {
        // The XOR runs before the throw, so checksum keeps this change even though the method
        // fails.
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwo(String[] arr) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] arr) {
        System.out.println("Hello");
    }

    void failRunTwo() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunThree() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunFour() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        checksum ^= 0xa;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFirstDate() {
        // Uses the same constant as onCreate, so an even total number of calls to the two leaves
        // checksum as it was.
        checksum ^= 0x19;
        return new Date();
    }

    void failRunFive() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        checksum ^= 0x49;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeakDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    void checkClockFour() {
        checksum ^= 0x17;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSecondDate() {
        checksum ^= 0x55;
        return new Date();
    }

    public static void greetFour(String[] arr) {
        System.out.println("Hello");
    }

    void failRunSix() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunSeven() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void greetFive(String[] arr) {
        System.out.println("Hello");
    }

    void failRunEight() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunNine() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunTen() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRunEleven() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSyncDate() {
        checksum ^= 0x1b;
        return new Date();
    }

    void failRunTwelve() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFour() {
        checksum ^= 0x4f;
        for(int i = 0; i<10;i++){

        }
    }

    public static void greetSix(String[] arr) {
        System.out.println("Hello");
    }

    Date getBatchDate() {
        checksum ^= 0x59;
        return new Date();
    }

    void checkClockFive() {
        checksum ^= 0x43;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRunThirteen() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        // This constant flips a single bit, 0b100, in checksum.
        checksum ^= 4;
        long begin = System.currentTimeMillis();
        if(System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // The gesture hook sees every event before normal dispatch, and the return value is
        // whatever super decides, so the instrumentation never consumes a touch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinOne() {
        checksum ^= 0x5d;
        for(int i = 0; i<10;i++){

        }
    }

    void spinTwo() {
        checksum ^= 0x10;
        for(int i = 0; i<10;i++){

        }
    }

    void spinFive() {
        checksum ^= 0xe;
        for(int i = 0; i<10;i++){

        }
    }

    void spinSix() {
        checksum ^= 0x5e;
        for(int i = 0; i<10;i++){

        }
    }

    void spinSeven() {
        checksum ^= 0x63;
        for(int i = 0; i<10;i++){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported before delegation, and the result still comes from
        // super.onKeyDown, so back-key and other default handling are unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }


    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so that only the platform's restart work
        // falls inside the timed span; onResume and onStart below follow the same bracket order.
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
        // Unlike the other lifecycle hooks, stop is reported with a single call placed before
        // super.onStop, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
