/*
 * Shows one screen: onCreate inflates a layout resource, and the lifecycle, touch and key
 * callbacks each pass control to the NBS instrumentation classes and also defer to the Activity
 * superclass. Around those callbacks sit helper methods that XOR a constant into the per-instance
 * checksum field and then return a new Date, print a clock comparison, throw a wrapped exception
 * or run an empty ten-step loop. Among the framework callbacks only onCreate changes checksum, so
 * after creation it holds 34 until a helper is called.
 */
package com.elvedor.android.timing;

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
 * The class calls the NBS begin and end hooks itself from each overridden lifecycle method below.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
       /**
        * Starts at 0 for each new activity instance and changes only by XOR. Example: onCreate
        * makes it 34, then checkClockStep gives 34^43=9.
        */
       private int checksum;

    @Override
      protected      void      onCreate(      Bundle            savedInstanceState  )              {
      // The begin hook runs before super.onCreate and the end hook after setContentView, so the
      // span between them covers both superclass creation and layout inflation.
      NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 34;                                       
                                      super.onCreate(savedInstanceState)                                           ;
                                               setContentView(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_idomig6                 )               ;
             NBSAppInstrumentation.activityCreateEndIns();                                      }
     void checkClockStep() {
        checksum ^= 43;
         // The two comparisons below each take a new clock reading, so the message reflects two
         // separate samples against start rather than one.
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }     void raiseCrash() {
        checksum ^= 14;
         // The checked Exception is wrapped at once, so the method always ends with a
         // RuntimeException whose cause carries the message "Failed"; the XOR above is not undone.
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    /**
     * Returns a new Date set to the current time on every call after toggling checksum.
     */
    Date currentStamp() {
        checksum ^= 53;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 99;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }     void throwFault() {
        checksum ^= 69;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    void checkClockPulse() {
        checksum ^= 79;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }     void raiseBreak() {
        checksum ^= 76;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

     Date stampPrior()       {
         checksum ^= 47; 
         return new Date();
     }

     void checkClockBeat() {
        checksum ^= 35;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

    void raiseHalt() {
        checksum ^= 28;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    /**
     * Static and instance-free; args is ignored, so a null array is accepted.
     */
    public static void printHello(String[] args)  {System.out.println("Hello" ); }

     Date stampNow()       {
         checksum ^= 11; 
         return new Date();
     }

     Date stampAlt()       {
         checksum ^= 29; 
         return new Date();
     }

    public static void printWave(String[] args)  {System.out.println("Hello" ); }

    public static void printGreet(String[] args)  {System.out.println("Hello" ); }

     Date stampNext()       {
         checksum ^= 57; 
         return new Date();
     }

    void checkClockTock() {
        checksum ^= 83;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }     Date stampLast()       {
         // Uses 57 like stampNext, so one call of each leaves checksum unchanged.
         checksum ^= 57; 
         return new Date();
     }

    void raiseStop() {
        checksum ^= 74;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

     Date stampFirst()       {
         checksum ^= 44; 
         return new Date();
     }

    void raiseEnd() {
        checksum ^= 98;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    public static void printIntro(String[] args)  {System.out.println("Hello" ); }

    public static void printOutro(String[] args)  {System.out.println("Hello" ); }

     void checkClockHold() {
        checksum ^= 70;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

    Date stampMid() {
        checksum ^= 12;
        return new Date();
    }

    Date stampEdge() {
        checksum ^= 63;
        return new Date();
    }

    void checkClockSync() {
        // Same constant 98 as raiseEnd; the pair cancels out in checksum.
        checksum ^= 98;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

    Date stampRound() {
        checksum ^= 35;
        return new Date();
    }

     void checkClockWarp() {
        checksum ^= 32;
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

      void idleFirst()     {
          checksum ^= 59; 
        // The loop has no body and a local counter, so only the XOR above persists.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }
        @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the gesture instrument first; the return value comes solely from
        // super.dispatchTouchEvent, so whether the touch counts as handled is decided by the
        // superclass.
        NBSGestureInstrument .dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);}
      void idleSecond()     {
          checksum ^= 48; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleThird()     {
          checksum ^= 82; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleFourth()     {
          checksum ^= 18; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleFifth()     {
          // idleThird also uses 82, so calling both leaves checksum where it was.
          checksum ^= 82; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleSixth()     {
          checksum ^= 75; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleSeventh()     {
          checksum ^= 88; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleEighth()     {
          checksum ^= 71; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the instrumentation; the KeyEvent and the returned handled
        // flag belong to the superclass call.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

      @Override
      public     void     onRestart()                {
      // Begin and end hooks bracket super.onRestart so the span measures the superclass restart;
      // onResume and onStart repeat the same pattern.
      NBSAppInstrumentation.activityRestartBeginIns(this);
         	                super.onRestart();
   NBSAppInstrumentation.activityRestartEndIns();	                                                }

                    @Override
                    public void onResume() {
  NBSAppInstrumentation.activityResumeBeginIns(this);
                     	                super.onResume();
                        
   NBSAppInstrumentation.activityResumeEndIns();	                                                    }

                      @Override
                      public void onStart() {
   NBSAppInstrumentation.activityStartBeginIns(this);
                       	                super.onStart();
                            
    NBSAppInstrumentation.activityStartEndIns();	                                                    }

                          @Override
                          public void onStop() {
  // Unlike the other lifecycle callbacks, onStop makes a single instrumentation call, placed
  // before super.onStop, with no matching end call.
  NBSAppInstrumentation.activityStop(this);
                           	                super.onStop();
                                                            }

      void idleNinth()     {
          checksum ^= 23; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }
      void idleZero()     {
          checksum ^= 5; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleEleventh()     {
          // With checksum at 34 after onCreate, idleZero gives 34^5=39 and idleEleventh then gives
          // 39^95=120.
          checksum ^= 95; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }
}
