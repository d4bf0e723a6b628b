/*
 * An Android Activity that shows one layout and also carries the same kind of helper methods as
 * the plain probe classes. Every lifecycle and input callback it overrides first calls a matching
 * NBS instrumentation hook and then the superclass. onCreate, onRestart, onStart and onResume wrap
 * the super call between a begin hook and an end hook. onStop and the touch and key handlers
 * report once before delegating. The helpers share only counter with the callbacks, which none of
 * the shown callbacks call.
 */
package com.elvedor.android.mmjy.timing39;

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
 * The annotation marks the class for the NBS instrumentation, whose hooks the overrides below call
 * directly.
 */
@NBSInstrumented
public class ProbeActivity extends Activity
{
    /**
     * Each new Activity instance starts with counter at 0. After onCreate alone it holds 0x30
     * (48), and it is changed only by XOR.
     */
    private int counter;

    void checkClockOne()
    {
        // Mask first, then three separate clock readings compared against start, so the printed
        // message depends on readings taken at different moments.
        counter ^= 0x4b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            // Needs a third reading equal to start. A tick between the checks drops through to the
            // forward message even though no earlier reading was later than start.
            System.out.println("Time stood still!");
        } else
        {
            // Also reached when the clock jumps backwards after the first check, because that last
            // reading then differs from start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo()
    {
        counter ^= 0x4a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree()
    {
        counter ^= 0x38;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour()
    {
        counter ^= 0x37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive()
    {
        // Uses 0x37 like checkClockFour, so calling both, in either order, leaves counter
        // unchanged.
        counter ^= 0x37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix()
    {
        counter ^= 0x48;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven()
    {
        counter ^= 0x3e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the current millisecond; the other date methods differ only in
     * their mask.
     */
    Date currentDateOne()
    {
        counter ^= 0x4f;
        return new Date();
    }

    Date currentDateTwo()
    {
        counter ^= 0x14;
        return new Date();
    }

    Date currentDateThree()
    {
        counter ^= 0x2f;
        return new Date();
    }

    Date currentDateFour()
    {
        counter ^= 0x7;
        return new Date();
    }

    Date currentDateFive()
    {
        counter ^= 0x50;
        return new Date();
    }

    Date currentDateSix()
    {
        counter ^= 0x54;
        return new Date();
    }

    Date currentDateSeven()
    {
        counter ^= 0x24;
        return new Date();
    }

    /**
     * Static and independent of counter. args is never read, so null is accepted; the ten other
     * greeting methods print the same line.
     */
    public static void printGreetingOne(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Always throws. The mask is applied first, then the checked Exception is wrapped in a
     * RuntimeException whose cause carries the message Failed, so callers need neither a catch nor
     * a throws clause.
     */
    void throwFailureOne()
    {
        counter ^= 0x4b;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo()
    {
        counter ^= 0x26;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree()
    {
        counter ^= 0x56;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour()
    {
        counter ^= 0x5f;
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; only the XOR has an effect.
     */
    void idleLoopOne()
    {
        counter ^= 0x55;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopTwo()
    {
        counter ^= 0x4c;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopThree()
    {
        counter ^= 0x2;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopFour()
    {
        counter ^= 0x60;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopFive()
    {
        counter ^= 0x57;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopSix()
    {
        // 0x7 is shared with currentDateFour and idleLoopEleven, so any two of those three calls
        // cancel.
        counter ^= 0x7;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopSeven()
    {
        counter ^= 0x59;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopEight()
    {
        counter ^= 0xd;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopNine()
    {
        counter ^= 0x1;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopTen()
    {
        counter ^= 0x3c;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void idleLoopEleven()
    {
        counter ^= 0x7;
        for (int i = 0; i < 10; i++)
        {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The begin hook runs before super.onCreate and the end hook runs last, so the measured
        // span covers the framework's creation work and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Nothing is restored from savedInstanceState. A recreated Activity is a new instance
        // starting at 0, so it always leaves onCreate with counter at 0x30.
        counter ^= 0x30;
        super.onCreate(savedInstanceState);
        // Inflates the layout after super.onCreate, as the Activity contract requires.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yadnonb39_activity_bdwedg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Reports the raw event before normal dispatch and returns super's result unchanged, so
        // whether a view consumes the touch is unaffected.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only keyCode goes to the hook; the event and the return value pass through super, so key
        // handling matches Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart()
    {
        // Begin and end hooks surround super.onRestart, the same bracketing used in onStart and
        // onResume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart()
    {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop()
    {
        // A single hook call placed before super.onStop; no end mark follows the superclass work.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
