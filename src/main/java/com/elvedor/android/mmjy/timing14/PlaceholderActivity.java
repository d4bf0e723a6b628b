/*
 * An Android Activity that shows a single layout and reports its lifecycle callbacks, touch
 * dispatch and key presses through NBS instrumentation calls. Each lifecycle hook except onStop
 * calls a begin method before the superclass and an end method after it, so the measured span
 * includes the framework's own work. Touch and key events are reported and then handed on
 * unchanged, so input behaves as the platform default. The remaining methods return Dates, throw,
 * compare clock readings, spin empty loops or print, and each toggles a private int named state
 * with an XOR mask. Nothing in the class reads state back.
 */
package com.elvedor.android.mmjy.timing14;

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
public class PlaceholderActivity extends Activity {
    /**
     * A new Activity instance starts with state 0. The framework may destroy and recreate the
     * activity, for example on a configuration change, which gives a fresh instance and resets the
     * value.
     */
    private int state;

    Date currentDate1() {
        // The toggle comes first, so state changes even if the returned Date is ignored.
        state ^= 0x2c;
        Date date = new Date();
        return date;
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure1() {
        // The wrapped exception always escapes. If this were called from a lifecycle callback
        // without a surrounding catch, it would propagate out to the framework.
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1() {
        state ^= 0x5d;
        // Up to three wall-clock reads follow. The branch taken depends on fresh readings in each
        // condition, not on a single sample.
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x57;
        Date date = new Date();
        return date;
    }

    void checkClockDrift2() {
        state ^= 0x5f;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x5a;
        Date date = new Date();
        return date;
    }

    void raiseFailure2() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        // Shares mask 0x5a with currentDate3, so calling both once cancels out: 0x5a ^ 0x5a = 0.
        state ^= 0x5a;
        Date date = new Date();
        return date;
    }

    Date currentDate5() {
        state ^= 0x22;
        Date date = new Date();
        return date;
    }

    Date currentDate6() {
        state ^= 0x15;
        Date date = new Date();
        return date;
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0xc;
        Date date = new Date();
        return date;
    }

    void checkClockDrift3() {
        state ^= 0x4f;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure5() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        state ^= 0x43;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        // Same mask 0x5c as raiseFailure3, so the two calls undo each other's toggle.
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        state ^= 0x2f;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin mark comes before super.onCreate, so saved-state restoration and layout
        // inflation fall inside the measured interval.
        NBSAppInstrumentation.activityCreateBeginIns(this);

        // Toggles on every creation. A fresh instance goes from 0 ^ 0x20 to 0x20.
        state ^= 0x20;
        // Activity requires subclasses to call super.onCreate, and the framework throws
        // SuperNotCalledException if it is skipped. It must run before setContentView.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as the whole content view. Any view lookups have to come
        // after this line.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_jizgpo14);
        // The end mark runs only after the content view is set. If inflation throws, this call is
        // never reached.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void checkClockDrift6() {
        state ^= 0x11;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        state ^= 0x55;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        // Mask 0x50 is the same one raiseFailure7 uses, so one call of each returns state to its
        // prior value.
        state ^= 0x50;
        Date date = new Date();
        return date;
    }

    void raiseFailure8() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift8() {
        state ^= 0x5e;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        state ^= 0x5d;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait1() {
        // The empty loop leaves nothing behind, so only the 0x39 toggle persists.
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait2() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported first and then forwarded. The return value is exactly the
        // superclass's, so reporting never consumes or changes a touch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void busyWait3() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait4() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait5() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported, not the KeyEvent itself. Returning super's result keeps
        // default key handling such as Back navigation.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracket as onCreate, here measuring the restart path.
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume measurement wraps super.onResume, so framework resume work counts toward the
        // span.
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start measurement follows the same bracket, with the end mark after super.onStart
        // returns.
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other hooks, stop is reported with one call before super.onStop and has no
        // end call.
        NBSAppInstrumentation.activityStop(this);

        super.onStop();
    }

    void busyWait6() {
        // The last of the empty-loop helpers. Its only effect is toggling state by 0x28.
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
}
