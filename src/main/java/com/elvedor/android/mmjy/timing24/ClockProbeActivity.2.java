/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to the
 * NBS instrumentation calls. It also carries a set of small helper methods. Each instance helper
 * first XORs its own fixed constant into the private checksum field. It then does one of four
 * things: returns a new Date, compares readings of System.currentTimeMillis and prints which way
 * time went, runs an empty ten-step loop, or throws a wrapped exception. The static hello methods
 * hold no state and only print. Each lifecycle override wraps the matching super call between
 * begin and end instrumentation calls, so that order has to stay the same.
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
public class ClockProbeActivity extends Activity {
    

    /**
     * Starts at 0 for each new activity and only ever changes by XOR with a per-method constant.
     * Its value therefore records which helpers ran an odd number of times, not their order:
     * onCreate (72) then fetchTimestamp (16) gives 88, and a second fetchTimestamp call brings it
     * back to 72.
     */
    private int checksum;

    /**
     * Toggles checksum first and then always ends by throwing. The checked Exception is caught at
     * once and rethrown inside a RuntimeException, so callers need no throws clause. The XOR of 84
     * stays applied even though the method never returns normally.
     */
    void signalFailure()
    {
        checksum ^= 84;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The caught exception becomes the cause, so its message "Failed" and its stack trace
            // stay reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time at the moment of the call. Two calls give
     * separate objects, and their times can differ.
     */
    Date fetchTimestamp()
    {
        checksum ^= 16;
        return new java.util.Date();
    }

    Date readDate()
    {
        checksum ^= 88;
        return new java.util.Date();
    }

    /**
     * Static, so it cannot touch checksum. The args array is never read, and joining with the
     * empty string leaves the printed text as exactly Hello.
     */
    public static void showHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    /**
     * Reads the wall clock up to three times: once for startMillis, once for the less-than test
     * and, if that fails, once more for the equality test. The two comparisons are therefore made
     * against different readings.
     */
    void checkTimeFlow()
    {
        checksum ^= 16;
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, so a clock change between the two reads can
        // make the later value smaller, which is the only way into this branch.
        if ((System.currentTimeMillis() < startMillis))
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // This is a new read. With startMillis 1000, the first test may read 1000 (not less)
            // and this one 1001, which prints the moving-forward message even though the first
            // comparison saw no change.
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

    void compareClockTicks()
    {
        checksum ^= 23;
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
     * The creation start is marked before anything else runs and the end only after the layout is
     * set, so the timed span covers the XOR, super.onCreate and setContentView.
     */
    @Override
    protected void  onCreate (Bundle savedInstanceState) {
    	NBSAppInstrumentation.activityCreateBeginIns(this);
// The XOR runs before super.onCreate, and the layout is set only after super.onCreate has
// returned.
checksum ^= 72;        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_phldwdb29_activity_rsvyhn13);
        NBSAppInstrumentation.activityCreateEndIns();
      }

    /**
     * Follows the same wrap-and-rethrow pattern as signalFailure. The XOR of 22 is applied before
     * the throw, so an exception escaping here still leaves checksum changed.
     */
    void crashWithFailure()
    {
        checksum ^= 22;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date readNowDate()
    {
        checksum ^= 51;
        return new java.util.Date();
    }

    public static void greet(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    /**
     * Makes the same three-read comparison as checkTimeFlow, with a different constant XORed in.
     * Which message prints depends only on the clock readings.
     */
    void watchClockSequence()
    {
        checksum ^= 68;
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

    void ensureClockOrder()
    {
        checksum ^= 67;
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

    public static void printGreeting(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    void testClockStability()
    {
        checksum ^= 3;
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
     * Uses 89, the same constant as inspectClockJitter, so running these two once each leaves
     * checksum as it was.
     */
    void verifyClockMonotonic()
    {
        checksum ^= 89;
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

    Date obtainDate()
    {
        checksum ^= 35;
        return new java.util.Date();
    }

    Date produceDate()
    {
        checksum ^= 46;
        return new java.util.Date();
    }

    void inspectClockJitter()
    {
        checksum ^= 89;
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

    void reportFailure()
    {
        checksum ^= 33;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void raiseError()
    {
        checksum ^= 48;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew()
    {
        checksum ^= 87;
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

    void probeClockOrder()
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

    public static void announceHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    void breakWithFailure()
    {
        checksum ^= 70;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and i is local, so after ten iterations (0 through 9) the XOR of 47
     * is the only effect that remains.
     */
    void busyWait()
    {
        checksum ^= 47;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void checkClockDrift()
    {
        checksum ^= 52;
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

    void sampleClockStep()
    {
        checksum ^= 21;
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

    void pauseBriefly()
    {
        checksum ^= 85;
        for (int i = 0;(i < 10);i++)
        {}
    }

    /**
     * Uses 99 like forceFailure, so the two cancel each other in checksum even though forceFailure
     * always throws.
     */
    void idleTicks()
    {
        checksum ^= 99;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void idleLoop()
    {
        checksum ^= 77;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void stallCycles()
    {
        checksum ^= 76;
        for (int i = 0;(i < 10);i++)
        {}
    }

    /**
     * Uses 58 like validateClockTicks, and two XORs of the same constant cancel. For example,
     * checksum 72 becomes 114 after one of them and 72 again after the other.
     */
    void throwFailure()
    {
        checksum ^= 58;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void haltFailure()
    {
        checksum ^= 90;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void validateClockTicks()
    {
        checksum ^= 58;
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

    public static void logHello(String[] args)
    {
        System.out.println(("" + "Hello"));
    }

    void forceFailure()
    {
        checksum ^= 99;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void failWithException()
    {
        checksum ^= 37;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinWait()
    {
        checksum ^= 68;
        for (int i = 0;(i < 10);i++)
        {}
    }

    void jamFailure()
    {
        checksum ^= 62;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure()
    {
        checksum ^= 86;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void abortWithFailure()
    {
        checksum ^= 75;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

  	
  	/**
  	 * Reports the touch event to the gesture instrumentation before normal dispatch and returns
  	 * the superclass result unchanged. Whether the event is consumed is still decided by the usual
  	 * Activity dispatch.
  	 */
  	@Override
  	public boolean dispatchTouchEvent(MotionEvent ev) {
  		NBSGestureInstrument.dispatchTouchEvent(ev);
  		return super.dispatchTouchEvent(ev);
  	}


  	/**
  	 * Only the key code goes to the instrumentation. The KeyEvent itself goes straight to
  	 * super.onKeyDown, whose result is returned.
  	 */
  	@Override
  	public boolean onKeyDown(int keyCode, KeyEvent event) {
  		NBSActionInstrumentation.onKeyDownAction(keyCode);
  		return super.onKeyDown(keyCode, event);
  	}




  	/**
  	 * The begin and end calls wrap super.onRestart so the instrumentation can time the restart.
  	 * onResume and onStart below follow the same begin, super, end order.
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
  	   * Unlike the other lifecycle hooks, stop is reported with a single call made before
  	   * super.onStop, with no matching end call.
  	   */
  	  @Override
      public void  onStop() {
          NBSAppInstrumentation.activityStop(this);
          super.onStop();
      }

}
