/*
 * Sets up one screen: onCreate inflates a layout, and the lifecycle, touch and key overrides wrap
 * each call to the Activity superclass with NBS instrumentation calls. The helper methods share
 * one int field, state. Each helper toggles state by XOR with its own fixed mask, then does one of
 * four things: prints the result of a clock comparison, returns a new Date, throws a wrapped
 * exception or runs an empty loop. The static print methods ignore their arguments and touch no
 * shared state, and nothing enforces an order among the helpers.
 */
package com.elvedor.android.mmjy.timing8;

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
	
	/**
	 * Starts at 0 and changes only through XOR toggles. XOR is self-inverse and order-independent,
	 * so the value depends only on which masks were applied an odd number of times; 0x31 then 0x12
	 * gives 0x23 in either order.
	 */
	private int state;
	
   @Override
   protected void onCreate(Bundle savedInstanceState) {
   	NBSAppInstrumentation.activityCreateBeginIns(this);
       // On a fresh instance this moves state from 0 to 0x31, before the superclass does any work.
       state ^= 0x31;
       super.onCreate(savedInstanceState);
      // The content view is set only after super.onCreate has run, which Activity requires.
      this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_jfzkfl11);
      // The end marker comes after setContentView, so layout inflation falls inside the span
      // opened by the begin marker above.
      NBSAppInstrumentation.activityCreateEndIns();
   }
   
   /**
    * Static, so it cannot reach state; args is never read, and each call writes one line to
    * standard output.
    */
   public static void printHello(String[] args)
   {
   	System.out.println("Hello");
   }

   public static void printGreeting(String[] args)
   {
   	
   	System.out.println("Hello");
   }
   
   /**
    * Reads the clock three times: once into n1 and once for each comparison, so the two branches
    * test different instants against n1.
    */
   void checkClock() {
       state ^= 0x12;
       long n1 = System.currentTimeMillis();
       // Example: n1 = 1000 and this read also gives 1000, so the test fails; if the next read
       // gives 1001, the equality fails too and the else branch prints, even though this read
       // matched n1.
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   /**
    * Each call builds a new Date at the current time, so two calls never return the same object.
    */
   Date getStamp() {
       state ^= 0x15;
       return new Date();
   }
   
   Date getDateNow() {
       state ^= 0x51;
       return new Date();
   }
   public static void printHi(String[] args)
   {
   	System.out.println("Hello");
   }

   public static void sayGreeting(String[] args)
   {
   	System.out.println("Hello");
   }
   
   /**
    * Always ends by throwing; state is toggled before the throw, so the change remains even though
    * the caller only sees the exception.
    */
   void throwFailure() {
       state ^= 7;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           // Wraps the checked Exception as the cause of an unchecked RuntimeException, so no
           // throws clause is needed; callers reach the message Failed through getCause().
           throw new RuntimeException(e);
       } 
   }
   
   Date getNow() {
       state ^= 0x3c;
       return new Date();
   }
   
   void raiseError() {
       state ^= 0xa;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   void triggerFailure() {
       state ^= 0x53;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   /**
    * Uses the same mask 0x3e as forceFailure, so one call of each leaves state as it was: x ^ 0x3e
    * ^ 0x3e = x.
    */
   Date getCurrentDate() {
       state ^= 0x3e;
       return new Date();
   }
   
   Date getSnapshot() {
       state ^= 0x64;
       return new Date();
   }
   public static void printHelloMessage(String[] args)
   {
   	System.out.println("Hello");
   }

   public static void printHelloText(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void forceFailure() {
       state ^= 0x3e;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   void verifyClock() {
       state ^= 0x12;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void failWithError() {
       state ^= 0x42;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   Date getTimeValue() {
       state ^= 0x14;
       return new Date();
   }
   
   void abortOperation() {
       state ^= 0x46;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   Date getTickTime() {
       state ^= 0x59;
       return new Date();
   }
   public static void writeHello(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void failWithException() {
       state ^= 0x42;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   Date getCreationDate() {
       state ^= 0x14;
       return new Date();
   }
   
   Date getInstant() {
       state ^= 0x29;
       return new Date();
   }
   
   public static void logHello(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void compareClock() {
       state ^= 3;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void checkElapsed() {
       state ^= 0x48;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void checkTimeDirection() {
       state ^= 0x5c;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void inspectClock() {
       state ^= 1;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   public static void announceHello(String[] args)
   {
   	System.out.println("Hello");
   }
   
   Date getClockDate() {
       state ^= 2;
       return new Date();
   }
   
   /**
    * The loop body is empty and n is local, so nothing survives the ten iterations; the XOR with
    * 0x24 is the only lasting effect.
    */
   void spinWait() {
       state ^= 0x24;
       for(int n = 0; n < 10; n++);
   }
   
@Override  
public boolean dispatchTouchEvent(MotionEvent event) {
    // The gesture instrumentation sees the event first; the value returned is whatever the
    // superclass dispatch reports.
    NBSGestureInstrument.dispatchTouchEvent(event);  
    return super.dispatchTouchEvent(event);  
}
   
   void idleLoop() {
       state ^= 3;
       for(int n = 0; n < 10; n++);
   }
   
   void pause() {
       state ^= 0x18;
       for(int n = 0; n < 10; n++);
   }
   
   void delay() {
       state ^= 0x5c;
       for(int n = 0; n < 10; n++);
   }
@Override  
public boolean onKeyDown(int keyCode, KeyEvent event) {  
	// Only keyCode reaches the instrumentation; the event itself and the consumed flag pass
	// through super unchanged.
	NBSActionInstrumentation.onKeyDownAction(keyCode);  
    return super.onKeyDown(keyCode, event);  
}
@Override
public void onRestart() {
	// Restart, start and resume all keep the begin, super, end order, so the framework's work sits
	// inside each measured span.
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
@Override
public void onStop() {
	// Stop gets a single instrumentation call, made before super.onStop, instead of a begin and
	// end pair.
	NBSAppInstrumentation.activityStop(this);  
	super.onStop();
}
   
   void busyWait() {
       state ^= 0x43;
       for(int n = 0; n < 10; n++);
   }
   
   void idleWait() {
       state ^= 0x5a;
       for(int n = 0; n < 10; n++);
   }
   
   void spin() {
       state ^= 0xf;
       for(int n = 0; n < 10; n++);
   }
   
   /**
    * Mask 0x18 matches pause, so calling pause and stall once each restores state.
    */
   void stall() {
       state ^= 0x18;
       for(int n = 0; n < 10; n++);
   }
   
}
