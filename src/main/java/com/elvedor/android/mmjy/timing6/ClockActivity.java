/*
 * Runs an Android screen that shows one layout and reports its lifecycle and input to the
 * NetworkBench agent. Create, start, resume and restart each call a begin hook, then the Activity
 * superclass, then an end hook, so the agent's timing covers the framework work in between. onStop
 * and the touch and key handlers use a single hook before super instead. Alongside these, the
 * class carries the same kind of helpers as ClockRoutines: date makers, always-throwing failure
 * routines, clock checks, empty loops and static Hello printers. Every instance helper, and
 * onCreate, XORs its own constant into the per-instance field scramble.
 */
package com.elvedor.android.mmjy.timing6;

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
 * The class-level annotation comes from the same agent package as the hook calls made in the
 * callbacks below.
 */
@NBSInstrumented
public class ClockActivity extends Activity
{
    /**
     * Belongs to this activity object and starts at 0; a recreated activity is a new object, so
     * its toggles start over. onCreate and nowDate both use 0x26, so after onCreate a single
     * nowDate call brings the field back to 0.
     */
    private int scramble;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The begin hook runs before everything else, including the XOR and super.onCreate, and
        // the end hook runs after setContentView, so the measured span includes layout inflation.
        // There is no finally block, so if inflation throws, the end hook is not reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scramble ^= 0x26;
        {
            // The framework requires super.onCreate to be called here; an Activity that skips it
            // is rejected by the system with an exception.
            super.onCreate(savedInstanceState);

            // Inflates the layout resource as the activity's whole content view; nothing else in
            // this class looks up views from it.
            setContentView(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_jcfvci8);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockOne()
    {
        scramble ^= 0x57;
        {
            // As in ClockRoutines, each comparison takes its own reading. With startTime 500 and
            // later reads of 500 and 501, neither of the first two branches matches and the
            // forward message prints.
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date nowDate()
    {
        scramble ^= 0x26;
        {
            // Each call builds a new Date from the current time, so two calls in the same
            // millisecond return equal but distinct objects.
            return new Date();
        }
    }

    Date dateNow()
    {
        scramble ^= 0x44;
        {
            return new Date();
        }
    }

    void checkClockTwo()
    {
        scramble ^= 0x13;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockThree()
    {
        scramble ^= 0x16;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and independent of any activity instance, so it runs without one; args is never read.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockFour()
    {
        scramble ^= 0x53;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockFive()
    {
        scramble ^= 0x25;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSix()
    {
        scramble ^= 0x16;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date newDate()
    {
        scramble ^= 0x64;
        {
            return new Date();
        }
    }

    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockSeven()
    {
        scramble ^= 0x40;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockEight()
    {
        scramble ^= 0x38;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailure()
    {
        // 0x2a is also used by raiseFailureFour, so one call to each cancels out in the field. The
        // throw below does not prevent the toggle, since the XOR happens first.
        scramble ^= 0x2a;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                // Wraps the checked Exception so the method needs no throws clause; every call
                // ends with this RuntimeException, whose cause carries the message Failed.
                throw new RuntimeException(ex);
            }
        }
    }

    void raiseFailureTwo()
    {
        scramble ^= 0x46;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailureThree()
    {
        scramble ^= 0x1d;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void raiseFailureFour()
    {
        scramble ^= 0x2a;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    void raiseFailureFive()
    {
        scramble ^= 0x10;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockNine()
    {
        scramble ^= 0x4c;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailureSix()
    {
        // Shares 0xf with raiseFailureSeven, so calling both, in any order, leaves the field
        // unchanged.
        scramble ^= 0xf;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    Date freshDate()
    {
        scramble ^= 0x14;
        {
            return new Date();
        }
    }

    Date sampleDate()
    {
        // Calling freshDate and sampleDate once each changes the field by 0x14 ^ 0x15 = 0x01, only
        // the lowest bit.
        scramble ^= 0x15;
        {
            return new Date();
        }
    }

    void checkClockTen()
    {
        scramble ^= 0x50;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    Date makeDate()
    {
        scramble ^= 0x40;
        {
            return new Date();
        }
    }

    void checkClockEleven()
    {
        scramble ^= 0xb;
        {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime)
            {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == startTime)
            {
                System.out.println("Time stood still!");
            } else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createDate()
    {
        scramble ^= 0x30;
        {
            return new Date();
        }
    }

    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    void raiseFailureSeven()
    {
        scramble ^= 0xf;
        {
            try
            {
                throw new Exception("Failed");
            } 
            catch (Exception ex)
            {
                throw new RuntimeException(ex);
            }
        }
    }

    Date snapshotDate()
    {
        scramble ^= 0x21;
        {
            return new Date();
        }
    }

    Date dateValue()
    {
        scramble ^= 0x2e;
        {
            return new Date();
        }
    }

    void spinOne()
    {
        scramble ^= 0x4e;
        {
            // Empty ten-step loop with a local counter; after the XOR nothing observable happens.
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinTwo()
    {
        scramble ^= 0x42;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the gesture hook first, then through normal dispatch. The boolean
        // returned comes only from super, so whether the touch counts as handled is decided by the
        // view hierarchy, not the hook.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spinThree()
    {
        scramble ^= 0x28;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinFour()
    {
        scramble ^= 0x32;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to the hook, not the KeyEvent. The return value is super's,
        // so every key keeps its default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin hook, super, end hook: this order brackets the framework's restart work. A throw
        // from super.onRestart would skip the end hook.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracket as onRestart. Resume follows start in the lifecycle, so the agent receives
        // the start and resume spans in sequence.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Same begin, super, end bracket, here around the start of the visible lifecycle.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle callbacks, onStop uses a single hook call placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);super.onStop();
    }

    void spinFive()
    {
        scramble ^= 0x29;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

    void spinSix()
    {
        // spinSix and spinFour differ by 0x32 ^ 0x36 = 0x04, so running both flips only the bit
        // worth 4 in the field.
        scramble ^= 0x36;
        {
            for (int i = 0; i < 10; i++)
            {
            }
        }
    }

}
