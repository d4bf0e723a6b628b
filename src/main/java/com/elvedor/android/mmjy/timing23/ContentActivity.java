/*
 * Shows one layout and surrounds its lifecycle, touch and key callbacks with NBS instrumentation
 * calls, while carrying a private int that each package-private helper XORs with a fixed constant.
 * onCreate places the superclass call and setContentView between a begin hook and an end hook, and
 * onRestart, onResume and onStart do the same around their superclass calls. Touch and key events
 * go to a hook first and then to the superclass, whose result is returned unchanged. The helpers
 * flip the int and then return a Date, print a clock comparison, throw, or loop.
 */
package com.elvedor.android.mmjy.timing23;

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
public class ContentActivity extends Activity{
    /**
     * Per-instance and not written to the Bundle, so an activity the system recreates, for example
     * after rotation, starts again at 0. Flips pair up: onCreate's 48 is undone by
     * checkClockJump's 48, and checkClockTick2 and checkClockStall2, both 50, cancel each other.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Because the begin hook runs before super.onCreate, the superclass work and the layout
        // inflation both fall between the begin and end calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
state ^= 48;
        super.onCreate(savedInstanceState);
        // Views from this layout exist only after this line, so any view lookup added to onCreate
        // must come after it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_rvpsng6);
        // The end hook must stay last, since code added after it runs outside the bracketed span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift() {
        state ^= 13;
        // The baseline is read once and each branch test reads the clock again. With a baseline of
        // 1000, a second read of 999 prints the travelling message, a third read of 1000 prints
        // the still message, and anything later prints the forward one.
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 32;
        return new Date();
    }

    void failWithError() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            // The XOR with 61 is already applied when this RuntimeException leaves the method,
            // with the Exception carrying message Failed as its cause.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 53;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        state ^= 1;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 99;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and instance-free, so it prints Hello without touching state, and args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 70;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnFail() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        // nowDate, reportFault and wrapFailure all use 84, so any two of them cancel each other
        // and all three together leave 84 flipped in.
        state ^= 84;
        return new Date();
    }

    Date fetchDate() {
        state ^= 55;
        return new Date();
    }

    void signalFault() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 48;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 55;
        return new Date();
    }

    void checkClockTick2() {
        state ^= 50;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFault() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 16;
        return new Date();
    }

    void checkClockStall2() {
        state ^= 50;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 36;
        return new Date();
    }

    void wrapFailure() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 9;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 32;
        return new Date();
    }

public static void showGreeting(String[] args) {
                System.out.println("Hello");
            }

public static void logHello(String[] args) {
                System.out.println("Hello");
            }

/**
 * The gesture hook sees every touch first. Returning super's result keeps normal dispatch, so a
 * true from the superclass still marks the event as consumed.
 */
@Override
    public boolean dispatchTouchEvent(MotionEvent e) { NBSGestureInstrument.dispatchTouchEvent(e);  return super.dispatchTouchEvent(e);}

    void spinOne() {
        state ^= 25;
        // The ten iterations are empty, so the XOR with 25 is the only effect that outlives the
        // call.
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 83;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 20;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 4;
        for(int i = 0; i < 10; i++) {
        }
    }

@Override
public boolean onKeyDown(int i,KeyEvent keyEvent){
    // Only the key code goes to the action hook. The KeyEvent itself is passed on to the
    // superclass, whose return value decides whether the key counts as handled.
    NBSActionInstrumentation.onKeyDownAction(i);
    return super.onKeyDown(i,keyEvent);
}


/**
 * onRestart, onResume and onStart each call a begin hook, then super, then the matching end hook,
 * while onStop makes one stop call before super and has no end hook. Each superclass call must
 * stay inside its pair and must not be removed, because Android throws if an overridden lifecycle
 * method skips super.
 */
@Override  public void onRestart() {   NBSAppInstrumentation.activityRestartBeginIns(this); 
 super.onRestart(); NBSAppInstrumentation.activityRestartEndIns();}@Override 
 public void onResume() {    NBSAppInstrumentation.activityResumeBeginIns(this); 
 super.onResume(); NBSAppInstrumentation.activityResumeEndIns();}@Override 
   public void onStart() {   NBSAppInstrumentation.activityStartBeginIns(this); 
 super.onStart(); NBSAppInstrumentation.activityStartEndIns();}   @Override 
   public void onStop() {     NBSAppInstrumentation.activityStop(this);  
 super.onStop(); }

    void pauseBriefly() {
        state ^= 61;
        for(int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 65;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        state ^= 36;
        for(int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // From 0, busyWait (4) followed by burnCycles (67) leaves 4 ^ 67 = 71.
        state ^= 67;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 54;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        // Like the other loop helpers, it leaves only its XOR, here 91, behind.
        state ^= 91;
        for(int i = 0; i < 10; i++) {
        }
    }

}
