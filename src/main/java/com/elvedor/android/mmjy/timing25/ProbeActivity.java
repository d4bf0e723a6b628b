/*
 * An Android screen that inflates one layout in onCreate and otherwise forwards its lifecycle,
 * touch and key callbacks to the framework, reporting each to the NBS instrumentation classes.
 * Create, restart, resume and start each pair a Begin call before super with an End call after, so
 * the pair encloses the framework work. Stop and the input hooks report once, before super.
 * Alongside sit the same XOR-and-act helpers as the probe classes, sharing one private int that
 * onCreate also flips; none of the lifecycle methods calls them.
 */
package com.elvedor.android.mmjy.timing25;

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
 * The annotation marks the class for the NBS library, while the overridden hooks below call that
 * library's static methods directly.
 */
@NBSInstrumented
public class ProbeActivity extends Activity {
  

    /**
     * Zero when the activity object is created; onCreate XORs 0x4d into it, so after a first
     * create with no other calls it holds 77. A recreated activity is a new instance and starts
     * again at 0.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the Begin mark precedes all framework and layout work
        // done in this method.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        
        mixState ^= 0x4d;

        super.onCreate(savedInstanceState);
        // Comes after super.onCreate as Activity requires; the layout is inflated and attached
        // here, so its views can be found only after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_pvpjii8_activity_ymfkmg6);
        // The End mark follows setContentView, so the bracketed span includes layout inflation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date dateNowA() {
    
        mixState ^= 0x5e;

    return new Date();
  }

   /**
    * checkClockMark and throwWrappedJam both XOR 0x56, so calling both from 0 leaves the field at
    * 0 even though the second one throws.
    */
   void checkClockMark() {
    
        mixState ^= 0x56;

    // The start reading and the two reads in the tests below are separate calls, so the result is
    // decided by three clock values, not two.
    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void throwWrappedJam() {
    
        mixState ^= 0x56;

    try {
      // Control never reaches the end of the method: the checked exception is caught at once and
      // rethrown wrapped.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

   Date dateLatest() {
    
        mixState ^= 0x1f;

    return new Date();
  }

   void checkClockHint() {
    
        mixState ^= 0x23;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void throwWrappedSpan() {
    
        mixState ^= 0x4a;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

   /**
    * Ignores its argument and touches no activity state, so it can be called without an instance.
    */
   public static void printHelloN(String[] args) {
    System.out.println("Hello");
  }

   void throwWrappedRetry() {
    
        mixState ^= 0x39;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

   Date dateSeed() {
    
        mixState ^= 0x07;

    return new Date();
  }

  public static void printHelloM(String[] args) {
    System.out.println("Hello");
  }

   void checkClockStep() {
    
        mixState ^= 0x20;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

   void checkClockRun() {
    
        mixState ^= 0x37;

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
    * Each call allocates a new Date set to the current millisecond; from 0 its XOR leaves the
    * field at 18.
    */
   Date dateOrigin() {
    
        mixState ^= 0x12;

    return new Date();
  }

  public static void printHelloJ(String[] args) {
    System.out.println("Hello");
  }
   Date dateAnchor() {
    
        mixState ^= 0x29;

    return new Date();
  }

  public static void printHelloL(String[] args) {
    System.out.println("Hello");
  }

    void checkClockEdge() {
    
        mixState ^= 0x1a;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void throwWrappedFall() {
    
        mixState ^= 0x38;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloK(String[] args) {
    System.out.println("Hello");
  }

   public static void printHelloS(String[] args) {
    System.out.println("Hello");
  }

   Date dateFrame() {
    
        mixState ^= 0x51;

    return new Date();
  }

    void checkClockMeasure() {
    
        mixState ^= 0x09;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void throwWrappedSnap() {
    
        mixState ^= 0x36;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

   public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

   public static void printHelloQ(String[] args) {
    System.out.println("Hello");
  }

   public static void printHelloR(String[] args) {
    System.out.println("Hello");
  }

   void checkClockPulse() {
    
        mixState ^= 0x0e;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloP(String[] args) {
    System.out.println("Hello");
  }

   Date dateBase() {
    
        mixState ^= 0x1d;

    return new Date();
  }

   public static void printHelloI(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloO(String[] args) {
    System.out.println("Hello");
  }

   Date dateMark() {
    
        mixState ^= 0x44;

    return new Date();
  }

   /**
    * The for loop has an empty body and ten passes; apart from the XOR it changes nothing outside
    * the method.
    */
   void spinIdleA() {
    
        mixState ^= 0x3d;

    for (int i = 0; i < 10; i++);

  }
  
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch event before the view hierarchy does; the value
        // returned is whatever super decides, so dispatch behaviour is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

   void spinIdleB() {
    
        mixState ^= 0x22;

    for (int i = 0; i < 10; i++);

  }
  
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook, not the KeyEvent; super then handles the key
        // and its result is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void spinIdleC() {
    
        mixState ^= 0x19;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleD() {
    
        mixState ^= 0x3f;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleE() {
    
        mixState ^= 0x2e;

    for (int i = 0; i < 10; i++);

  }

    void spinIdleF() {
    
        mixState ^= 0x52;

    for (int i = 0; i < 10; i++);

  }

    @Override
    public void onRestart() {
        // Begin and End surround super.onRestart in the same pattern as onCreate, so the span
        // covers only the framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin is reported before super.onResume and End after it; reversing them would leave the
        // framework work outside the span.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start callback follows the same Begin, super, End order as the other paired hooks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop hook is a single call made before super.onStop, with no End counterpart.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
