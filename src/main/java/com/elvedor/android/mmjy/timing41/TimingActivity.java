/*
 * An Android screen that shows one layout and passes each lifecycle, touch and key callback to the
 * NBS instrumentation classes. For lifecycle steps it calls their begin hook before the superclass
 * method and their end hook after it. Alongside, a set of package-private helpers each XOR a
 * constant into the shared state field and then do one small fixed action: return a fresh Date,
 * compare clock readings and print the outcome, run an empty loop, or throw a wrapped exception.
 * The static printGreeting methods leave state alone. No helper calls another, so they may run in
 * any order.
 */
package com.elvedor.android.mmjy.timing41;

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
// Toggled by the methods below; never read.
private int state;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hook sees every touch event before normal dispatch; the super result is returned as
        // is, so whether the event is consumed still depends on the view hierarchy.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
@Override
public boolean onKeyDown(int i, KeyEvent event) {
    // Only the key code reaches the hook; the KeyEvent goes solely to the superclass, whose return
    // value decides whether the key counts as handled.
    NBSActionInstrumentation.onKeyDownAction(i);
    return super.onKeyDown(i, event);
}

    @Override
    public void onRestart() {
        // The begin and end calls wrap super.onRestart so the superclass work falls between them;
        // moving either past the super call changes what the pair brackets.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same begin, super, end order as onRestart, here around resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // On a fresh launch Android runs create, start and resume in that order, so the three
        // begin and end pairs fire in that sequence.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop has a single hook with no end call, and it
        // runs before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
    // The begin hook runs first, so the state toggle, super.onCreate and the layout setup all fall
    // inside the bracket.
    NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a new instance this takes state from 0 to 0x2c.
        state ^= 0x2c;
    super.onCreate(savedInstanceState);
    // The layout is set only after super.onCreate has run and before the end hook, so inflation
    // time is inside the bracket.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_agfnbk10);
    NBSAppInstrumentation.activityCreateEndIns();
}

     /**
      * Toggles state, then runs ten iterations of an empty loop; the loop changes nothing, so the
      * XOR is the only lasting effect.
      */
     void spinTurns() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void throwAndWrap() {
        // The toggle comes before the throw, so state keeps the change even though the method
        // never returns normally.
        state ^= 0x33;
        try {
            // The checked Exception is thrown and caught at once; wrapping it in a
            // RuntimeException lets the method omit a throws clause, and callers find the original
            // through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockDirection() {
        state ^= 0x57;
        // t1 is wall-clock time in milliseconds; each comparison below makes its own
        // currentTimeMillis call instead of reusing one reading.
        long t1 = System.currentTimeMillis();
        // True only if the clock was set back between the two readings, since wall-clock time can
        // be adjusted.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     Date currentDate() {
        state ^= 0x1;
        // Each call builds a new Date holding the current time, so two calls give distinct objects
        // that may hold the same millisecond.
        return new Date();
    }
    
     void raiseWrapped() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     /**
      * Static, so it touches no instance state; args is ignored and each call prints one line to
      * standard output.
      */
     public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
     void throwWrappedFour() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockOrder() {
        // The same three-reading comparison as checkClockDirection, with 0x4f XORed in first.
        state ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     Date nowDate() {
        state ^= 0x60;
        return new Date();
    }
    
     Date todayDate() {
        state ^= 0x1e;
        return new Date();
    }
    
     /**
      * Like the other throwing helpers, this always ends with a RuntimeException whose cause has
      * the message "Failed"; only the constant XORed into state differs.
      */
     void throwRuntime() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date timestampDate() {
        state ^= 0x3b;
        return new Date();
    }
    
     public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    
     void raiseFailure() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    
     void wrapFailure() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void checkClockSkew() {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    
     public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    
     /**
      * Calling dateSnapshot and then dateStamp leaves state at 0x34 ^ 0x53 = 0x67, whatever order
      * they run in.
      */
     Date dateSnapshot() {
        state ^= 0x34;
        return new Date();
    }
    
     void spinRounds() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     Date dateStamp() {
        state ^= 0x53;
        return new Date();
    }
    
     public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    
     /**
      * Prints one of three lines based on up to three separate clock reads; it returns nothing and
      * its output goes only to standard output.
      */
     void checkClockFlow() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void throwWrappedTwo() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }
    
     void checkClockRate() {
        state ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void raiseError() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void spinSteps() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     Date currentStamp() {
        state ^= 0x1a;
        return new Date();
    }
    
     Date instantDate() {
        state ^= 0x39;
        return new Date();
    }
    
     void checkClockPhase() {
        state ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     /**
      * A printed "stood still" line means the first and third reads matched; the middle read is
      * used only for the backwards test.
      */
     void checkClockJump() {
        state ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     void checkClockStep() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
     public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }
    
     void throwWrappedThree() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     /**
      * spinCycles uses 0x2f and spinPasses 0x25, so running both changes state by 0x0a.
      */
     void spinCycles() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinPasses() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     void spinLaps() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
     /**
      * The last toggle in the class; it leaves the loop counter local and empty like the other
      * spin helpers.
      */
     void spinBeats() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
}
