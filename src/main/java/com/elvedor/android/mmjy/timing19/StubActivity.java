/*
 * Hosts one screen whose lifecycle, touch and key callbacks are wrapped by NBS instrumentation
 * calls around the framework's own handling. It also carries four shapes of small helper: ones
 * that return a fresh Date, ones that print which way the wall clock moved between reads, ones
 * that always throw an unchecked exception, and ones that run an empty ten-step loop. Every helper
 * first folds a fixed constant into the shared mixState field by XOR. Because XOR is its own
 * inverse, calling any helper an even number of times leaves mixState as it was.
 */
package com.elvedor.android.mmjy.timing19;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Date;

@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * Changed only by XOR with a per-method constant. From 0, onCreate (0x1A) then stampDate
     * (0x5B) gives 0x41, and running onCreate again gives 0x5B.
     */
    private int mixState;
 @Override
  protected void onCreate(Bundle savedInstanceState) {
// The begin hook runs before super.onCreate and the end hook runs after setContentView, so both
// framework setup and layout inflation fall between the pair. New setup that should be bracketed
// the same way belongs between them.
NBSAppInstrumentation.activityCreateBeginIns(this);
mixState = mixState ^ 0x1A;

    super.onCreate(savedInstanceState);
    // The layout id comes from the R class of com.elvedor.android, not this package, and is
    // checked at compile time, so renaming that layout breaks the build.
    setContentView(com.elvedor.android.R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_uowfui8);
NBSAppInstrumentation.activityCreateEndIns();
  }
     
    
    /**
     * Returns a new Date holding the current wall-clock time in milliseconds. Every call creates a
     * separate mutable object, so a caller can change its copy without affecting others.
     */
    Date stampDate() {
mixState = mixState ^ 0x5B;

        return new Date();
    }
    
    
        
    /**
     * Always ends by throwing. The XOR above runs first, so mixState changes even though the call
     * fails; from 0 it becomes 0x59.
     */
    void raiseError() 
    {
mixState = mixState ^ 0x59;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping lets a checked Exception leave a method that has no throws clause. The
            // caller gets a RuntimeException whose getCause() is the Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }
    
    
    void crashFast() 
    {
mixState = mixState ^ 0x1B;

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
     * Reads the clock once as a baseline and again for each comparison. It then prints exactly one
     * of three lines to standard output, depending on how the later reads relate to the baseline.
     */
    void checkTimeDirection()
    {
mixState = mixState ^ 0x55;

        long startTime = System.currentTimeMillis();
        // The equality test below makes a third read. So reads of 1000, 1000 and 1001 print the
        // forward message, even though this first test saw no change.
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
     * currentTimeMillis follows the wall clock, which can be set back by a time change. That is
     * the only way the first branch here can run.
     */
    void checkTimeStall()
    {
mixState = mixState ^ 0x3F;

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
     * Throws unconditionally. From a mixState of 0 it leaves 0x64 behind before the exception
     * propagates to the caller.
     */
    void throwWrapped() 
    {
mixState = mixState ^ 0x64;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    
    
    void failNow() 
    {
mixState = mixState ^ 0x38;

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
     * Behaves like stampDate apart from its constant. Two calls from 0 return two distinct Dates
     * and leave mixState at 0 again.
     */
    Date createDateNow() {
mixState = mixState ^ 0x46;

        return new Date();
    }
    
    
       /**
        * Static and independent of the activity. It never reads args, so null is accepted, and it
        * prints one line.
        */
       public static void sayHelloOne( String[] args) {
        System.out.println("Hello");
    }

       
       void checkTimeSkew()
       {
mixState = mixState ^ 0x3E;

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
        * Uses 0xB, the same constant as nowDate and snapshotDate. A caught call to this followed
        * by nowDate returns mixState to its earlier value, even though this one throws.
        */
       void failFastTwo() 
       {
mixState = mixState ^ 0xB;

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
        * With a baseline of 5000 and a next read of 4990, the first test succeeds and the backward
        * message prints. The remaining read is then skipped.
        */
       void checkTimeJump()
       {
mixState = mixState ^ 0x45;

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
       
       
       Date nowDate() {
mixState = mixState ^ 0xB;

        return new Date();
    }
    
    
    
    
    /**
     * Shares 0x21 with makeDate, so one call of each cancels out in mixState.
     */
    Date currentDate() {
mixState = mixState ^ 0x21;

        return new Date();
    }
    
    
    
    
    
    
    
    
        
    /**
     * After onCreate has left 0x1A, this throws with mixState at 0x32.
     */
    void abortRun() 
    {
mixState = mixState ^ 0x28;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    
    public static void sayHelloTwo( String[] args) {
        System.out.println("Hello");
    }
    
    
     Date makeDate() {
mixState = mixState ^ 0x21;

        return new Date();
    }
    
    
    
    void checkTimeDrift()
    {
mixState = mixState ^ 0x24;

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
    
    
     public static void sayHelloThree( String[] args) {
        System.out.println("Hello");
    }
     
     
     
     public static void sayHelloFour( String[] args) {
        System.out.println("Hello");
    }
     
     
     
     Date takeDate() {
mixState = mixState ^ 0x3;

        return new Date();
    }
     
     
    Date snapshotDate() {
mixState = mixState ^ 0xB;

        return new Date();
    }
    
    
    
    void crashRun() 
    {
mixState = mixState ^ 0x27;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    
    void checkTimeLoop()
    {
mixState = mixState ^ 0xE;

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
     
     
     
     void checkTimeMonotonic()
     {
mixState = mixState ^ 0x56;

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
     
     
     public static void sayHelloFive( String[] args) {
        System.out.println("Hello");
    }
     
     
     
     void signalFailure() 
     {
mixState = mixState ^ 0x4A;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
     
     
     
     
     void checkTimeOrder()
     {
mixState = mixState ^ 0x49;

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
     
     
     
     public static void sayHelloSix( String[] args) {
        System.out.println("Hello");
    }
     
     
     
     public static void sayHelloSeven( String[] args) {
        System.out.println("Hello");
    }
     
     
     void breakdown() 
     {
mixState = mixState ^ 0x9;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
     

     public static void sayHelloEight( String[] args) {
        System.out.println("Hello");
    }

     
     
     void checkTimeRound()
     {
mixState = mixState ^ 0x2E;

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
      * Apart from the XOR, runs ten empty iterations with no other effect and always returns
      * normally.
      */
     void busyWaitOne() {
mixState = mixState ^ 0x55;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     /**
      * Gives each touch event to the gesture hook first, then returns super's result unchanged.
      * Whether the event is consumed is decided only by normal dispatch.
      */
     @Override
public boolean dispatchTouchEvent(MotionEvent ev) {
	    NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
     
     
     
     void busyWaitTwo() {
mixState = mixState ^ 0x45;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     void busyWaitThree() {
mixState = mixState ^ 0x39;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     void busyWaitFour() {
mixState = mixState ^ 0x48;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
     
     
     
     /**
      * Passes just the key code to the action hook and then hands the key to the framework, so
      * default key handling and its return value are kept.
      */
     @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
     
     
     /**
      * The order must stay begin hook, super.onRestart, end hook, so that the framework's work
      * lies between the two calls.
      */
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
     public void onStart() {
       NBSAppInstrumentation.activityStartBeginIns(this);
           super.onStart();
           NBSAppInstrumentation.activityStartEndIns();
     }
  
  
    
  /**
   * Unlike the other lifecycle overrides, stop uses one hook, called before super.onStop, with no
   * matching end call.
   */
  @Override
     public void onStop() {
  	  NBSAppInstrumentation.activityStop(this);
         super.onStop();
     }
     
     
     
/**
 * 0x5C here and busyWaitOne's 0x55 differ in bits 0 and 3, so running both changes mixState by
 * 0x09 overall.
 */
void busyWaitFive() {
mixState = mixState ^ 0x5C;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
 
 void busyWaitSix() {
mixState = mixState ^ 0x35;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
 
 void busyWaitSeven() {
mixState = mixState ^ 0x16;

        for (int i=0; i<10; i++)
        {
            ;
        }
    }
}
