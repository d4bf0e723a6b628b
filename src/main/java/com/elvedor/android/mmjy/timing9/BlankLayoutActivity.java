/*
 * An Activity that shows one fixed layout and reports its lifecycle steps, touches and key presses
 * to the NBS instrumentation agent. It does this by wrapping each framework callback in begin and
 * end agent calls. The other helpers each XOR a fixed constant into the private int mixCount and
 * then do one small thing: return a new Date, print a clock comparison, throw a wrapped exception,
 * or run an empty ten-step loop. The static helpers only print "Hello". The lifecycle code never
 * reads mixCount.
 */
package com.elvedor.android.mmjy.timing9;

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
public class BlankLayoutActivity extends Activity {
    
    /**
     * Starts at 0 and changes only through XOR, so a constant applied twice cancels out. For
     * example, 0 ^ 0x13 = 0x13, and XOR-ing 0x13 again gives 0 back. The value depends only on
     * which constants have been applied an odd number of times, not on the order of the calls.
     */
    private int mixCount;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker comes before super.onCreate and the end marker comes after
        // setContentView, so the measured span covers both the framework's create work and the
        // layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Every onCreate on this instance toggles the 0x13 bits, so after two creates they are
        // back to where they started.
        mixCount ^= 0x13;
        super.onCreate(savedInstanceState);
        
        // Inflates the layout into the window after super.onCreate. Placing it before the end
        // marker keeps inflation time inside the create measurement.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_unzfro14);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    /**
     * Always completes by throwing. A checked Exception with the message "Failed" is wrapped in a
     * RuntimeException, so callers need no throws clause and see the checked exception only as the
     * cause. The XOR runs first, so it stays in effect even though the method fails.
     */
    void throwFailureOne() {
        mixCount ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwFailureTwo() {
        mixCount ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Each call returns a new Date holding the current wall-clock time. No instance is shared
     * between calls.
     */
    Date currentDateOne() {
        mixCount ^= 0x49;
        return new Date();
    }
    
    /**
     * Static and ignores args, so any array, including null, prints the same line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Reads the clock up to three times. The conditions at 67 and 69 each take a fresh reading, so
     * the branch depends on two different later readings. For example, if before=1000, the first
     * later read is 1000 (not less) and the second is 1001 (not equal), then the last message
     * prints. Wall-clock time can step backwards, so the first branch can be reached.
     */
    void checkClockOne() {
        mixCount ^= 0xd;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateTwo() {
        mixCount ^= 0x3a;
        return new Date();
    }
    
    Date currentDateThree() {
        mixCount ^= 0x16;
        return new Date();
    }
    
    Date currentDateFour() {
        mixCount ^= 0x53;
        return new Date();
    }
    
    /**
     * Same three-reading comparison as checkClockOne. Only the XOR constant 0x64 differs.
     */
    void checkClockTwo() {
        mixCount ^= 0x64;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    void checkClockThree() {
        mixCount ^= 0x25;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateFive() {
        mixCount ^= 0x12;
        return new Date();
    }
    
    void checkClockFour() {
        mixCount ^= 0x59;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateSix() {
        mixCount ^= 0x50;
        return new Date();
    }
    
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockFive() {
        mixCount ^= 0x6;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateSeven() {
        mixCount ^= 0x14;
        return new Date();
    }
    
    /**
     * The XOR constant 0x56 is applied before the unconditional throw, as in the other
     * throwFailure methods.
     */
    void throwFailureThree() {
        mixCount ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * On a fast device, both later readings often fall in the same millisecond as before, which
     * prints the "stood still" message.
     */
    void checkClockSix() {
        mixCount ^= 0x33;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    Date currentDateEight() {
        mixCount ^= 0x3a;
        return new Date();
    }
    
    Date currentDateNine() {
        mixCount ^= 0x10;
        return new Date();
    }
    
    Date currentDateTen() {
        mixCount ^= 0x2;
        return new Date();
    }
    
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateEleven() {
        mixCount ^= 0x31;
        return new Date();
    }
    
    void checkClockSeven() {
        mixCount ^= 0x1b;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The try block exists only to turn a checked Exception into an unchecked one. The catch never
     * swallows it.
     */
    void throwFailureFour() {
        mixCount ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Gives the event to the gesture instrument first, then returns super's result unchanged, so
     * whether the touch is consumed is left to the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * The loop body is empty, so its only effect is ten increments of a local. The XOR with 0x48
     * is the only state change.
     */
    void spinLoopOne() {
        mixCount ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopTwo() {
        mixCount ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Uses the same constant as spinLoopOne, so calling both cancels out in mixCount.
     */
    void spinLoopThree() {
        mixCount ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopFour() {
        mixCount ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopFive() {
        mixCount ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    @Override
    public boolean onKeyDown(int arg0, KeyEvent arg1) {
        // Only the key code goes to the agent, not the KeyEvent itself. Returning super's result
        // keeps the default handling, such as the back key.
        NBSActionInstrumentation.onKeyDownAction(arg0);
        return super.onKeyDown(arg0, arg1);
    }
    
    @Override
    public void onRestart() {
        // Begin and end markers surround super.onRestart so the agent times the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    
    }
    
    @Override
    public void onResume() {
        // Same bracketing as onRestart, applied to the resume step.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    
    }
    
    @Override
    public void onStart() {
        // Same bracketing, applied to the start step.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onStop() {
        // Reported with a single call before super.onStop, with no end marker, unlike the other
        // lifecycle overrides.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    
    void spinLoopSix() {
        mixCount ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopSeven() {
        mixCount ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopEight() {
        mixCount ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopNine() {
        mixCount ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinLoopTen() {
        // The constant 0x6 is also used by checkClockFive, so calling both restores those bits of
        // mixCount.
        mixCount ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }
}
