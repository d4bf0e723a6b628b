/*
 * An Android activity that shows a single layout and passes its lifecycle, touch and key events to
 * the NBS instrumentation calls, each placed around or before the matching super call. Every other
 * instance method XORs a fixed constant into the private checksum field. It then returns a new
 * Date, compares new System.currentTimeMillis readings and prints the result, spins through an
 * empty ten-step loop, or throws a RuntimeException wrapping a checked Exception. The static hello
 * methods print one fixed line and share no state with the instance.
 */
package com.elvedor.android.mmjy.timing24;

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
public class DateProbeActivity extends Activity {
    

    /**
     * Zero for a new instance, and onCreate XORs in 66. Every later helper toggles its own
     * constant: obtainNow (26) after creation gives 88, and calling it again gives 66.
     */
    private int checksum;

    /**
     * Never reads args and needs no instance. It prints Hello on standard output, and the
     * empty-string join changes nothing.
     */
    public static void greetUser(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    /**
     * Applies its XOR and returns a new Date for the moment of the call, so each caller gets its
     * own object.
     */
    Date fetchStamp()
    {
        checksum ^= 71;
        return new java.util.Date();
    }

    public static void sayHelloAgain(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    /**
     * startMillis is read once, but each comparison takes a new reading, so the less-than and
     * equals tests can see different times.
     */
    void checkDrift()
    {
        checksum ^= 78;
        long startMillis = System.currentTimeMillis();
        // Only a backward jump of the system clock between reads, such as a manual time change,
        // can make this true, since currentTimeMillis follows wall-clock time.
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // With startMillis 5000, a read of 5000 here prints the still message, and a read of
            // 5001 falls through to the forward message.
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    Date obtainNow()
    {
        checksum ^= 26;
        return new java.util.Date();
    }

    void testStep()
    {
        checksum ^= 61;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    /**
     * The checked Exception is caught and rethrown as a RuntimeException with it as the cause. The
     * method always exits by throwing, after the XOR of 31 has already been applied.
     */
    void faultOne()
    {
        checksum ^= 31;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void emitHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    /**
     * Uses 95, the same constant as makeTimestamp. Apart from that constant it behaves like
     * checkDrift.
     */
    void judgeClock()
    {
        checksum ^= 95;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    /**
     * Uses 40, the same constant as snapFailure, so one call to each leaves checksum unchanged
     * even though both throw.
     */
    void raiseStep()
    {
        checksum ^= 40;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotDate()
    {
        checksum ^= 59;
        return new java.util.Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. The XOR of 1 flips only the lowest bit of checksum.
     */
    void holdIdle()
    {
        checksum ^= 1;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void pauseCycle()
    {
        checksum ^= 54;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void quietLoop()
    {
        checksum ^= 34;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void verifyOrder()
    {
        checksum ^= 65;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    Date readClock()
    {
        checksum ^= 13;
        return new java.util.Date();
    }

    Date makeTimestamp()
    {
        checksum ^= 95;
        return new java.util.Date();
    }

    void waitBeat()
    {
        checksum ^= 5;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void stallTick()
    {
        checksum ^= 41;
        for (int i = 0;(i < 10);i++)
        {}
    }

    public static void showGreeting(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    Date peekDate()
    {
        checksum ^= 9;
        return new java.util.Date();
    }

    Date currentDate()
    {
        checksum ^= 61;
        return new java.util.Date();
    }

    Date stampNow()
    {
        checksum ^= 25;
        return new java.util.Date();
    }

    /**
     * Runs the same three-read comparison as checkDrift. Only the constant 55 differs.
     */
    void probeTicks()
    {
        checksum ^= 55;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    void measureClock()
    {
        checksum ^= 57;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    void snapFailure()
    {
        checksum ^= 40;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    public static void printHelloLine(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    public static void printHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    void compareTicks()
    {
        checksum ^= 73;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    void abortStep()
    {
        checksum ^= 42;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date produceNow()
    {
        checksum ^= 83;
        return new java.util.Date();
    }

    /**
     * The create-begin mark comes first and the end mark last, so the instrumented span covers the
     * XOR, super.onCreate and the layout load.
     */
    @Override
    protected void  onCreate (Bundle savedInstanceState) {
    	NBSAppInstrumentation.activityCreateBeginIns(this);
// The layout is set only after super.onCreate has returned.
checksum ^= 66;        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_ryqjmj9);
        NBSAppInstrumentation.activityCreateEndIns();
      }

    public static void dispatchHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    void spinCycle()
    {
        checksum ^= 32;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void idleSpin()
    {
        checksum ^= 50;
        for (int i = 0;(i < 10);i++)
        {}
    }

    public static void displayHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    void dwellLoop()
    {
        checksum ^= 22;
        for (int i = 0;(i < 10);i++)
        {}
    }

    /**
     * Shares 31 with faultOne. Otherwise it makes the same three-read clock comparison as the
     * other checks here.
     */
    void assessFlow()
    {
        checksum ^= 31;
        long startMillis = System.currentTimeMillis();
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if ((System.currentTimeMillis() == startMillis))
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }

        }

    }

    void stallCycle()
    {
        checksum ^= 38;
        for (int i = 0;(i < 10);i++)
        {}
    }

    /**
     * XORs 85 and returns a new Date for the time of the call.
     */
    Date readDate()
    {
        checksum ^= 85;
        return new java.util.Date();
    }

  	
  	/**
  	 * Touches are reported to the gesture instrumentation and then dispatched normally. The return
  	 * value is the superclass result.
  	 */
  	@Override
  	public boolean dispatchTouchEvent(MotionEvent ev) {
  		NBSGestureInstrument.dispatchTouchEvent(ev);
  		return super.dispatchTouchEvent(ev);
  	}


  	/**
  	 * Only the key code reaches the instrumentation. Whether the key is consumed is left to
  	 * super.onKeyDown.
  	 */
  	@Override
  	public boolean onKeyDown(int keyCode, KeyEvent event) {
  		NBSActionInstrumentation.onKeyDownAction(keyCode);
  		return super.onKeyDown(keyCode, event);
  	}




  	/**
  	 * The begin call before super.onRestart and the end call after it wrap the restart for timing.
  	 * onResume and onStart repeat this order.
  	 */
  	@Override
      public void  onRestart() {
          NBSAppInstrumentation.activityRestartBeginIns(this);
          super.onRestart();
          NBSAppInstrumentation.activityRestartEndIns();
      }


  	  @Override
      public void  onResume() {
          NBSAppInstrumentation.activityResumeBeginIns(this);
          super.onResume();
          NBSAppInstrumentation.activityResumeEndIns();
      }


  	  @Override
     
      public void  onStart() {
          NBSAppInstrumentation.activityStartBeginIns(this);
          super.onStart();
          NBSAppInstrumentation.activityStartEndIns();
      }


  	  /**
  	   * Stop is reported once, before super.onStop, with no end call after it.
  	   */
  	  @Override
      public void  onStop() {
          NBSAppInstrumentation.activityStop(this);
          super.onStop();
      }

}
