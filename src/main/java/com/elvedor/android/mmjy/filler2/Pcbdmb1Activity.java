/*
 * An Android Activity that shows one layout and routes its lifecycle callbacks, touch dispatch and
 * key presses through the NBS instrumentation classes, either around or before the matching
 * superclass call. Alongside these, package-private helpers each XOR a fixed constant into the
 * shared int state. Each then does one small job: return a new Date, run an empty ten-step loop,
 * compare clock readings and print the outcome, or throw a RuntimeException. XOR is commutative
 * and self-inverse, so state after any mix of helper calls depends only on which helpers ran an
 * odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler2;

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
 * Each lifecycle override calls its Begin instrumentation method, then the superclass method, then
 * the matching End method, so new work belongs between that pair. onCreate toggles state and
 * inflates its layout inside the pair, while onStop makes a single call before super.onStop().
 */
@NBSInstrumented
public class Pcbdmb1Activity extends Activity {
    /**
     * Starts at 0 and only ever changes by XOR. countLoop8 and countLoop3 both apply 0xc, so from
     * 0 one of them gives 0xc and the other brings it back to 0.
     */
    private int state;
    void countLoop8() {
      state ^= 0xc;
      // The loop body is empty, so the ten iterations produce nothing and the toggle of state is
      // the method's only lasting effect.
      for (int i = 0; i < 10; i++) { }
    }
  
  @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrumentation sees the event first, and the return value is whatever the
        // default dispatch reports, so touch handling itself is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
  
  
    void throwFailure5() {
      state ^= 0x47;
      try {
          // The checked Exception is caught at once and wrapped, so callers always get an
          // unchecked RuntimeException whose getCause() is an Exception with message Failed. The
          // state toggle above has already taken effect by the time it propagates.
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    Date currentDate8() {
      state ^= 0x12;
      // Each call allocates a new Date set to the wall-clock time at construction, so two calls in
      // a row can differ by the milliseconds that passed between them.
      return new Date();
    }
  
    Date currentDate7() {
      state ^= 0x47;
      return new Date();
    }
  

    public static void sayHello7(String[] args) {
      System.out.println("Hello");
    }
  
    void countLoop6() {
      state ^= 0x42;
      for (int i = 0; i < 10; i++) { }
    }
  

    void countLoop5() {
      state ^= 0x4a;
      for (int i = 0; i < 10; i++) { }
    }
  
    void countLoop3() {
      state ^= 0xc;
      for (int i = 0; i < 10; i++) { }
    }
  

    void throwFailure6() {
      state ^= 0x60;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    Date currentDate11() {
      state ^= 0x19;
      return new Date();
    }
  
    void countLoop7() {
      state ^= 0x2b;
      for (int i = 0; i < 10; i++) { }
    }
  
    Date currentDate1() {
      state ^= 0x5c;
      return new Date();
    }
  
    void checkTime6() {
      state ^= 0x1f;
      // Two back-to-back wall-clock reads. Because currentTimeMillis follows the system clock, the
      // second can be lower if the clock is set back between them.
      long firstDateInMillis = System.currentTimeMillis();
      
      long secondDateInMillis = System.currentTimeMillis();
      // A lower second reading prints the first message. Otherwise a third, fresh reading is
      // compared with the first, not the second: first = second = third = 1000 prints Time stood
      // still!, while a third of 1001 falls through to the last message.
      if (secondDateInMillis < firstDateInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == firstDateInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }
  
    public static void sayHello6(String[] args) {
      System.out.println("Hello");
    }
  
    void throwFailure4() {
      state ^= 0x10;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    void throwFailure3() {
      state ^= 0x60;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0xa;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_pcbdmb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    void checkTime1() {
      state ^= 0x1f;
      long firstDateInMillis = System.currentTimeMillis();
      
      long secondDateInMillis = System.currentTimeMillis();
      if (secondDateInMillis < firstDateInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == firstDateInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
    }
  
    public static void sayHello1(String[] args) {
      System.out.println("Hello");
    }
  
    public static void sayHello4(String[] args) {
      System.out.println("Hello");
    }
  
  
    void checkTime3() {
      state ^= 0x31;
      long firstDateInMillis = System.currentTimeMillis();
      
      long secondDateInMillis = System.currentTimeMillis();
      if (secondDateInMillis < firstDateInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == firstDateInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    void throwFailure2() {
      state ^= 0x40;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    public static void sayHello5(String[] args) {
      System.out.println("Hello");
    }
  
      /**
       * onRestart, onResume and onStart repeat the Begin, super, End order and leave state
       * untouched.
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

      @Override
      public void onStop() {
          NBSAppInstrumentation.activityStop(this);
          super.onStop();
      }
  
    Date currentDate5() {
      state ^= 0x4c;
      return new Date();
    }
  
    void countLoop2() {
      state ^= 0x56;
      for (int i = 0; i < 10; i++) { }
    }
  
    void checkTime2() {
      state ^= 0x8;
      long firstDateInMillis = System.currentTimeMillis();
      
      long secondDateInMillis = System.currentTimeMillis();
      if (secondDateInMillis < firstDateInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == firstDateInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    public static void sayHello2(String[] args) {
      System.out.println("Hello");
    }
  
    public static void sayHello3(String[] args) {
      System.out.println("Hello");
    }
  
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the keyCode goes to the instrumentation. The KeyEvent passes unchanged to the
        // default handling, whose result decides whether the key counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
  
    void countLoop9() {
      state ^= 0x3e;
      for (int i = 0; i < 10; i++) { }
    }
  
    void countLoop10() {
      state ^= 0x38;
      for (int i = 0; i < 10; i++) { }
    }
  
    void throwFailure1() {
      // checkTime2 also applies 0x8, so one call of each cancels out even though this one ends by
      // throwing.
      state ^= 0x8;
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
    }
  
    
    void checkTime5() {
      state ^= 0x3c;
      long firstDateInMillis = System.currentTimeMillis();
      
      long secondDateInMillis = System.currentTimeMillis();
      if (secondDateInMillis < firstDateInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == firstDateInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    Date currentDate10() {
      // throwFailure6, throwFailure3 and this method all apply 0x60, so any two of them cancel
      // while all three together leave 0x60 set.
      state ^= 0x60;
      return new Date();
    }
  
    Date currentDate4() {
      state ^= 0x5c;
      return new Date();
    }
  
    Date currentDate9() {
      state ^= 0x4d;
      return new Date();
    }
  
    Date currentDate3() {
      state ^= 0x14;
      return new Date();
    }
  
    Date currentDate6() {
      state ^= 0xb;
      return new Date();
    }
  
    void countLoop4() {
      state ^= 0x1d;
      for (int i = 0; i < 10; i++) { }
    }
  
    
    void checkTime4() {
      state ^= 0x7;
      long firstDateInMillis = System.currentTimeMillis();
      
      long secondDateInMillis = System.currentTimeMillis();
      if (secondDateInMillis < firstDateInMillis) {
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == firstDateInMillis) {
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
  
    }
  
    Date currentDate2() {
      state ^= 0x44;
      return new Date();
    }
  
    void countLoop1() {
      // Calling this twice restores state, since x ^ 0x58 ^ 0x58 equals x; for example 0x5 becomes
      // 0x5d and then 0x5 again.
      state ^= 0x58;
      for (int i = 0; i < 10; i++) { }
    }
  
    }
