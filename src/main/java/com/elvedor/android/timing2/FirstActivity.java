/*
 * Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation agent, alongside a set of self-contained helper methods. Each lifecycle
 * override calls the agent's begin method, then the framework's super method, then the agent's end
 * method, so the agent's calls sit on both sides of the framework work. The touch and key
 * overrides hand the event to the agent first and then return the framework's result unchanged.
 * The helpers print to standard output, build Date objects, compare clock readings, run empty
 * loops or throw; no method here calls another, and they share only the state field.
 */
package com.elvedor.android.timing2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class FirstActivity extends Activity {
    // Toggled by most methods, never read
    private int state;

  /**
   * The begin call runs before super.onCreate and the end call runs after setContentView, so
   * layout inflation falls inside the span between them. If either framework call throws, the end
   * call is skipped because there is no finally block.
   */
  @Override
  protected void onCreate(android.os.Bundle savedInstanceState)
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateBeginIns(this);
    state ^= 0x2e;
    super.onCreate(savedInstanceState);
    // The R field exists only if a layout file of that name is in the resources, otherwise the
    // build fails; the inflated layout replaces any content view already set.
    setContentView(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_plokcg6);
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
  }

    /**
     * Static and independent of args, so it runs the same with null, an empty array or any
     * strings; each call writes Hello plus the line separator to System.out.
     */
    public static void printHello1(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock reading and compares it with later ones; the first branch prints only
     * if the clock was set back between reads, since currentTimeMillis follows wall time and is
     * not monotonic.
     */
    void timeCheck1()
    {
        state ^= 0x4e;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        // Each test calls currentTimeMillis afresh, so the two tests can see different readings:
        // with startTime 1000, this read giving 1000 fails the less-than test, the next read
        // giving 1001 fails equality, and the else branch prints.
        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing: the checked Exception is caught straight away and wrapped, so
     * callers get an unchecked RuntimeException whose getCause() is the Exception with message
     * Failed.
     */
    void throwFailure1() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method compile without a throws clause; rethrowing e itself would
            // need throws Exception on the signature and handling in every caller.
            throw new RuntimeException(e);
        }
    }

    void timeCheck2()
    {
        state ^= 0x56;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void timeCheck3()
    {
        state ^= 0x45;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date set to the moment of construction; each call makes a fresh object, so the
     * caller owns it and can change it with setTime without affecting results from other calls.
     */
    Date currentDate1()
    {
        state ^= 0x3e;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    /**
     * With coarse clock ticks the middle branch is the usual result, because startTime and both
     * later reads fall in the same millisecond; on a slow or preempted thread the else branch
     * wins.
     */
    void timeCheck4()
    {
        state ^= 0x10;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Has no instance access, so it can run before onCreate or with no activity instance at all.
     */
    public static void printHello2(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * A caller that does not catch RuntimeException sees it propagate; on the main thread an
     * uncaught exception ends the app process.
     */
    void throwFailure2() {
        state ^= 0x53;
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

    void throwFailure3() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two quick calls may give Dates with equal getTime() values, yet they are distinct objects,
     * so equals is true while == is false.
     */
    Date currentDate2() {
        state ^= 0x3a;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    public static void printHello4(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void timeCheck5()
    {
        state ^= 0x3d;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A RuntimeException built from a cause takes cause.toString() as its message, so getMessage()
     * here returns java.lang.Exception: Failed.
     */
    void throwFailure5() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x31;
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
     * The printed line depends only on the timing of the three clock reads, not on state or any
     * argument.
     */
    void timeCheck6()
    {
        state ^= 4;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello7(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x23;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    Date currentDate5() {
        state ^= 0x18;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    Date currentDate6() {
        state ^= 0x5c;
        Date currentDate;
        currentDate = new Date();
        return currentDate;
    }

    public static void printHello8(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void timeCheck7() {
        state ^= 4;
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
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    void timeCheck8()
    {
        state ^= 0x34;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void timeCheck9()
    {
        state ^= 0x41;
        //Fetch the current time reference
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime )
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello10(String args[])
    {
        //Prints Hello
        System.out.println("Hello");
    }

    /**
     * The body is empty, so i runs from 0 to 9 and the method returns with no effect other than
     * the earlier change to state.
     */
    void loop1()
      {
        state ^= 0x45;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop2()
      {
        state ^= 0x16;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    /**
     * Every touch event goes to the agent before the view hierarchy sees it; the method returns
     * super's result, so whether the event counts as handled is decided only by the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(e);
          return super.dispatchTouchEvent(e);
  }

    void loop3()
      {
        state ^= 0x29;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop4()
      {
        state ^= 0x17;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop5()
      {
        state ^= 0x14;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop6()
      {
        state ^= 0x52;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    /**
     * Only the key code reaches the agent, not the KeyEvent itself; super's result is returned
     * unchanged, so key handling stays as the framework defines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onKeyDownAction(keyCode);
          return super.onKeyDown(keyCode, event);
  }

  /**
   * Same begin, super, end bracket as onCreate, run when the activity comes back after onStop.
   */
  @Override
  public void onRestart()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this);
    super.onRestart();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * The agent's end call comes after super.onResume, so the recorded span covers the framework's
   * resume work.
   */
  @Override
  public void onResume()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
    super.onResume();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartBeginIns(this);
    super.onStart();
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * A single agent call, made before super.onStop, so the agent is told before the framework runs
   * its stop work.
   */
  @Override
  public void onStop()
  {
    com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStop(this);
    super.onStop();
  }

    /**
     * The counter is local and the body empty, so nothing about the loop survives the call.
     */
    void loop7()
      {
        state ^= 5;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop8()
      {
        state ^= 0x44;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }

    void loop9()
      {
        state ^= 0xf;
        for (int i=0; i < 10; i++)
        {
          // do nothing!
        }
      }
}
