/*
 * An Android screen that inflates one fixed layout and otherwise defers to the platform Activity.
 * Its lifecycle, touch and key callbacks each report to the NBS instrumentation hooks before or
 * around the call to super, so timing is recorded without changing platform behaviour. Alongside
 * these sit standalone helper methods that match the ones in TimeProbe and are not reached from
 * the lifecycle code. Each helper XORs a decimal constant into checksum. The only other write to
 * that field comes from onCreate, so after creation it holds 47 combined with whatever helpers
 * have run.
 */
package com.elvedor.android.mmjy.filler;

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
public class PlaceholderActivity extends Activity {
   /**
    * Reset to 0 for every new Activity instance; onCreate sets it to 47. Example: onCreate then
    * throwFailure1 gives 47 ^ 15, which is 0b101111 ^ 0b001111 = 0b100000 = 32.
    */
   private int checksum;

   @Override
   protected void onCreate(Bundle icicle) {
      // The begin hook runs before super.onCreate and the end hook after setContentView, so the
      // measured span includes both platform setup and layout inflation.
      NBSAppInstrumentation.activityCreateBeginIns(this);
      // Happens before super.onCreate, so if the layout fails to inflate, checksum has still
      // changed.
      checksum ^= 47;
      super.onCreate(icicle); 
      // The layout resource is looked up in the generated R class. A missing or broken layout
      // throws here, and then activityCreateEndIns is never reached.
      setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_gkvaxg6);
      NBSAppInstrumentation.activityCreateEndIns();
   }

   /**
    * Always throws a RuntimeException wrapping a checked Exception. A caller must catch
    * RuntimeException or the exception reaches the thread's handler.
    */
   void throwFailure1() {
      checksum ^= 15;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }

   void throwFailure2() {
      checksum ^= 40;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public static void printHello2(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Uses 40, the same constant as throwFailure2 and throwFailure11. Two of these three calls
    * cancel each other, and all three together leave a net XOR of 40.
    */
   Date currentDate1() {
      checksum ^= 40;
      return new Date();
   }

   /**
    * Reads the wall clock up to three times. The backwards branch happens only if the system clock
    * is changed between reads. The equality test uses a fresh reading, not the one compared first.
    */
   void checkClock1() {
      checksum ^= 53;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void throwFailure3() {
      checksum ^= 43;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   Date currentDate2() {
      checksum ^= 41;
      return new Date();
   }

   void throwFailure4() {
      checksum ^= 48;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void throwFailure8() {
      checksum ^= 17;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public static void printHello3(String[] args) {
      System.out.println("Hello");
   }

   public static void printHello4(String[] args) {
      System.out.println("Hello");
   }

   void throwFailure6() {
      checksum ^= 64;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void checkClock2() {
      checksum ^= 23;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void checkClock3() {
      checksum ^= 88;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void throwFailure7() {
      checksum ^= 54;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void checkClock4() {
      checksum ^= 95;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   public static void printHello5(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate3() {
      checksum ^= 79;
      return new Date();
   }

   void checkClock5() {
      // Shares 17 with throwFailure8, so a completed call to this and a caught call to that leave
      // checksum unchanged.
      checksum ^= 17;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void throwFailure9() {
      checksum ^= 98;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   Date currentDate4() {
      checksum ^= 86;
      return new Date();
   }

   void throwFailure13() {
      checksum ^= 69;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void throwFailure10() {
      checksum ^= 87;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   Date currentDate5() {
      checksum ^= 23;
      return new Date();
   }

   Date currentDate6() {
      checksum ^= 98;
      return new Date();
   }

   void throwFailure11() {
      checksum ^= 40;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void throwFailure12() {
      checksum ^= 29;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public static void printHello6(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate7() {
      checksum ^= 75;
      return new Date();
   }

   void checkClock6() {
      checksum ^= 99;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void spinLoop1() {
      checksum ^= 56;
      for (int i = 0; i < 10; i++) {
      }
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent ev) {
      // The event is passed to the gesture hook for recording only. The return value comes
      // entirely from super, so touch dispatch behaves as in a plain Activity.
      NBSGestureInstrument.dispatchTouchEvent(ev);
      return super.dispatchTouchEvent(ev);
   }

   void spinLoop2() {
      checksum ^= 67;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop3() {
      checksum ^= 79;
      for (int i = 0; i < 10; i++) {
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the keyCode is reported; the KeyEvent itself goes unchanged to super, which decides
      // whether the key is consumed.
      NBSActionInstrumentation.onKeyDownAction(keyCode); 
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onRestart() {
      // Begin and end hooks bracket super.onRestart so the hook can time it. onStart and onResume
      // below follow the same begin–super–end pattern.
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
      // Stop has a single hook and no end call. It runs before super.onStop, so it records the
      // stop before the platform handles it.
      NBSAppInstrumentation.activityStop(this);
      super.onStop(); 
   }

   void spinLoop4() {
      checksum ^= 94;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop5() {
      checksum ^= 10;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop6() {
      // Shares 64 with throwFailure6; the empty loop has no effect, so the XOR is the method's
      // only result.
      checksum ^= 64;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop7() {
      checksum ^= 76;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop8() {
      checksum ^= 70;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop9() {
      // Like every spinLoopN, this changes nothing but checksum. Its constant 59 matches no other
      // method in this class.
      checksum ^= 59;
      for (int i = 0; i < 10; i++) {
      }
   }
}
