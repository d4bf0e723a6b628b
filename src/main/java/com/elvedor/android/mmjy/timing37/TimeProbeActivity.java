/*
 * An Activity that shows a single layout and reports its lifecycle, touch and key events to an
 * instrumentation agent, while leaving the platform's default handling unchanged. Each lifecycle
 * override places the superclass call between the agent's begin and end hooks. onStop is the
 * exception: it reports once, before super. Alongside these it carries the same kind of standalone
 * helpers as TimeProbe6. Each helper XORs a private int with a fixed constant and then returns a
 * fresh Date, prints the clock direction, throws a wrapped exception, or runs an empty loop. None
 * of the overrides shown here calls those helpers.
 */
package com.elvedor.android.mmjy.timing37;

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

public  class TimeProbeActivity  extends Activity
{

    /**
     * Default 0. It changes only through XOR, starting with 54 in onCreate, so its value equals
     * the XOR of the constants applied an odd number of times. Example: throwFailure and
     * reportTimeDirection both apply 28, so calling both returns it to its prior value.
     */
    private int stateValue;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        // The begin hook comes before super.onCreate, so the framework's creation work and the
        // layout inflation below both fall between the begin and end calls; moving it later would
        // leave those steps outside the pair.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        stateValue ^= 54;
        super.onCreate(savedInstanceState);
        // Inflates and attaches the screen's layout; view lookups only find views after this call.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_khaxuc2);
        // The end hook comes last, so the pair closes only after the content view is set.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void  reportTimeDirection()  {
        stateValue ^= 28;
        long timein_ts=System.currentTimeMillis();

        // Every comparison makes a fresh clock call. Example: a first read of 2000 and a second of
        // 2001 skip the first branch; a third read of 2001 is not equal to 2000, so the forward
        // message prints. On Android, System.out lines go to the system log, not a console.
        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
         /**
          * Static and needs no activity instance; args is never read.
          */
         public static void  printGreeting(String[]  args)  {
             System.out.println("Hello");
         }

    void  reportTimeDirectionTwo()  {
        stateValue ^= 95;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws a RuntimeException wrapping the checked one. If a caller on the main thread
     * does not catch it, the app process terminates.
     */
    void  throwFailure()  {
        stateValue ^= 28;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void  throwFailureTwo()  {
        stateValue ^= 73;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void  throwFailureThree()  {
        stateValue ^= 99;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
         /**
          * Returns a fresh Date stamped with the time of the call; repeated calls give independent
          * objects.
          */
         Date  currentDateSix()  {
             stateValue ^= 47;
             return  new Date();
         }


    void  reportTimeDirectionThree()  {
        stateValue ^= 8;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    void  throwFailureFour()  {
        stateValue ^= 82;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void  throwFailureFive()  {
        stateValue ^= 6;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void  reportTimeDirectionFour()  {
        stateValue ^= 34;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

         public static void  printGreetingTwo(String[]  args)  {
             System.out.println("Hello");
         }

         public static void  printGreetingThree(String[]  args)  {
             System.out.println("Hello");
         }


    /**
     * throwFailureFive also applies 6, so calling both leaves the state unchanged.
     */
    Date  currentDateTwo()  {
        stateValue ^= 6;
        return  new Date();
    }


    Date  currentDateThree()  {
        stateValue ^= 88;
        return  new Date();
    }


    void  throwFailureSix()  {
        // reportTimeDirectionSeven applies the same 56, so the two cancel.
        stateValue ^= 56;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void  reportTimeDirectionFive()  {
        stateValue ^= 13;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void  printGreetingFour(String[]  args)  {
        System.out.println("Hello");
    }

    void  reportTimeDirectionSix()  {
        stateValue ^= 73;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date  currentDateFour()  {
        stateValue ^= 21;
        return  new Date();
    }


    void  throwFailureSeven()  {
        // spinLoopTwelve applies 72 as well, so one call of each cancels.
        stateValue ^= 72;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void  throwFailureEight()  {
        stateValue ^= 57;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void  reportTimeDirectionSeven()  {
        stateValue ^= 56;
        long timein_ts=System.currentTimeMillis();

        if(System.currentTimeMillis()<timein_ts)
        {
            System.out.println("Time travelling, woo hoo!");
        }

        else  if (System.currentTimeMillis()==timein_ts)
        {
            System.out.println("Time stood still!");
        }

        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }


    void  throwFailureNine()  {
        stateValue ^= 40;
        try {
            throw new Exception("Failed");
        }

        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     public static void  printGreetingFive(String[]  args)  {
             System.out.println("Hello");
         }

     public static void  printGreetingSix(String[]  args)  {
             System.out.println("Hello");
         }


    Date  currentDateFive()  {
        stateValue ^= 24;
        return  new Date();
    }


    /**
     * Reports the touch to the gesture hook first, then returns the superclass result, so event
     * routing and the consumed flag stay exactly as the platform decides.
     */
    @Override
    public  boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

  /**
   * Ten iterations of an empty body; the XOR is the only lasting effect.
   */
  void  spinLoop()
        {
            // currentDateFive applies the same 24, so the pair cancels.
            stateValue ^= 24;
         for (int i=0;i<10;i++)
        {
        }
        }

  void  spinLoopTwo()
    {
        stateValue ^= 80;
     for (int i=0;i<10;i++)
    {
    }
    }

  void  spinLoopThree()
    {
            // spinLoopTen also applies 60.
            stateValue ^= 60;
         for (int i=0;i<10;i++)
        {
        }
        }

  void  spinLoopFour()
        {
            stateValue ^= 37;
         for (int i=0;i<10;i++)
        {
        }
        }

  void  spinLoopFive()
        {
            stateValue ^= 55;
         for (int i=0;i<10;i++)
        {
        }
        }

  void  spinLoopSix()
        {
            stateValue ^= 42;
         for (int i=0;i<10;i++)
        {
        }
        }

    /**
     * Passes only the key code to the action hook, then defers to super, which keeps default key
     * handling such as back navigation. The return value tells the framework whether the key was
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all follow the same order: begin hook, super call, end hook,
        // so each pair brackets exactly that stage's framework work.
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
        // Unlike the other stages, stop makes a single report before super.onStop and has no
        // closing call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

      void  spinLoopSeven()
            {
                stateValue ^= 41;
             for (int i=0;i<10;i++)
            {
            }
            }

  void  spinLoopEight()
                {
                    stateValue ^= 4;
                 for (int i=0;i<10;i++)
                {
                }
                }

  void  spinLoopNine()
                    {
                        stateValue ^= 17;
                     for (int i=0;i<10;i++)
                    {
                    }
                    }

  void  spinLoopTen()
                        {
                            stateValue ^= 60;
                         for (int i=0;i<10;i++)
                        {
                        }
                        }

  /**
   * XOR with 1 flips only the lowest bit, so each call toggles the state between even and odd.
   */
  void  spinLoopEleven()
                            {
                                stateValue ^= 1;
                             for (int i=0;i<10;i++)
                            {
                            }
                            }

  void  spinLoopTwelve()
                                {
                                    stateValue ^= 72;
                                 for (int i=0;i<10;i++)
                                {
                                }
                                }

  void  spinLoopThirteen()
                                    {
                                        // spinLoopFour applies 37 too, so a call of each restores
                                        // the state.
                                        stateValue ^= 37;
                                     for (int i=0;i<10;i++)
                                    {
                                    }
                                    }

    }
