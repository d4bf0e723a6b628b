/*
 * Shows one screen whose layout is set in onCreate, while each overridden lifecycle and input
 * callback reports to the NBS instrumentation agent alongside the framework's own handling.
 * Lifecycle overrides call a begin hook, then super, then an end hook, except onStop, which
 * reports once before super. Helper methods interleaved with them XOR a per-instance seed and then
 * read the clock, build a Date, throw, loop or print; the callbacks never call them, and onCreate
 * is the only callback that touches seed.
 */
package com.elvedor.android.mmjy.timing14;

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
public class TimeProbeActivity extends Activity {


    /**
     * Each activity instance has its own seed starting at 0. From 0, onCreate (mask 97) gives 97,
     * and a later currentDate4 (also 97) returns it to 0.
     */
    private int seed;
    /**
     * i runs 0 to 9 with an empty body, so only seed changes.
     */
    void spinLoop() {seed^=41;for(int i=0; i< 10; i++) {}}

    @Override
    public void onRestart() {
        // The end hook runs after super.onRestart returns, so the two hooks enclose exactly the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    void spinLoop2() {seed^=29;for(int i=0; i< 10; i++) {}}

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        // No finally block is present, so if super.onResume throws, activityResumeEndIns is
        // skipped.
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    void spinLoop3() {seed^=32;for(int i=0; i< 10; i++) {}}

    void spinLoop4() {seed^=25;for(int i=0; i< 10; i++) {}}

    @Override
    public void onStart() {
        // Same begin, super, end order as onRestart and onResume, here around the framework's
        // start work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    void spinLoop5() {seed^=96;for(int i=0; i< 10; i++) {}}

    /**
     * Up to three clock reads: into ms, then a fresh one for each test. With ms = 5000, reads of
     * 5000 and 5001 skip both tests and print the moving-forward line.
     */
    void compareClockTime() {seed^=47;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime2() {seed^=3;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void spinLoop6() {seed^=63;for(int i=0; i< 10; i++) {}}

    void spinLoop7() {seed^=18;for(int i=0; i< 10; i++) {}}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The XOR comes before super.onCreate and does not affect it. super must run first so the
        // framework's window setup precedes setContentView.
        seed^=97;super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_avtjwg6);
        // The end hook follows setContentView, so layout inflation falls between begin and end.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStop() {
        // This is the only lifecycle override with a single hook. It receives the activity and
        // runs before super.onStop, not around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Returns a new Date stamped at the moment of construction on each call.
     */
    Date currentDate() {seed^=94;return new Date();}

    /**
     * The JVM entry point, though Android starts an activity through its lifecycle rather than
     * through main; main2 to main9 share the body but are ordinary static methods, and args is not
     * read.
     */
    public static void main(String[] args) {System.out.println("Hello");}

    public static void main2(String[] args) {System.out.println("Hello");}

    void spinLoop8() {seed^=95;for(int i=0; i< 10; i++) {}}

    void compareClockTime3() {seed^=79;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime4() {seed^=54;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main3(String[] args) {System.out.println("Hello");}

    void compareClockTime5() {seed^=45;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    Date currentDate2() {seed^=20;return new Date();}

    public static void main4(String[] args) {System.out.println("Hello");}

    Date currentDate3() {seed^=73;return new Date();}

    public static void main5(String[] args) {System.out.println("Hello");}

    /**
     * seed changes before the throw and stays changed. The caller gets a RuntimeException whose
     * cause is an Exception with message Failed. Mask 67 matches compareClockTime8, so the two
     * cancel.
     */
    void throwFailure() {seed^=67;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    public static void main6(String[] args) {System.out.println("Hello");}

    void compareClockTime6() {seed^=7;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    Date currentDate4() {seed^=97;return new Date();}

    void throwFailure2() {seed^=2;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    public static void main7(String[] args) {System.out.println("Hello");}

    void throwFailure3() {seed^=7;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    void compareClockTime7() {seed^=8;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void throwFailure4() {seed^=15;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is reported before super runs, and super's boolean is returned unchanged, so key
        // handling stays as Activity defines it.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void compareClockTime8() {seed^=67;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event goes to the gesture hook before normal dispatch. The result comes only
        // from super, so false still means no view consumed the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void compareClockTime9() {seed^=1;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime10() {seed^=85;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime11() {seed^=65;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime12() {seed^=24;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main8(String[] args) {System.out.println("Hello");}

    /**
     * Mask 8 equals compareClockTime7's, so running both leaves seed as it was.
     */
    void compareClockTime13() {seed^=8;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime14() {seed^=55;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime15() {seed^=57;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    /**
     * Prints Hello without touching seed, since static methods have no instance field to change.
     */
    public static void main9(String[] args) {System.out.println("Hello");}
}
