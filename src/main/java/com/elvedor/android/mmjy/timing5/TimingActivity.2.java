/*
 * Shows a single screen from a layout resource and reports lifecycle, touch and key activity to
 * the NBS instrumentation classes, placing each report around or before the matching Activity
 * super call. Beside that it carries an int state that its helper methods flip by XOR with fixed
 * constants before printing clock comparisons, returning a Date, throwing a wrapped exception or
 * looping without effect. Of the lifecycle callbacks, only onCreate changes state.
 */
package com.elvedor.android.mmjy.timing5;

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
public class TimingActivity extends Activity {
    /**
     * Belongs to this activity instance only and is not written to the saved-instance Bundle, so a
     * recreated activity starts again at 0. The XOR with 0x2 in onCreate therefore leaves it at
     * 0x2 on each fresh instance.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so
        // inflating the layout falls between the two reports.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x2;
        // Android throws SuperNotCalledException if an override of onCreate skips this call.
        super.onCreate(savedInstanceState);
        // A missing layout resource would fail at build time, because R is generated from the
        // resources.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_jtortd3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClock1() {
        state ^= 0xc;
        long start = System.currentTimeMillis();
        // Same three-read pattern as in TimeProbe3: each condition takes a new clock sample, so a
        // backward step of the wall clock between reads prints the first message.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state ^= 0x12;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x31;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x15;
        return new Date();
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // 0x2 is also the constant of onCreate and raiseError1, so calling currentDate4 once after
        // onCreate returns state from 0x2 to 0.
        state ^= 0x2;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseError1() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; state has already been flipped by 0x2, and the checked Exception with
            // message Failed is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x37;
        return new Date();
    }

    void checkClock4() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError2() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError3() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x55;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x44;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError4() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0xf;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 0x1e;
        return new Date();
    }

    void raiseError5() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x3e;
        return new Date();
    }

    void raiseError6() {
        // raiseError5, raiseError6 and spin4 all use 0x47, so running any two of them in turn
        // cancels their effect on state.
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError7() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 0x25;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void raiseError8() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state ^= 0x13;
        return new Date();
    }

    Date currentDate12() {
        state ^= 0x52;
        return new Date();
    }

    void spin1() {
        state ^= 0xc;
        // Empty-bodied loop over i from 0 to 9; only the XOR above has any lasting effect.
        for(int i = 0; i< 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is handed to the gesture instrumentation before normal dispatch, and the super
        // result is returned unchanged, so whether a view consumes the touch does not depend on
        // the instrumentation call.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void spin2() {
        state ^= 0x4c;
        for(int i = 0; i< 10; i++);
    }

    void spin3() {
        state ^= 0x63;
        for(int i = 0; i< 10; i++);
    }

    void spin4() {
        state ^= 0x47;
        for(int i = 0; i< 10; i++);
    }

    void spin5() {
        state ^= 0x3b;
        for(int i = 0; i< 10; i++);
    }

    void spin6() {
        state ^= 0x1a;
        for(int i = 0; i< 10; i++);
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // Only the key code is passed on, not the KeyEvent, and the super result is returned so
        // default key handling, such as Back finishing the activity, still applies.
        NBSActionInstrumentation.onKeyDownAction(KeyCode);
        return super.onKeyDown(KeyCode, event);
    }

    void spin7() {
        state ^= 0xd;
        for(int i = 0; i< 10; i++);
    }

    @Override
    public void onRestart() {
        // Android calls onRestart only when a stopped activity comes back, followed by onStart and
        // onResume; each of these three overrides wraps its super call between a begin and an end
        // report.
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
        // Unlike the other callbacks, onStop makes one instrumentation call, placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
