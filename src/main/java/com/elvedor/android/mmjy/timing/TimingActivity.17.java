/*
 * An Android screen that shows a single layout and reports its lifecycle callbacks, touches and
 * key presses to the NBS instrumentation classes. It also carries the same kind of standalone
 * helpers as TimeProbe. Each override places NBS calls around or before the superclass call, so
 * the recorded span covers the framework's own work. The helpers and onCreate XOR their own
 * constants into mask, which nothing reads, so they do not change what the screen does. The
 * framework fixes the call order: onCreate, then onStart and onResume, with onRestart before
 * onStart when coming back from a stop.
 */
package com.elvedor.android.mmjy.timing;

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
 * Marks the class as instrumented; the overrides below make the matching NBS calls themselves.
 */
@NBSInstrumented
public class TimingActivity extends Activity {
    // Toggled by every instance method; never read.
    private int mask;

    /**
     * Ignores its argument and touches no instance state, so it can be called with null and
     * without an activity instance.
     */
    public static void printHelloA(String [] hello) {System.out.println("Hello");}
    public static void printHelloB(String [] hello) {System.out.println("Hello");}
    public static void printHelloC(String [] hello) {System.out.println("Hello");}
    public static void printHelloD(String [] hello) {System.out.println("Hello");}
    public static void printHelloE(String [] hello) {System.out.println("Hello");}
    

    /**
     * Reads the clock once into t1 and compares a second reading with it. The equality test takes
     * a third reading, so a tick between the second and third calls sends control to the final
     * branch even when the second reading matched.
     */
    void checkClockMonotonicA() {
        mask ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicB() {
        mask ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicC() {
        mask ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicD() {
        mask ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicE() {
        mask ^= 0x61;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicF() {
        mask ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockMonotonicG() {
        mask ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Differs from the other clock checks only in XORing 9 into mask.
     */
    void checkClockMonotonicH() {
        mask ^= 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
          System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Ten empty iterations over a local counter; apart from mask the method leaves no trace, so it
     * can run at any point in the lifecycle.
     */
    void spinIdleA() {
      mask ^= 0x15;
      for (int i=0;i<10;i++) {}
    }
  
    void spinIdleB() {
      mask ^= 0x46;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleC() {
      mask ^= 0x30;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleD() {
      mask ^= 0x4f;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleE() {
      mask ^= 0x24;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleF() {
      mask ^= 0x4d;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleG() {
      mask ^= 0x26;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleH() {
      mask ^= 0x12;
      for (int i=0;i<10;i++) {}
    }
    void spinIdleI() {
      mask ^= 0x22;
      for (int i=0;i<10;i++) {}
    }
    
    /**
     * Returns a freshly allocated Date for the moment of the call; each call gives a separate
     * object.
     */
    Date currentDateA() {mask ^= 0x55; return new Date();}
    Date currentDateB() {mask ^= 0x3a; return new Date();}
    /**
     * currentDateC XORs 5, as do throwWrappedFailureC and throwWrappedFailureD, so any two of
     * these calls cancel in mask. For example, 0x34 after onCreate becomes 0x31, then returns to
     * 0x34.
     */
    Date currentDateC() {mask ^= 5; return new Date();}
    Date currentDateD() {mask ^= 0x48; return new Date();}
    Date currentDateE() {mask ^= 0xb; return new Date();}
    Date currentDateF() {mask ^= 0x30; return new Date();}
    Date currentDateG() {mask ^= 3; return new Date();}

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException. Because mask changes first, the change stays after the throw.
     */
    void throwWrappedFailureA() {mask ^= 0x47; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureB() {mask ^= 0x5f; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureC() {mask ^= 5; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureD() {mask ^= 5; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureE() {mask ^= 6; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureF() {mask ^= 0x23; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureG() {mask ^= 0x61; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureH() {mask ^= 0x28; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureI() {mask ^= 0x20; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureJ() {mask ^= 0x13; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
    void throwWrappedFailureK() {mask ^= 0xe; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // span includes the framework's create work and the layout inflation. If either of those
        // throws, the end call is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // On a fresh instance where no helper has run yet, this leaves mask at 0x34.
        mask ^= 0x34;
        super.onCreate(savedInstanceState);
        // The whole UI comes from this layout; no view is looked up or bound in this class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xhnstv21_activity_xbgntf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // Same bracket pattern as onCreate: the begin call, then the superclass work, then the end
        // call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span is bracketed the same way, so it measures only super.onResume, since
        // nothing else runs here.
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
        // Unlike the other callbacks, the stop is reported by one call placed before super.onStop,
        // with no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook first, then through normal dispatch. The method
        // returns the superclass result, so any return from the hook is not used.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public boolean onKeyDown(int i, KeyEvent ev) {
        // Only the key code is passed to the action hook. The KeyEvent itself goes only to the
        // superclass, whose result decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, ev);
    }
}
