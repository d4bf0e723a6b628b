/*
 * An Android Activity that inflates a single layout in onCreate and otherwise passes lifecycle,
 * touch and key events to the platform. Each override brackets or precedes the superclass call
 * with NBS instrumentation calls. Create, restart, start and resume each get a begin call before
 * super and an end call after it; stop gets one call before super. The rest of the class mirrors
 * ClockChecks: helpers XOR constants into the private state field and then return a Date, compare
 * clock readings and print, throw a wrapped exception, or run an empty loop, with static greeting
 * printers. Only onCreate, among the lifecycle methods, touches state.
 */
package com.elvedor.android.mmjy.timing6;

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
 * The annotation is read by the NBS instrumentation library; the class adds no fields beyond
 * state.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
   /**
    * Every helper and onCreate XOR constants into this field; since XOR is its own inverse, the
    * order of calls never affects the final value, only which calls ran and how many times.
    */
   private int state;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The begin marker comes before super.onCreate and the end marker after setContentView, so
      // the bracketed span covers both superclass setup and layout inflation.
      NBSAppInstrumentation.activityCreateBeginIns(this);
      this.state ^= 95;
      // Android requires the superclass onCreate to run; it is placed before setContentView so the
      // window is set up before the layout is attached.
      super.onCreate(savedInstanceState);
      // The layout is looked up by its generated resource ID in R; inflating it here makes its
      // views available from this point on.
      this.setContentView(R.layout.mmjy_com_elvedor_android_mmjy_timing6_activity_placeholder);
      NBSAppInstrumentation.activityCreateEndIns();
   }

   /**
    * Same logic as the ClockChecks versions: the clock is read for startTime and then re-read in
    * each condition, so a reading equal to startTime in the first test can still be followed by a
    * later one in the second, giving the forward message.
    */
   void checkTimeDirection1() {
      this.state ^= 35;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * The XOR happens before the Date is built, so state changes even if the result is ignored.
    */
   Date currentDate1() {
      this.state ^= 84;
      return new Date();
   }

   /**
    * args is never read; sayHello2 through sayHello8 share this body.
    */
   public static void sayHello1(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello2(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello3(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeDirection2() {
      this.state ^= 7;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   /**
    * Always throws: the checked Exception is wrapped in an unchecked RuntimeException carrying it
    * as the cause, after state has been toggled.
    */
   void throwFailure1() {
      this.state ^= 19;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDate2() {
      this.state ^= 72;
      return new Date();
   }

   void checkTimeDirection3() {
      this.state ^= 97;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate3() {
      // 65 also appears in checkTimeDirection7, so calling both leaves state unchanged, e.g.
      // 0^65=65, then 65^65=0.
      this.state ^= 65;
      return new Date();
   }

   void throwFailure2() {
      // 47 is shared with checkTimeDirection13; any even number of calls across the two cancels
      // out.
      this.state ^= 47;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHello4(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeDirection4() {
      this.state ^= 40;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection5() {
      this.state ^= 18;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void sayHello5(String[] args) {
      System.out.println("Hello");
   }

   void checkTimeDirection6() {
      this.state ^= 16;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection7() {
      this.state ^= 65;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection8() {
      this.state ^= 81;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection9() {
      this.state ^= 71;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   Date currentDate4() {
      // 70 matches checkTimeDirection10, so those two cancel.
      this.state ^= 70;
      return new Date();
   }

   void checkTimeDirection10() {
      this.state ^= 70;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void throwFailure3() {
      this.state ^= 62;

      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date currentDate5() {
      this.state ^= 68;
      return new Date();
   }

   public static void sayHello6(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate6() {
      this.state ^= 8;
      return new Date();
   }

   public static void sayHello7(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHello8(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate7() {
      this.state ^= 30;
      return new Date();
   }

   void checkTimeDirection11() {
      this.state ^= 69;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection12() {
      this.state ^= 94;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void checkTimeDirection13() {
      this.state ^= 47;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startTime) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // The event is handed to the instrumentation before super, so it is seen even when a child
      // view consumes it; the superclass's return value is passed back unchanged.
      NBSGestureInstrument.dispatchTouchEvent(ev);
      return super.dispatchTouchEvent(ev);
   }

   void idleLoop1() {
      // The loop has an empty body and i is local, so only the XOR has a lasting effect.
      this.state ^= 66;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop2() {
      this.state ^= 25;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop3() {
      this.state ^= 24;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop4() {
      this.state ^= 96;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop5() {
      // 19 is also used by throwFailure1, so the pair cancels, even though throwFailure1 throws
      // after its XOR.
      this.state ^= 19;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop6() {
      this.state ^= 33;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the key code is passed to the instrumentation; the KeyEvent goes to super, whose
      // result decides whether the key counts as handled.
      NBSActionInstrumentation.onKeyDownAction(keyCode);
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onRestart() {
      // The begin and end calls bracket only the superclass restart, so the measured span covers
      // platform work alone.
      NBSAppInstrumentation.activityRestartBeginIns(this);
      super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
   }

   @Override
   public void onResume() {
      // Same bracket pattern as onRestart, around the superclass resume.
      NBSAppInstrumentation.activityResumeBeginIns(this);
      super.onResume();
      NBSAppInstrumentation.activityResumeEndIns();
   }

   @Override
   public void onStart() {
      // Bracketed like onResume; start runs after restart and before resume when the activity
      // returns to the foreground.
      NBSAppInstrumentation.activityStartBeginIns(this);
      super.onStart();
      NBSAppInstrumentation.activityStartEndIns();
   }

   @Override
   public void onStop() {
      // Unlike the other lifecycle overrides, stop has a single instrumentation call before super
      // and no end call after it.
      NBSAppInstrumentation.activityStop(this);
      super.onStop();
   }

   void idleLoop7() {
      this.state ^= 6;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop8() {
      this.state ^= 27;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void idleLoop9() {
      // 30 also appears in currentDate7, so calling both returns state to its earlier value.
      this.state ^= 30;

      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
}
