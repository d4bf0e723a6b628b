/*
 * Shows a single layout and reports lifecycle, touch and key events to the NBS instrumentation
 * classes. Android drives the overrides: onCreate, then onStart and onResume, with onStop when the
 * activity leaves view and onRestart before onStart when it comes back. Each lifecycle override
 * except onStop brackets its super call between a begin and an end report. The remaining members
 * are the same self-contained helpers, each XORing a constant into state, and nothing in the
 * lifecycle path calls them.
 */
package com.elvedor.android.mmjy.timing42;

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
public class MainActivity extends Activity {
    // Toggled by the instance methods; never read.
    private int state;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin report comes before super.onCreate and the end report after setContentView, so
        // the measured span covers framework setup and layout inflation; moving the end call
        // earlier would leave inflation outside it.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 38;
        // Android requires every onCreate override to call through to super; skipping it makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout; any view lookup must come after this line or it finds
        // nothing.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_vxmryk10);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void throwFailure0() {
        state ^= 43;
        try {
            // Rewrapped below as a RuntimeException so no throws clause is needed; the call never
            // returns normally, but the toggle above has already applied.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 59;
        return new Date();
    }

    void throwFailure8() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        // checkClock13 toggles the same 64, so calling both leaves state as it was: 38 ^ 64 ^ 64 =
        // 38, where 38 is what onCreate contributes from a zero start.
        state ^= 64;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        state ^= 64;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate17() {
        state ^= 46;
        return new Date();
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        state ^= 18;
        return new Date();
    }

    Date currentDate22() {
        state ^= 3;
        return new Date();
    }

    void throwFailure23() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate27() {
        state ^= 13;
        return new Date();
    }

    void throwFailure28() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate29() {
        state ^= 94;
        return new Date();
    }

    Date currentDate30() {
        state ^= 51;
        return new Date();
    }

    void throwFailure31() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure32() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate34() {
        state ^= 56;
        return new Date();
    }

    void checkClock35() {
        state ^= 33;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure37() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock39() {
        state ^= 92;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop36() {
        state ^= 61;
        for (int i=0; i<10; i++) {}
    }

    void loop21() {
        state ^= 54;
        for (int i=0; i<10; i++) {}
    }

    void loop25() {
        state ^= 14;
        for (int i=0; i<10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrument receives each touch before the framework dispatches it; the value
        // returned is super's, so the framework still decides whether the touch was handled.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void loop33() {
        state ^= 58;
        for (int i=0; i<10; i++) {}
    }

    void loop4() {
        state ^= 95;
        for (int i=0; i<10; i++) {}
    }

    void loop38() {
        state ^= 17;
        for (int i=0; i<10; i++) {}
    }

    void loop2() {
        state ^= 97;
        for (int i=0; i<10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent; the return value comes from super, so
        // default key handling still decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // onRestart runs when a stopped activity comes back, ahead of onStart, so on a return trip
        // this bracket always precedes the start bracket.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onResume() {
        // Same bracket pattern of begin, super call and end, so the span covers the framework's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart() {
        // Keeping super.onStart between the two reports is what puts it inside the measured span;
        // work added after the end call would fall outside it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, stop is reported with a single call made before
        // super.onStop, and no end call follows.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void loop16() {
        state ^= 88;
        // Empty ten-pass loop; only the toggle with 88 persists.
        for (int i=0; i<10; i++) {}
    }

    void loop1() {
        state ^= 77;
        // Last helper; no other method in this class toggles 77, so only another call to loop1
        // restores state.
        for (int i=0; i<10; i++) {}
    }

}
