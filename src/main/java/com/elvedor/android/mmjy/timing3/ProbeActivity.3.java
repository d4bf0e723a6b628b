/*
 * Defines an Android activity that shows one layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes. It also carries clock, Date, exception, print and
 * loop methods. The lifecycle overrides wrap the superclass call between a begin call and an end
 * call, so the measured span covers the framework work in between. The input overrides notify
 * instrumentation first and then return the superclass result unchanged. The instance helpers
 * share only the checksum field, each XORing it with its own constant, and the lifecycle overrides
 * call none of them.
 */
package com.elvedor.android.mmjy.timing3;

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
public class ProbeActivity extends Activity {
    // Mixed by XOR on every call; never read.
    private int checksum;
    /**
     * Order matters here. The begin call comes before super.onCreate and the end call follows
     * setContentView, so the bracket spans both framework setup and layout inflation. Moving
     * setContentView after the end call would leave inflation outside the span.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(ProbeActivity.this);
        // This is the only checksum change made by a lifecycle method. A recreated activity is a
        // new instance whose field starts again at 0, so it holds 31 right after onCreate.
        checksum ^= 31;
        // super.onCreate must run before setContentView. The Activity framework requires the
        // superclass call in onCreate and throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it this activity's content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_xmxlwm12);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Shares 15 with throwWrappedTen. Both always throw, but each flips those bits before
     * throwing, so one call of each leaves the field unchanged.
     */
    void throwWrappedOne()
    {
        checksum ^= 15;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedTwo()
    {
        checksum ^= 35;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date for the current time on every call; nothing is cached on the activity.
     */
    Date currentDateOne()
    {
        checksum ^= 2;
        return new Date();
    }
    void throwWrappedThree()
    {
        checksum ^= 79;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }
    void throwWrappedFour()
    {
        checksum ^= 97;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Makes three separate clock reads: start, one for the backwards test and one for the equality
     * test. For example, reads of 2000, 2000 and 2001 print the forward message.
     */
    void checkTimeFlowOne()
    {
        checksum ^= 32;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateTwo()
    {
        checksum ^= 20;
        return new Date();
    }
    void checkTimeFlowTwo()
    {
        // throwWrappedFive also uses 16, so the two cancel each other.
        checksum ^= 16;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkTimeFlowThree()
    {
        checksum ^= 90;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date currentDateThree()
    {
        checksum ^= 76;
        return new Date();
    }
    Date currentDateFour()
    {
        checksum ^= 69;
        return new Date();
    }
    Date currentDateFive()
    {
        checksum ^= 42;
        return new Date();
    }
    void throwWrappedFive()
    {
        checksum ^= 16;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedSix()
    {
        checksum ^= 24;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlowFour()
    {
        checksum ^= 14;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrappedSeven()
    {
        checksum ^= 64;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }
    void throwWrappedEight()
    {
        checksum ^= 85;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedNine()
    {
        checksum ^= 19;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date currentDateSix()
    {
        // currentDateSix and currentDateSeven both use 81, so calling each once cancels.
        checksum ^= 81;
        return new Date();
    }
    void throwWrappedTen()
    {
        checksum ^= 15;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedEleven()
    {
        checksum ^= 66;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }
    public static void printHelloEight(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeFlowFive()
    {
        checksum ^= 91;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkTimeFlowSix()
    {
        checksum ^= 39;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if(System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrappedTwelve()
    {
        checksum ^= 88;
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    Date currentDateSeven()
    {
        checksum ^= 81;
        return new Date();
    }
    /**
     * Runs exactly ten iterations on a local counter. Apart from XORing 30 into the field, it
     * leaves no trace.
     */
    void spinLoopOne()
    {
        checksum ^= 30;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    /**
     * Instrumentation sees every touch event before normal dispatch. The superclass result is
     * returned unchanged, so whether the event is consumed is decided by the views as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinLoopTwo()
    {
        checksum ^= 59;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopThree()
    {
        // spinLoopSix shares 41, so the two cancel each other on the field.
        checksum ^= 41;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopFour()
    {
        checksum ^= 88;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }

    /**
     * Only the key code goes to instrumentation. The full KeyEvent goes to the superclass, whose
     * result is returned, so default key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This override and the next two are public although Activity declares them protected, which
     * Java allows when overriding. Each places the superclass call between a begin and an end
     * instrumentation call.
     */
    @Override
    public void onRestart() {

        // There is no finally block, so if super.onRestart throws, the end call is skipped.
        NBSAppInstrumentation.activityRestartBeginIns(ProbeActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {

        NBSAppInstrumentation.activityResumeBeginIns(ProbeActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {

        NBSAppInstrumentation.activityStartBeginIns(ProbeActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, this makes a single instrumentation call, before
     * super.onStop, with no end call afterward.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(ProbeActivity.this);
        super.onStop();
    }

    void spinLoopFive()
    {
        // currentDateFive shares 42, so one call of each restores the field.
        checksum ^= 42;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopSix()
    {
        checksum ^= 41;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
    void spinLoopSeven()
    {
        // Like every constant in this class, 3 is below 128, so the field never leaves the range 0
        // to 127.
        checksum ^= 3;
        int i = 0;
        while(i < 10)
        {
            ++i;
        }
    }
}
