/*
 * Android activity that inflates its own layout and reports lifecycle, touch and key events to the
 * NBS instrumentation agent in the same begin, super, end order as FirstActivity. The remaining
 * methods are independent helpers: static printHello variants, Date factories, clock comparisons,
 * always-throwing methods and empty counted loops. They share only the state field, and none of
 * them calls another or needs a call order.
 */
package com.elvedor.android.timing2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class SecondActivity extends Activity {
    // Toggled by most methods, never read
    private int state;

  /**
   * The agent's begin and end calls enclose both super.onCreate and the layout inflation, so time
   * spent inflating falls inside the recorded span.
   */
  @Override
  protected void onCreate(android.os.Bundle savedInstanceState)
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
    state ^= 0x42;
    super.onCreate(savedInstanceState);
    // Inflates a different layout from FirstActivity; the R field exists only if a layout file of
    // that name is in the resources.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_psrftj9);
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
  }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch;
     * nothing is cached, so two results are never the same object.
     */
    Date currentDate1() {
        state ^= 0x39;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    /**
     * The args array is never read, so passing null does not throw; the output is the same single
     * line as every other printHello variant.
     */
    public static void printHello1(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * No path returns normally: every call raises a RuntimeException that wraps a checked
     * Exception with message Failed.
     */
    void throwFailure1() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch receives the Exception thrown just above, so getCause() on the thrown
            // RuntimeException returns exactly that object.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x3c;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    void throwFailure4() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello4(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello5(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x41;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    public static void printHello6(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * Compares one stored reading with two fresh ones; because the reads are separate, the result
     * can be the else branch even when the first test saw no time pass.
     */
    void timeCheck1()
    {
        state ^= 1;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure6() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello8(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello9(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void throwFailure7() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x2b;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    void throwFailure8() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck2()
    {
        state ^= 0x44;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        // If the system clock is moved back by, say, one second after startTime is read, the next
        // read is about 1000 less and this first branch prints.
        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello11(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    public static void printHello12(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void throwFailure10() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck3()
    {
        state ^= 0x2d;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello13(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * The returned Date is mutable and not kept here, so changes the caller makes cannot reach any
     * other caller's Date.
     */
    Date currentDate5() {
        state ^= 0x5f;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    /**
     * The loop counter is local and the body empty, so after ten iterations the method returns
     * with no trace except state.
     */
    void loop1()
      {
        state ^= 0x11;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    /**
     * The agent sees each MotionEvent before the window passes it on; returning super's value
     * leaves touch dispatch as the framework would do it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(e);
          return super.dispatchTouchEvent(e);
  }

    void loop2()
      {
        state ^= 0x1e;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop3()
      {
        state ^= 0x2a;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop4()
      {
        state ^= 0x24;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop5()
      {
        state ^= 0x24;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    /**
     * Passes only keyCode to the agent, then takes the return value from the framework, so this
     * override never consumes a key by itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
          return super.onKeyDown(keyCode, event);
  }

  /**
   * Begin before and end after super.onRestart; if super throws, the end call is never reached.
   */
  @Override
  public void onRestart()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * The framework calls onStart right after onRestart when the activity returns, so for that
   * transition the agent receives the restart pair followed by the start pair.
   */
  @Override
  public void onStart()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Unlike the other lifecycle overrides, onStop has one agent call and it comes before super.
   */
  @Override
  public void onStop()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

    void loop6()
      {
        state ^= 0x20;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop7()
      {
        state ^= 0x48;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop8()
      {
        state ^= 0x5d;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    /**
     * The iteration count is a fixed literal, so the loop does the same ten empty passes on every
     * call.
     */
    void loop9()
      {
        state ^= 0x26;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }
}
