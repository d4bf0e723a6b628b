/*
 * Shows one layout in an Activity and reports its lifecycle steps, touch events and key presses to
 * the NetworkBench agent, either around or before the framework's own handling. Of its methods,
 * the Android framework calls only onCreate, the lifecycle overrides, dispatchTouchEvent and
 * onKeyDown. Each other instance method first flips bits of scrambleState with XOR, then prints,
 * loops, builds a Date or throws. The static printGreeting methods only print. XOR with a fixed
 * value undoes itself, so calling any one instance method twice leaves scrambleState as it was.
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
 * Marks the class as instrumented for the NetworkBench agent, which matches the explicit NBS calls
 * in the overrides below.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
   // Toggled by every method; never read.
   private int scrambleState;
 
  /**
   * The agent's begin and end calls wrap both superclass creation and layout inflation, so the
   * span it measures covers both; the XOR between them changes no view state.
   */
  @Override
    protected void onCreate(Bundle savedInstanceState)
    {
NBSAppInstrumentation.activityCreateBeginIns(this);
// Starting from the default 0, scrambleState becomes 88; a later throwFailure0 call would make it
// 88 ^ 43 = 115.
this.scrambleState = this.scrambleState ^ 88;
   {
        super.onCreate(savedInstanceState);
        // Inflates the resource layout as the whole content view, so any view lookups added later
        // must come after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_wzppcd3);
    }
// Runs only if super.onCreate and setContentView return normally; an exception in either skips
// this end call.
NBSAppInstrumentation.activityCreateEndIns();
}
  
  /**
   * Always ends in a RuntimeException whose cause is a checked Exception with the message
   * "Failed". The XOR runs first, so its change stays even though the call throws.
   */
  void throwFailure0()
  {
      this.scrambleState = this.scrambleState ^ 43;
     {
          try
          {
              throw new Exception("Failed");
          }
          catch (Exception e)
          {
              // Wrapping in RuntimeException lets the method leave out a throws clause; callers
              // can still reach the original exception through getCause().
              throw new RuntimeException(e);
          }
      }
  }
  
 /**
  * Picks one of three messages by comparing fresh clock reads with start. Each condition reads the
  * clock again, so if the first read equals start at 1000 and the second read is 1001, neither
  * earlier branch matches and the last message prints.
  */
 void checkClock1()
  {
      this.scrambleState = this.scrambleState ^ 17;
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
  * Being static, this method cannot touch scrambleState; it ignores args and prints the same fixed
  * line on every call.
  */
 public static void printGreeting2( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * Ignores args just as printGreeting2 does, so passing null has no effect.
  */
 public static void printGreeting3( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * The branch chosen depends only on the clock reads and never on scrambleState, which gets XOR 73
  * here.
  */
 void checkClock4()
  {
      this.scrambleState = this.scrambleState ^ 73;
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
  
 public static void printGreeting5( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * Throws as throwFailure0 does, after XOR 63; a caller that must continue has to catch
  * RuntimeException.
  */
 void throwFailure6()
  {
      this.scrambleState = this.scrambleState ^ 63;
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
  * Returns a new Date set to the current time in milliseconds; each call creates a separate
  * object, so changing one result leaves the others unchanged.
  */
 Date getDate7()

  {
      this.scrambleState = this.scrambleState ^ 15;
     {
          return new Date();
      }
  }
  
  /**
   * Two calls made in the same millisecond return equal dates, because Date stores time at
   * millisecond resolution.
   */
  Date getDate8()

  {
      this.scrambleState = this.scrambleState ^ 50;
     {
          return new Date();
      }
  }
  
 /**
  * XOR 30 is applied before the throw, so a scrambleState of 0 ends as 30 even though the call
  * fails.
  */
 void throwFailure9()
  {
      this.scrambleState = this.scrambleState ^ 30;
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
   * With XOR 28, a scrambleState of 88 becomes 68 before the date is returned.
   */
  Date getDate10()
  {
      this.scrambleState = this.scrambleState ^ 28;
     {
          return new Date();
      }
  }
  
 void checkClock12()
  {
      this.scrambleState = this.scrambleState ^ 63;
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
  
 void throwFailure13()
  {
      this.scrambleState = this.scrambleState ^ 48;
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
  
 public static void printGreeting14( String[] args)
  {
      System.out.println("Hello");
  }
  
 public static void printGreeting15( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * Calling this method (61) and checkClock12 (63) leaves scrambleState changed by 61 ^ 63 = 2.
  */
 void checkClock16()
  {
      this.scrambleState = this.scrambleState ^ 61;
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
  
 public static void printGreeting17( String[] args)
  {
      System.out.println("Hello");
  }
  
  Date getDate18()
  {
      this.scrambleState = this.scrambleState ^ 49;
     {
          return new Date();
      }
  }
  
 /**
  * Any statement after a call to this method in the same block is skipped unless the caller
  * catches the RuntimeException.
  */
 void throwFailure19()
  {
      this.scrambleState = this.scrambleState ^ 26;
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
  
 public static void printGreeting20( String[] args)
  {
      System.out.println("Hello");
  }
  
  Date getDate21()
  {
      this.scrambleState = this.scrambleState ^ 58;
     {
          return new Date();
      }
  }
  
  /**
   * Two calls in a row cancel out in scrambleState, since 86 ^ 86 = 0.
   */
  Date getDate22()
  {
      this.scrambleState = this.scrambleState ^ 86;
     {
          return new Date();
      }
  }
  
 void throwFailure23()
  {
      this.scrambleState = this.scrambleState ^ 24;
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
  
 void checkClock24()
  {
      this.scrambleState = this.scrambleState ^ 13;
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
  
 public static void printGreeting25( String[] args)
  {
      System.out.println("Hello");
  }
  
 void checkClock26()
  {
      this.scrambleState = this.scrambleState ^ 44;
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
  
 public static void printGreeting28( String[] args)
  {
      System.out.println("Hello");
  }
  
 /**
  * XOR 39, then the same thrown wrapper as the other throwFailure methods.
  */
 void throwFailure29()
  {
      this.scrambleState = this.scrambleState ^ 39;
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
  
 void throwFailure31()
  {
      this.scrambleState = this.scrambleState ^ 56;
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
  
 void checkClock32()
  {
      this.scrambleState = this.scrambleState ^ 65;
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
  
 public static void printGreeting34( String[] args)
  {
      System.out.println("Hello");
  }
  
 public static void printGreeting36( String[] args)
  {
      System.out.println("Hello");
  }
  
 void checkClock37()
  {
      this.scrambleState = this.scrambleState ^ 12;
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
  
  Date getDate39()
  {
      this.scrambleState = this.scrambleState ^ 68;
     {
          return new Date();
      }
  }
  
   /**
    * Runs an empty loop ten times, with i going from 0 to 9; the only change it leaves behind is
    * XOR 42.
    */
   void spin30()

  {
      this.scrambleState = this.scrambleState ^ 42;
     {
          for (int i = 0; i < 10; i++) {
          }
      }
  }
  
  /**
   * Reports the event to the agent first, then returns the superclass result unchanged, so touch
   * handling works as in a plain Activity.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
      NBSGestureInstrument.dispatchTouchEvent(event);
      return super.dispatchTouchEvent(event);
  }
  
   /**
    * The same ten-pass empty loop as spin30, with XOR 99.
    */
   void spin33()
  {
      this.scrambleState = this.scrambleState ^ 99;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin27()
  {
      this.scrambleState = this.scrambleState ^ 49;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin11()
  {
      this.scrambleState = this.scrambleState ^ 23;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin38()
  {
      this.scrambleState = this.scrambleState ^ 43;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
   void spin35()
  {
      this.scrambleState = this.scrambleState ^ 81;
     {
          for (int i = 0; i < 10; i++)
              ;
      }
  }
  
  /**
   * Reports only the key code; the KeyEvent goes to the superclass, whose return value decides
   * whether the key counts as handled.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, event);
  }
  
/**
 * Begin and end calls wrap only super.onRestart, so the agent times just that step.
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
	// Reports once, before super.onStop, with no matching end call.
	NBSAppInstrumentation.activityStop(this);
	super.onStop();
}}
