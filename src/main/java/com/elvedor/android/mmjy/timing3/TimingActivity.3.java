/*
 * An Android screen that inflates one layout and forwards its lifecycle, touch and key callbacks
 * to the NBS instrumentation classes. Most super calls are wrapped in begin/end pairs, so the
 * reported span covers the framework work. The same private int toggled by XOR in the helper
 * methods is also toggled once in onCreate. The remaining helpers throw, return the time, compare
 * clock reads or loop idly, and have no effect on what the screen shows.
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

/**
 * Marked with NBSInstrumented. The overridden callbacks below report lifecycle, touch and key
 * events to the NBS classes before or around the framework's own handling.
 */
@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Default 0 for each new Activity instance, so the flips from onCreate and the helpers apply
     * per screen instance. A recreated Activity starts again at 0.
     */
    private int arrayStuff;
    /**
     * The begin call comes first and the end call last, so the reported span includes
     * super.onCreate and layout inflation. If inflation throws, activityCreateEndIns is not
     * reached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Applies 32 + 18 = 50 inside the measured span, before the framework's onCreate runs.
        arrayStuff ^= 32 + 18;

        super.onCreate(savedInstanceState);
        // Inflates the layout resource named by this R constant and makes it the Activity's
        // content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_axiqrl11_activity_gftdkn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date currentDate1() {
        arrayStuff ^= 64 + 3;

        return new Date();
    }

    /**
     * Three clock reads, one per comparison. The first branch requires the wall clock to go
     * backwards between reads, and the second requires the third read to equal startedAt.
     * Otherwise it reports forward movement.
     */
    void checkClock2() {
        arrayStuff ^= 64 + 24;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies 96 + 0 = 96, then always throws a RuntimeException wrapping an Exception with
     * message "Failed".
     */
    void raiseFailure5() {
        arrayStuff ^= 96 + 0;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        arrayStuff ^= 0 + 5;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        arrayStuff ^= 64 + 11;

        return new Date();
    }

    Date currentDate8() {
        arrayStuff ^= 0 + 14;

        return new Date();
    }

    /**
     * Applies 83, as raiseFailure19 and currentDate23 also do, so any two of these three calls
     * cancel.
     */
    Date currentDate11() {
        arrayStuff ^= 64 + 19;

        return new Date();
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure14() {
        arrayStuff ^= 64 + 10;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure15() {
        arrayStuff ^= 64 + 25;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate16() {
        arrayStuff ^= 96 + 2;

        return new Date();
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure19() {
        arrayStuff ^= 64 + 19;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate20() {
        arrayStuff ^= 32 + 9;

        return new Date();
    }

    Date currentDate21() {
        arrayStuff ^= 64 + 3;

        return new Date();
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        arrayStuff ^= 64 + 19;

        return new Date();
    }

    void raiseFailure24() {
        arrayStuff ^= 64 + 20;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure26() {
        arrayStuff ^= 64 + 17;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure28() {
        arrayStuff ^= 0 + 11;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure31() {
        arrayStuff ^= 64 + 4;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure33() {
        arrayStuff ^= 64 + 28;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate35() {
        arrayStuff ^= 32 + 0;

        return new Date();
    }

    Date currentDate36() {
        arrayStuff ^= 32 + 15;

        return new Date();
    }

    void checkClock37() {
        arrayStuff ^= 32 + 3;
        long startedAt = System.currentTimeMillis();
        if( System.currentTimeMillis() <  startedAt)
            System.out.println("Time travelling, woo hoo!");
        else
            if( System.currentTimeMillis() == startedAt)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }

    Date currentDate38() {
        arrayStuff ^= 32 + 27;

        return new Date();
    }

    void raiseFailure39() {
        arrayStuff ^= 0 + 20;

        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void idleLoop17() {
        arrayStuff ^= 0 + 17;

        for(int i=0;i<10; i++);
    }

    void idleLoop10() {
        arrayStuff ^= 0 + 18;

        for(int i=0;i<10; i++);
    }

    /**
     * The gesture instrument sees every touch first, but the return value comes only from the
     * framework, so event handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleLoop9() {
        arrayStuff ^= 32 + 4;

        for(int i=0;i<10; i++);
    }

    void idleLoop30() {
        arrayStuff ^= 32 + 1;

        for(int i=0;i<10; i++);
    }

    void idleLoop27() {
        arrayStuff ^= 32 + 3;

        for(int i=0;i<10; i++);
    }

    void idleLoop3() {
        arrayStuff ^= 64 + 25;

        for(int i=0;i<10; i++);
    }

    /**
     * Only the key code is passed to the instrumentation. The event and the boolean result go to
     * and from the framework as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls bracket super.onRestart so the reported span covers the framework's
     * restart work. onStart and onResume follow the same pattern.
     */
    @Override
    public void onRestart() {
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

    /**
     * Unlike the other stages, this reports a single stop call, made before super.onStop, with no
     * end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleLoop4() {
        arrayStuff ^= 32 + 6;

        for(int i=0;i<10; i++);
    }

    void idleLoop29() {
        arrayStuff ^= 64 + 14;

        for(int i=0;i<10; i++);
    }

    void idleLoop0() {
        arrayStuff ^= 32 + 22;

        for(int i=0;i<10; i++);
    }

    /**
     * Applies 64 + 16 = 80. Like the other idle loops, it returns after ten empty iterations.
     */
    void idleLoop25() {
        arrayStuff ^= 64 + 16;

        for(int i=0;i<10; i++);
    }
}
