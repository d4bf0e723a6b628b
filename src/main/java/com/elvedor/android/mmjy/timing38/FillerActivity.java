/*
 * Shows one layout as a plain Activity and reports lifecycle, touch and key events to the NBS
 * instrumentation classes. Each super lifecycle call is wrapped in a begin/end pair, except
 * onStop, which uses a single call. The other instance methods follow the pattern of
 * FillerRoutines: XOR a constant into this class's own mixState, then print a clock comparison,
 * build a Date, throw a wrapped exception, or run an empty loop. None of the overrides calls those
 * methods, so from the lifecycle alone mixState changes only in onCreate.
 */
package com.elvedor.android.mmjy.timing38;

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
 * Carries the NBSInstrumented annotation alongside the explicit NBS calls written into each
 * override below.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Per instance and separate from the FillerRoutines field. After onCreate it holds 0 ^ 43 =
     * 43, and a later currentDate call makes it 43 ^ 45 = 6.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker is recorded before super.onCreate and setContentView, so the span it
        // opens covers the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 43;
        // Activity requires super.onCreate to run before setContentView. savedInstanceState is
        // null on a first launch and is passed through unchanged.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; if the resource cannot be found, an exception is thrown
        // here before the end marker below is recorded.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xuyvnsb44_activity_hzwsbd3);

        // Placed last so the span includes the content inflation above.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reads the clock into t, then compares it with fresh readings; equality is the usual result
     * because both reads often land in the same millisecond.
     */
    void compareClock() {
        mixState ^= 81;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock2() {
        mixState ^= 37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mixState ^= 45;
        return new Date();
    }

    /**
     * Same as currentDate with constant 24; the blank lines hold no code.
     */
    Date currentDate2() {
        mixState ^= 24;


        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed, after
     * XOR-ing 23 into mixState.
     */
    void raiseFailure() {
        mixState ^= 23;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void compareClock3() {
        mixState ^= 91;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure2() {
        mixState ^= 51;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void compareClock4() {
        mixState ^= 39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 53, the same constant as raiseFailure6, so one call of each restores mixState: 53 ^ 53
     * = 0.
     */
    Date currentDate3() {
        mixState ^= 53;
        return new Date();
    }

    void compareClock5() {
        mixState ^= 20;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        mixState ^= 68;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void compareClock6() {
        mixState ^= 65;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any Activity instance; args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock7() {
        mixState ^= 90;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 6;
        return new Date();
    }

    /**
     * Its constant 94 matches currentDate6, so the two calls cancel on mixState, even though this
     * one ends by throwing.
     */
    void raiseFailure4() {
        mixState ^= 94;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void raiseFailure5() {
        mixState ^= 55;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    void raiseFailure6() {
        mixState ^= 53;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        mixState ^= 54;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    Date currentDate5() {
        mixState ^= 96;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 94 then returns a new Date of the current time.
     */
    Date currentDate6() {
        mixState ^= 94;


        return new Date();
    }

    void raiseFailure8() {
        mixState ^= 56;
        try{

            throw new Exception("Failed");

        }
        catch(Exception e){

            throw new RuntimeException(e);

        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void compareClock8() {
        mixState ^= 13;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 81;
        return new Date();
    }

    void compareClock9() {
        mixState ^= 97;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty loop runs ten times and leaves nothing behind; the XOR of 15 is the only effect.
     */
    void spinLoop() {
        mixState ^= 15;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported before normal dispatch, and the super result is returned
        // unchanged, so which view consumes the touch is not altered.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinLoop2() {
        mixState ^= 66;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        mixState ^= 39;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        mixState ^= 65;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent events) {
        // Only the key code is reported; the KeyEvent goes to super untouched, and super's consume
        // decision is returned as is.
        NBSActionInstrumentation.onKeyDownAction(KeyCode);
        return super.onKeyDown(KeyCode, events);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart so that only the framework's restart work
        // falls inside the span.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing around super.onResume; removing either call would leave the resume span
        // unopened or unclosed.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart in the same begin/end order as the other transitions.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {

        // A single call placed before super.onStop, so it is recorded before the framework's stop
        // handling runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinLoop5() {
        mixState ^= 63;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        mixState ^= 57;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        mixState ^= 87;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop helper; XOR with 29 is its only effect, for example 43 becomes 54.
     */
    void spinLoop8() {
        mixState ^= 29;
        //twiddle
        for (int i = 0; i < 10; i++) {
        }
    }
}
