/*
 * Shows one layout in an Activity and reports lifecycle steps, touch events and key presses to the
 * NetworkBench agent, built like FillerActivity but with a different layout resource and different
 * XOR constants. The framework calls only onCreate, the lifecycle overrides, dispatchTouchEvent
 * and onKeyDown. Each other instance method first XORs scrambleState with a constant and then
 * prints, loops, returns a Date or throws. Several methods share a constant, so calling both
 * members of such a pair leaves scrambleState as it was.
 */
package com.elvedor.android.mmjy.timing18;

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
 * Marks the class for the NetworkBench agent, which matches the explicit NBS calls in the
 * overrides.
 */
@NBSInstrumented
public class PaddingActivity extends Activity {
   // Toggled by every method; never read.
   private int scrambleState;
 
  /**
   * Creation and layout inflation both run between the agent's begin and end calls, so its
   * measured span covers them.
   */
  @Override
    protected void onCreate(Bundle savedInstanceState)
    {
NBSAppInstrumentation.activityCreateBeginIns(this);
// Starting from the default 0, scrambleState becomes 54; a checkClock0 call after it would give 54
// ^ 7 = 49.
this.scrambleState = this.scrambleState ^ 54;
   {
        super.onCreate(savedInstanceState);
        // Inflates a different layout resource from FillerActivity's, and it becomes the whole
        // content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_xgxqeg6);
    }
// Skipped if super.onCreate or setContentView throws, so that begin call gets no end.
NBSAppInstrumentation.activityCreateEndIns();
}
  
   /**
    * The first fresh clock read is tested with < and the second with ==. If the clock steps back
    * between start and the first read, the first message prints; otherwise a second read that
    * differs from start falls through to the last message.
    */
   void checkClock0()
  {
      this.scrambleState = this.scrambleState ^ 7;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
   /**
    * Same clock comparison with XOR 19; the message printed never depends on scrambleState.
    */
   void checkClock1()
  {
      this.scrambleState = this.scrambleState ^ 19;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
   /**
    * Always throws a RuntimeException wrapping a checked Exception with the message "Failed"; XOR
    * 92 has already been applied.
    */
   void throwFailure2()
  {
      this.scrambleState = this.scrambleState ^ 92;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              // The wrapped exception stays reachable through getCause().
              throw new RuntimeException(e);
          }
      }
  }
  
   /**
    * XOR 74 here; calling this method together with spin21 (also 74) leaves scrambleState
    * unchanged.
    */
   void checkClock4()
  {
      this.scrambleState = this.scrambleState ^ 74;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 /**
  * Static, so it leaves scrambleState alone; args is ignored.
  */
 public static void printGreeting5( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * XOR 67 and then the same thrown wrapper; code after a call runs only if the caller catches.
  */
 void throwFailure7()
  {
      this.scrambleState = this.scrambleState ^ 67;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              throw new RuntimeException(e);
          }
      }
  }
  
 void throwFailure8()
  {
      this.scrambleState = this.scrambleState ^ 64;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              throw new RuntimeException(e);
          }
      }
  }
  
  /**
   * Returns a new Date for the current millisecond after XOR 87.
   */
  Date getDate10()
  {
      this.scrambleState = this.scrambleState ^ 87;
     {
          return new Date();
      }
  }
  
 /**
  * Calling this method (43) after onCreate (54) leaves 54 ^ 43 = 29.
  */
 void checkClock11()
  {
      this.scrambleState = this.scrambleState ^ 43;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 public static void printGreeting13( String[] args)
  {
      System.out.println("Hello");
  }
  
 public static void printGreeting15( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * XOR 96 stays even though the method always throws.
  */
 void throwFailure16()
  {
      this.scrambleState = this.scrambleState ^ 96;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              throw new RuntimeException(e);
          }
      }
  }
  
  /**
   * getDate17 and getDate25 both XOR with 92, so calling one after the other restores
   * scrambleState.
   */
  Date getDate17()
  {
      this.scrambleState = this.scrambleState ^ 92;
     {
          return new Date();
      }
  }
  
 void checkClock18()
  {
      this.scrambleState = this.scrambleState ^ 78;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 /**
  * Uses 23, the same value as spin30, so calling that pair cancels out.
  */
 void checkClock19()
  {
      this.scrambleState = this.scrambleState ^ 23;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 /**
  * checkClock20 and checkClock38 both use 86, so calling both leaves scrambleState unchanged.
  */
 void checkClock20()
  {
      this.scrambleState = this.scrambleState ^ 86;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 public static void printGreeting23( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * The largest constant here, 100, is applied before the throw.
  */
 void throwFailure24()
  {
      this.scrambleState = this.scrambleState ^ 100;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              throw new RuntimeException(e);
          }
      }
  }
  
  Date getDate25()
  {
      this.scrambleState = this.scrambleState ^ 92;
     {
          return new Date();
      }
  }
  
 /**
  * Uses 14, the same value as spin31.
  */
 void checkClock26()
  {
      this.scrambleState = this.scrambleState ^ 14;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 public static void printGreeting29( String[] args)
  {
      System.out.println("Hello");
  }
  
 public static void printGreeting32( String[] args)
  {
      System.out.println("Hello");
  }
  
  /**
   * Each call gives a new Date object, so two results can be compared without sharing state.
   */
  Date getDate33()
  {
      this.scrambleState = this.scrambleState ^ 63;
     {
          return new Date();
      }
  }
  
 public static void printGreeting35( String[] args)
  {
      System.out.println("Hello");
  }
  
 void checkClock36()
  {
      this.scrambleState = this.scrambleState ^ 70;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
 /**
  * XOR 50, then throws like the other throwFailure methods.
  */
 void throwFailure37()
  {
      this.scrambleState = this.scrambleState ^ 50;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              throw new RuntimeException(e);
          }
      }
  }
  
 void checkClock38()
  {
      this.scrambleState = this.scrambleState ^ 86;
     {
          long start = System.currentTimeMillis();
          if (System.currentTimeMillis() < start)
              System.out.println("Time travelling, woo hoo!");
          else if (System.currentTimeMillis() == start)
              System.out.println("Time stood still!");
          else
              System.out.println("Ok, time still moving forward");
      }
  }
  
  /**
   * XOR 17 and then the current time; two calls in the same millisecond return equal dates.
   */
  Date getDate39()
  {
      this.scrambleState = this.scrambleState ^ 17;
     {
          return new Date();
      }
  }
  
   /**
    * Runs an empty ten-pass loop; i disappears afterwards, so XOR 92 is the only change left
    * behind. After onCreate, 54 ^ 92 = 106.
    */
   void spin3()
  {
      this.scrambleState = this.scrambleState ^ 92;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin27()
  {
      this.scrambleState = this.scrambleState ^ 59;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin9()
  {
      this.scrambleState = this.scrambleState ^ 35;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
  /**
   * Reports the touch to the agent, then returns the superclass result unchanged, so dispatch
   * works as in a plain Activity.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
      NBSGestureInstrument.dispatchTouchEvent(event);
      return super.dispatchTouchEvent(event);
  }
  
   void spin34()
  {
      this.scrambleState = this.scrambleState ^ 82;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin12()
  {
      this.scrambleState = this.scrambleState ^ 16;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin28()
  {
      this.scrambleState = this.scrambleState ^ 90;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
  /**
   * Only the key code reaches the agent; the superclass's return value decides whether the key is
   * handled.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, event);
  }
  
/**
 * Begin and end calls wrap super.onRestart, so the agent times only that step.
 */
@Override
public void onRestart() {
	NBSAppInstrumentation.activityRestartBeginIns(this);
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}@Override
public void onResume() {
	// Uses the same begin/end wrapping for onResume.
	NBSAppInstrumentation.activityResumeBeginIns(this);
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}@Override
public void onStart() {
	// Uses the same begin/end wrapping for onStart.
	NBSAppInstrumentation.activityStartBeginIns(this);
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}@Override
public void onStop() {
	// A single report before super.onStop, with no end call after it.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}
  
   /**
    * Runs the same empty loop with XOR 52; 52 ^ 52 = 0, so a second call undoes the first.
    */
   void spin14()
  {
      this.scrambleState = this.scrambleState ^ 52;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin31()
  {
      this.scrambleState = this.scrambleState ^ 14;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin22()
  {
      this.scrambleState = this.scrambleState ^ 44;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin30()
  {
      this.scrambleState = this.scrambleState ^ 23;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin6()
  {
      this.scrambleState = this.scrambleState ^ 28;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   /**
    * Runs ten empty passes with XOR 74, which pairs with checkClock4's constant.
    */
   void spin21()
  {
      this.scrambleState = this.scrambleState ^ 74;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
}
