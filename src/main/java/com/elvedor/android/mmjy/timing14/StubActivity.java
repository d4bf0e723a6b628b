/*
 * An Android Activity that, in onCreate, sets its content from a layout resource. Each lifecycle
 * and input callback it overrides is wrapped in calls to the NBS instrumentation classes. Create,
 * start, restart and resume each pair a Begin call before the super call with an End call after
 * it. onStop makes a single call before super. Touch and key events are reported before normal
 * dispatch. The remaining instance methods XOR constants into digestValue and do clock
 * comparisons, Date creation, wrapped throws or empty loops, while static greet methods only print
 * Hello.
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
public class StubActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order. After onCreate (24) it holds 24. sampleStamp and
     * currentTimestamp (82), and tickLoop and recordTimestamp (48), cancel in pairs.
     */
    private int digestValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	  // The Begin call runs before super.onCreate and the End call after setContentView. The
    	  // span between them therefore covers both the framework's create work and layout
    	  // inflation.
    	  NBSAppInstrumentation.activityCreateBeginIns(this);
    	
    	digestValue ^= 24;
        // Runs before setContentView so the base Activity finishes its own create setup before the
        // view hierarchy is installed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_vpfere4);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @SuppressWarnings("unused")
	public static void greetAccount(String[] args)
    {
       System.out.println("Hello");
    }

    Date obtainDate()
    {
        digestValue ^= 5;;
        return new java.util.Date();
    }

    /**
     * Takes a baseline clock reading, then a separate reading for each test, so the < and ==
     * branches compare different instants. With startTime 2000 and later reads of 2000 then 2001,
     * neither test passes and the forward message prints.
     */
    void inspectClockWindow()
    {
        digestValue ^= 11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed. If this
     * runs on the main thread and nothing catches it, the app process ends. digestValue has
     * already been XORed with 80.
     */
    void escalateAppFault()
    {
        digestValue ^= 80;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unused")
	public static void greetProfile(String[] args)
    {
       System.out.println("Hello");
    }

    void propagateAppFault()
    {
        digestValue ^= 79;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate()
    {
        digestValue ^= 100;;
        return new java.util.Date();
    }

    @SuppressWarnings("unused")
	public static void greetMentor(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * The for header ends in a semicolon, giving ten empty iterations. The XOR is the only lasting
     * effect.
     */
    void coolLoop()
    {
        digestValue ^= 34;
       for (int i = 0; i < 10; i++);
    }

    Date captureTimestamp()
    {
        digestValue ^= 50;;
        return new java.util.Date();
    }

    /**
     * Returns a new Date at the current instant after XORing 84. Each call creates its own object.
     */
    Date currentDate()
    {
        digestValue ^= 84;;
        return new java.util.Date();
    }

    void waitCycles()
    {
        digestValue ^= 49;
       for (int i = 0; i < 10; i++);
    }

    Date sampleStamp()
    {
        digestValue ^= 82;;
        return new java.util.Date();
    }

    void stallLoop()
    {
        digestValue ^= 7;
       for (int i = 0; i < 10; i++);
    }

    void pollLoop()
    {
        digestValue ^= 73;
       for (int i = 0; i < 10; i++);
    }

    @SuppressWarnings("unused")
	public static void greetNeighbor(String[] args)
    {
       System.out.println("Hello");
    }

    void raiseAppFault()
    {
        digestValue ^= 20;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date produceDate()
    {
        digestValue ^= 98;;
        return new java.util.Date();
    }

    @SuppressWarnings("unused")
	public static void greetTutor(String[] args)
    {
       System.out.println("Hello");
    }

    void signalAppFault()
    {
        digestValue ^= 44;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 82 matches sampleStamp, so one call of each restores digestValue.
     */
    Date currentTimestamp()
    {
        digestValue ^= 82;;
        return new java.util.Date();
    }

    @SuppressWarnings("unused")
	public static void greetColleague(String[] args)
    {
       System.out.println("Hello");
    }

    /**
     * Same three-read clock comparison as inspectClockWindow, using constant 35.
     */
    void compareClockState()
    {
        digestValue ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickLoop()
    {
        digestValue ^= 48;
       for (int i = 0; i < 10; i++);
    }

    @SuppressWarnings("unused")
	public static void greetTeammate(String[] args)
    {
       System.out.println("Hello");
    }

    Date recordDate()
    {
        digestValue ^= 97;;
        return new java.util.Date();
    }

    void restLoop()
    {
        digestValue ^= 32;
       for (int i = 0; i < 10; i++);
    }

    Date recordTimestamp()
    {
        digestValue ^= 48;;
        return new java.util.Date();
    }

    @SuppressWarnings("unused")
	public static void greetLearner(String[] args)
    {
       System.out.println("Hello");
    }

    void idleLoop()
    {
        digestValue ^= 86;
       for (int i = 0; i < 10; i++);
    }

    void bubbleAppFault()
    {
        digestValue ^= 70;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of digestValue. args is never read, and the name is not main, so it
     * is no entry point.
     */
    @SuppressWarnings("unused")
	public static void greetRider(String[] args)
    {
       System.out.println("Hello");
    }

    void chainAppFault()
    {
        digestValue ^= 72;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase()
    {
        digestValue ^= 83;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    @SuppressWarnings("unused")
	public static void greetGroup(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
	public static void greetStudent(String[] args)
    {
       System.out.println("Hello");
    }

    @SuppressWarnings("unused")
	public static void greetVisitor(String[] args)
    {
       System.out.println("Hello");
    }

    void spinCycles()
    {
        digestValue ^= 21;
       for (int i = 0; i < 10; i++);
    }

    void yieldBriefly()
    {
        digestValue ^= 99;
       for (int i = 0; i < 10; i++);
    }

    /**
     * Wraps and rethrows like the other fault methods. The cause stays reachable through getCause.
     */
    void throwAppFault()
    {
        digestValue ^= 71;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes the event to NBSGestureInstrument first, then returns super's result unchanged, so
     * whether the touch counts as handled still depends only on the framework.
     */
    @Override   
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    
    /**
     * Reports the key code before normal handling and returns super's answer, so key behaviour
     * such as back navigation is not altered.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin runs before super.onRestart and End after it, bracketing the framework's restart work.
     * onResume and onStart below follow the same order.
     */
    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
      NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart(){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
      NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Unlike the other lifecycle overrides, this makes one call before super.onStop, with no
     * matching End call.
     */
    @Override
    public void onStop(){
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
