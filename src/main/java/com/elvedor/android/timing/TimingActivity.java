/*
 * Runs an Android screen that inflates one layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation classes. Each reported lifecycle callback calls a begin hook before
 * the framework's super call and an end hook after it, so the timed span covers exactly that super
 * call. onCreate is the one exception: its end hook follows setContentView as well. onStop sends a
 * single stop report with no matching end. The rest of the class repeats the helper pattern of the
 * timing probe: methods toggle a private flags counter with XOR and then return a new Date, throw,
 * print clock comparisons, or run an empty loop. Static greet methods print "Hello". None of these
 * helpers is called from the lifecycle methods shown.
 */
package com.elvedor.android.timing;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * Marks the class for the instrumentation agent; the manual hook calls below pair with this
 * marking.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    
    /**
     * Separate from the probe's field of the same name; it starts at 0 for each activity instance,
     * including one the system recreates after a configuration change.
     */
    private int flags;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so that the framework's creation work is inside the
        // measured span.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
        // Toggles flags to 51 for a fresh instance, since 0 ^ 51 = 51.
        flags ^= 51;
        
        // Must run before setContentView; the framework requires super.onCreate to be called, and
        // it throws if the call is skipped.
        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout, so views in it exist only after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_aoozti8);
        // Closes the span opened at the start of onCreate; because it sits after setContentView,
        // layout inflation time is included.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }
    
    /**
     * Each Date getter toggles flags by its own constant and returns a new Date set to the current
     * clock time.
     */
    Date getOpenTime() {
        flags ^= 38;
        return new Date();
    }
    
    Date getCloseTime() {
        flags ^= 28;
        return new Date();
    }
    
    /**
     * Static and ignores args, so it can run without an activity instance and leaves flags
     * unchanged.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetBeta(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetGamma(String[] args) {
        System.out.println("Hello");
        
    }
    
    Date getResumeTime() {
        flags ^= 68;
        return new Date();
    }
    
    public static void greetDelta(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * The first clock read is kept, and each branch test takes a new reading to compare against
     * it.
     */
    void checkTempo() {
        flags ^= 30;
        long timestamp = System.currentTimeMillis();
        
        // This branch is taken only if the clock was set back after the first read. If the second
        // read equals the first, for example 5000 and 5000, the standstill message prints.
        // Otherwise a third read that differs, such as 5001, leads to the forward message.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkStall() {
        flags ^= 57;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * Toggles by 2, the same constant as checkPulse, so one call to each leaves flags unchanged.
     */
    void checkRate() {
        flags ^= 2;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    Date getPauseTime() {
        flags ^= 15;
        return new Date();
    }
    
    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
        
    }
    
    public static void greetZeta(String[] args) {
        System.out.println("Hello");
        
    }
    
    /**
     * Called only if something invokes it; onCreate does not read this value.
     */
    Date getCreateTime() {
        flags ^= 46;
        return new Date();
    }
    
    Date getDeployTime() {
        flags ^= 10;
        return new Date();
    }
    
    void checkBurst() {
        flags ^= 80;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    Date getLaunchTime() {
        flags ^= 35;
        return new Date();
    }
    
    void checkHold() {
        flags ^= 69;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * Toggles flags by 98 and always throws a RuntimeException caused by an Exception with the
     * message "Failed"; the toggle remains after the throw.
     */
    void raiseAlert() {
        flags ^= 98;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date getUnloadTime() {
        flags ^= 97;
        return new Date();
    }
    
    Date getRefreshTime() {
        flags ^= 43;
        return new Date();
    }
    
    public static void greetEta(String[] args) {
        System.out.println("Hello");
        
    }
    
    void checkPulse() {
        flags ^= 2;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkWindow() {
        flags ^= 6;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    /**
     * Same throwing pattern; the toggle by 84 happens before the exception leaves the method.
     */
    void raiseWarning() {
        flags ^= 84;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    /**
     * Uses 39, the same constant as raiseError, so calling both restores flags even though
     * raiseError throws.
     */
    Date getSaveTime() {
        flags ^= 39;
        return new Date();
    }
    
    void raiseFault() {
        flags ^= 81;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date getRestoreTime() {
        flags ^= 61;
        return new Date();
    }
    
    /**
     * 100 is 64 + 32 + 4, so this flips three bits; starting from 0, flags becomes 100, and a
     * second call returns it to 0.
     */
    void checkBeat() {
        flags ^= 100;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkRound() {
        flags ^= 60;
        long timestamp = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void checkStep() {
        flags ^= 79;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!"); 
        } else {
            System.out.println("Ok, time still moving forward"); 
        } 
    }
    
    void raiseError() {
        flags ^= 39;
        throw new RuntimeException(new Exception("Failed"));
    }
    
    Date getReadyTime() {
        flags ^= 4;
        return new Date();
    }
    
    /**
     * The loop has an empty body and runs ten times, so the toggle by 91 is the only change the
     * method makes.
     */
    void idleFive() {
        flags ^= 91;
        for (int i = 0; i < 10; i++) {}
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture instrument before the window sees it, so every touch is
        // recorded even if a view later consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the framework's result unchanged, so whether the touch is handled still depends
        // only on the view hierarchy.
        return super.dispatchTouchEvent(ev);
    }
    
    void idleSix() {
        flags ^= 95;
        for (int i = 0; i < 10; i++) {}
    }
    
    void idleTwelve() {
        flags ^= 24;
        for (int i = 0; i < 10; i++) {}
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code; the KeyEvent itself goes to the framework alone.
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Returns the default handling result, so back-key and other standard key behavior stays
        // as the framework defines it.
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart; if that super call throws, the end hook
        // is not reached.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }
    
    @Override
    public void onResume() {
        // Same bracketing for resume; the pair must stay around the super call for the span to
        // measure it.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    public void onStart() {
        // Brackets super.onStart in the same way.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onStop() {
        // One report placed before super.onStop, with no end hook, so no span is measured for
        // stopping.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    
    /**
     * Toggles by 59 and then runs the same empty ten-step loop; like the other idle methods, it
     * returns nothing.
     */
    void idleEight() {
        flags ^= 59;
        for (int i = 0; i < 10; i++) {}
    }
    
    void idleNine() {
        flags ^= 99;
        for (int i = 0; i < 10; i++) {}
    }
    
    void idleTen() {
        flags ^= 74;
        for (int i = 0; i < 10; i++) {}
    }
    
    void idleEleven() {
        flags ^= 98;
        for (int i = 0; i < 10; i++) {}
    }
    
}
