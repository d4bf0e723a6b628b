/*
 * Defines an Android screen that shows a single layout and reports its lifecycle, touch and key
 * events through the NBS instrumentation classes. It also carries a set of self-contained helper
 * methods. Android drives the overrides: onCreate inflates the layout, then onStart, onResume,
 * onStop and onRestart fire as the screen is shown, hidden and reopened. Each override wraps the
 * superclass call in the matching instrumentation hooks. The helpers follow TimeHelper's shapes:
 * always-throwing wrappers, fresh Date getters, three-read clock comparisons, empty ten-step loops
 * and static Hello printers. Every instance helper, plus onCreate, XORs activityChecksum with its
 * own constant, which is the only state the class keeps.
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

/**
 * Marked with NBSInstrumented. The overridden callbacks below make the NBSAppInstrumentation,
 * NBSGestureInstrument and NBSActionInstrumentation calls themselves, each placed around the
 * superclass call.
 */
@NBSInstrumented
public class BlankActivity extends Activity
{
    // Toggled by every method; never read.
    private int activityChecksum;
    
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The XOR runs first, so it persists even though the method never returns. Its constant 0x14
     * matches reportClockState, so one call of each cancels.
     */
    void throwError()
    {
        activityChecksum = activityChecksum ^ 0x14;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    public static void printHello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    /**
     * Uses 0x3E, the same constant as compareClockTicks, so the two undo each other on
     * activityChecksum.
     */
    void raiseError()
    {
        activityChecksum = activityChecksum ^ 0x3E;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void throwWrapped()
    {
        activityChecksum = activityChecksum ^ 0x33;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns a newly built Date at the current wall-clock time on every call; no instance is
     * shared between calls.
     */
    Date getCurrentDate()
    {
        activityChecksum = activityChecksum ^ 0x0D;
        return new Date();        
    }
    
    void raiseFailure()
    {
        activityChecksum = activityChecksum ^ 0x3A;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    Date getNowDate()
    {
        activityChecksum = activityChecksum ^ 0x53;
        return new Date();        
    }
    
    void rethrowFailure()
    {
        activityChecksum = activityChecksum ^ 0x22;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void failWithWrap()
    {
        activityChecksum = activityChecksum ^ 0x0E;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    /**
     * Shares 0x05 with failNow. Calling both, even though each throws, leaves activityChecksum as
     * before, because each XOR runs before its throw.
     */
    void abortWithError()
    {
        activityChecksum = activityChecksum ^ 0x05;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The equality test reads the clock a third time. For example, with time = 500, a second read
     * of 500 skips the "travelling" branch, and a third read of 501 then prints "moving forward".
     * "Time travelling" needs the wall clock to move backwards between reads.
     */
    void checkClockSkew()
    {
        activityChecksum = activityChecksum ^ 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Static and ignores args, so null or empty arrays behave the same; it never touches
     * activityChecksum.
     */
    public static void greetUser(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void showHello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    void checkTimeOrder()
    {
        activityChecksum = activityChecksum ^ 0x1B;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void crashWithError()
    {
        activityChecksum = activityChecksum ^ 0x4C;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void failNow()
    {
        activityChecksum = activityChecksum ^ 0x05;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void reportTimeDrift()
    {
        activityChecksum = activityChecksum ^ 0x2B;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void compareClockTicks()
    {
        activityChecksum = activityChecksum ^ 0x3E;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void printTimeOrder()
    {
        activityChecksum = activityChecksum ^ 0x5C;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public static void displayHello(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void announceHello(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void welcomeUser(final String[] args)
    {
        System.out.println("Hello");
    }
    
    /**
     * Same three-read comparison as checkClockSkew, differing only in the XOR constant, so its
     * printed message can vary from call to call with clock timing.
     */
    void checkTimeMonotonic()
    {
        activityChecksum = activityChecksum ^ 0x32;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void wrapFailure()
    {
        activityChecksum = activityChecksum ^ 0x4A;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void signalFailure()
    {
        activityChecksum = activityChecksum ^ 0x07;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    void propagateFailure()
    {
        activityChecksum = activityChecksum ^ 0x47;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Gives a fresh Date per call, like getCurrentDate, but with its own XOR constant.
     */
    Date getTodayDate()
    {
        activityChecksum = activityChecksum ^ 0x15;
        return new Date();        
    }
    
    void logTimeStatus()
    {
        activityChecksum = activityChecksum ^ 0x21;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Prints Hello regardless of args and has no effect on activity state.
     */
    public static void hello(final String[] args)
    {
        System.out.println("Hello");
    }
    
    void reportClockState()
    {
        activityChecksum = activityChecksum ^ 0x14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date getClockDate()
    {
        activityChecksum = activityChecksum ^ 0x0A;
        return new Date();        
    }
    
    void failTwice()
    {
        activityChecksum = activityChecksum ^ 0x31;
        try
        {
             throw new Exception("Failed");
        }
        catch (final Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }
    public static void echoHello(final String[] args)
    {
        System.out.println("Hello");
    }
    public static void greet(final String[] args)
    {
        System.out.println("Hello");
    }
    
    void checkTimeFlow()
    {
        activityChecksum = activityChecksum ^ 0x3F;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void printTimeState()
    {
        activityChecksum = activityChecksum ^ 0x49;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) 
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) 
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Reports every touch event to NBSGestureInstrument before normal dispatch. The return value
     * is always that of super.dispatchTouchEvent, so the gesture hook does not decide whether the
     * event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten empty iterations. Only the XOR with 0x04 has an effect.
     */
    void spinTen()
    {
        activityChecksum = activityChecksum ^ 0x04;
        int i;
        for (i = 0; i < 10; i++) { }            
    }

    /**
     * Only keyCode is passed to the instrumentation; the KeyEvent goes just to super.onKeyDown,
     * whose result is returned unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode,event);
    }

    /**
     * The begin hook runs before super.onCreate and the end hook after setContentView, so the
     * instrumented span covers superclass setup and layout inflation. setContentView must follow
     * super.onCreate, as Activity requires, and the XOR in between has no effect on the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        activityChecksum = activityChecksum ^ 0x02;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_tvdtec2);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Android calls this when a stopped screen comes back, before onStart. The begin and end hooks
     * bracket only the superclass work.
     */
    @Override
    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * Runs each time the screen returns to the foreground, after onStart. The hooks bracket
     * super.onResume.
     */
    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * Runs after onCreate or onRestart and before onResume, with begin and end hooks around
     * super.onStart.
     */
    @Override
    public void onStart()
    {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Unlike the other lifecycle callbacks, stop has a single instrumentation call made before
     * super.onStop, with no matching end hook.
     */
    @Override
    public void onStop()
    {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Ten empty iterations whose only effect is XOR with 0x0C.
     */
    void spinLoop()
    {
        activityChecksum = activityChecksum ^ 0x0C;
        int i;
        for (i = 0; i < 10; i++) { }            
    }

    /**
     * Same empty ten-step loop; XOR with 0x18 is the only change it makes.
     */
    void holdTen()
    {
        activityChecksum = activityChecksum ^ 0x18;
        int i;
        for (i = 0; i < 10; i++) { }            
    }
}
