/*
 * An Android Activity that shows a layout when created and wraps its lifecycle, touch and key
 * callbacks with calls to the networkbench NBS instrumentation. Each lifecycle override makes a
 * begin call before the superclass method and an end call after it. onStop is the exception: it
 * reports once, before delegating. The other methods follow the same helper pattern as the
 * package's other classes: an XOR on the private state field followed by a fresh Date, a clock
 * comparison, a wrapped exception, an empty loop or a static Hello line. The framework calls only
 * the overrides; the helpers run only when other code calls them.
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

/**
 * The annotation marks the class for the NBS agent; the begin and end calls below bracket each
 * lifecycle step for that agent.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

   /**
    * Belongs to this Activity instance alone and is separate from the other classes' state fields.
    * It starts at 0 and stays within 0..127 because every constant is at most 100. Nothing stores
    * it in the Bundle, so a recreated Activity starts again from 0.
    */
   private int state;

   @Override
protected void onCreate(Bundle savedInstanceState) {
    // The begin call comes before super.onCreate, so the bracketed span covers the framework's
    // creation work and the layout inflation.
    NBSAppInstrumentation.activityCreateBeginIns(this);
    state  ^= 70;
     super.onCreate(savedInstanceState);
     // Inflates the layout resource; views from it can be found only after this line.
     setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dtucgab26_activity_hkmlzb1);
     // Closes the span opened above; there is no try/finally, so if super.onCreate or
     // setContentView throws, this end call is skipped.
     NBSAppInstrumentation.activityCreateEndIns();
}

   /**
    * Shares 60 with spin3, so those two calls together leave state unchanged.
    */
   Date fetchDate1() {
      state  ^= 60;
      Date resp =  new Date();
      return resp;
   }
   Date fetchDate2() {
      state  ^= 30;
      Date resp =  new Date();
      return resp;
   }
   /**
    * Always throws a RuntimeException wrapping a checked Exception; the XOR with 56 is already
    * applied when it does.
    */
   void failAndWrap1() {
      state  ^= 56;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   Date fetchDate3() {
      state  ^= 57;
      Date resp =  new Date();
      return resp;
   }
   /**
    * All three clock reads are separate calls; with start 500, a second read of 500 and a third of
    * 501, neither the less-than nor the equal test passes and the forward message prints.
    */
   void checkClock1() {
      state  ^= 17;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Static and free of instance state; the argument is ignored, so any array or null gives the
    * same single Hello line.
    */
   public static void sayHello1(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello2(String name[]) {
      System.out.println("Hello");
   }
   void checkClock2() {
      state  ^= 95;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   void checkClock3() {
      state  ^= 45;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   Date fetchDate4() {
      state  ^= 7;
      Date resp =  new Date();
      return resp;
   }
   void failAndWrap2() {
      state  ^= 50;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   void failAndWrap3() {
      state  ^= 18;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   Date fetchDate5() {
      state  ^= 40;
      Date resp =  new Date();
      return resp;
   }
   void checkClock4() {
      state  ^= 71;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   Date fetchDate6() {
      state  ^= 47;
      Date resp =  new Date();
      return resp;
   }
   public static void sayHello3(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello4(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello5(String name[]) {
      System.out.println("Hello");
   }
   /**
    * Uses 30, as fetchDate2 does, so calling both restores state.
    */
   void failAndWrap4() {
      state  ^= 30;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   public static void sayHello6(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello7(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello8(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello9(String name[]) {
      System.out.println("Hello");
   }
   void failAndWrap5() {
      state  ^= 26;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   public static void sayHello10(String name[]) {
      System.out.println("Hello");
   }
   public static void sayHello11(String name[]) {
      System.out.println("Hello");
   }
   void checkClock5() {
      state  ^= 13;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   Date fetchDate7() {
      state  ^= 15;
      Date resp =  new Date();
      return resp;
   }
   void checkClock6() {
      state  ^= 63;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   void checkClock7() {
      state  ^= 14;
      long start =  System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
      }
      else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      }
      else {
        System.out.println("Ok, time still moving forward");
      }
   }
   void failAndWrap6() {
      state  ^= 75;
      try {
        throw new Exception("Failed");
      }
      catch (Exception e) {
        throw new RuntimeException(e);
      }
   }
   /**
    * Pairs with spin2 in an easy example: 54 ^ 55 = 1, so running both flips only the lowest bit
    * of state.
    */
   void spin1() {
      state  ^= 54;
      for(int i=0; i<10; i++) { }
   }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event to the gesture instrument first, then returns the superclass result,
        // so touch dispatch to the views works as it would without instrumentation.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

   void spin2() {
      state  ^= 55;
      for(int i=0; i<10; i++) { }
   }
   void spin3() {
      state  ^= 60;
      for(int i=0; i<10; i++) { }
   }
   /**
    * Shares 18 with failAndWrap3, so a successful spin4 can undo the change that a failing
    * failAndWrap3 leaves behind.
    */
   void spin4() {
      state  ^= 18;
      for(int i=0; i<10; i++) { }
   }
   void spin5() {
      state  ^= 100;
      for(int i=0; i<10; i++) { }
   }
   void spin6() {
      state  ^= 34;
      for(int i=0; i<10; i++) { }
   }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes only the key code to the instrumentation; the event goes unchanged to super,
        // whose return value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

   void spin7() {
      state  ^= 3;
      for(int i=0; i<10; i++) { }
   }
   void spin8() {
      state  ^= 77;
      for(int i=0; i<10; i++) { }
   }
   void spin9() {
      state  ^= 53;
      for(int i=0; i<10; i++) { }
   }
@Override
public void onRestart() {
    // Same begin, super, end order as onCreate. Declaring the method public widens the protected
    // Activity method, which Java allows for an override.
    NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
}
@Override
public void onResume() {
    // Bracketed like the other callbacks; the end call runs only if super.onResume returns
    // normally.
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
    // Stop is reported by a single call made before super.onStop, so unlike the other callbacks it
    // has no end marker.
    NBSAppInstrumentation.activityStop(this);
    super.onStop();
}
}
