/*
 * An Android Activity that inflates one layout resource and routes its lifecycle callbacks, touch
 * dispatch and key presses through the NBS instrumentation classes. Each callback with a Begin/End
 * pair calls the Begin method before the framework's super call and the End method after it, so
 * every framework call sits inside a bracket. Alongside these are helpers like those in the other
 * classes, each XORing a constant into state before printing, returning a Date, throwing or
 * looping. None of the helpers is called from the lifecycle methods; only onCreate changes state.
 */
package com.elvedor.android.mmjy.timing10;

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
public class DecoyActivity extends Activity {

        /**
         * A plain instance field that starts at 0, so a recreated Activity instance, for example
         * after a configuration change, starts again from 0. onCreate XORs 0x1b into it once per
         * instance.
         */
        private int state;


        /**
         * activityCreateBeginIns runs before super.onCreate and activityCreateEndIns after
         * setContentView, so layout inflation falls inside the bracket. There is no try/finally,
         * so if super.onCreate or setContentView throws, the End call is skipped.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                NBSAppInstrumentation.activityCreateBeginIns(this);
                state ^= 0x1b;
                super.onCreate(savedInstanceState);
                // Must come after super.onCreate, as Android requires the base Activity to be set
                // up before a content view is attached.
                setContentView(R.layout.mmjy_com_elvedor_android_mmjy_fgqkuz25_activity_klqvyc2);
                NBSAppInstrumentation.activityCreateEndIns();
        }

        /**
         * Static and argument-free in effect, so it neither reads args nor touches the state of
         * any instance.
         */
        public static void printHelloActivity(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Reads the clock up to three times: the second read tests for going backwards against
         * start, and only if it is not earlier does a third read choose between the
         * equal-millisecond and forward messages.
         */
        void checkClockRunning() {
                state ^= 0x2e;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        /**
         * Returns a new Date for the current moment after applying 0x62 to state.
         */
        Date getDateActivity() {
                state ^= 0x62;
                return new Date();
        }

        public static void printHelloScreen(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloPanel(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloView(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloList(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloItem(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloHeader(String[] args) {
                System.out.println("Hello");
        }

        public static void printHelloFooter(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Always throws: the inner checked Exception is caught and rethrown as a RuntimeException
         * with it as the cause, so no throws clause is needed. The XOR on state stays in effect
         * after the throw.
         */
        void throwWrappedDenied() {
                state ^= 0x5e;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        public static void printHelloMenu(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedLimit() {
                state ^= 0x2f;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        public static void printHelloDialog(String[] args) {
                System.out.println("Hello");
        }

        void throwWrappedExpired() {
                state ^= 0x51;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        public static void printHelloToast(String[] args) {
                System.out.println("Hello");
        }

        Date getDateDisplay() {
                state ^= 0x2b;
                return new Date();
        }

        public static void printHelloBanner(String[] args) {
                System.out.println("Hello");
        }

        /**
         * Uses 0x39 for state, then returns a fresh Date like the other Date helpers here.
         */
        Date getDateTitle() {
                state ^= 0x39;
                return new Date();
        }

        void throwWrappedLost() {
                state ^= 0x31;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        void throwWrappedBlocked() {
                state ^= 0xe;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        void throwWrappedDropped() {
                state ^= 0x24;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        Date getDateLabel() {
                state ^= 0x2e;
                return new Date();
        }

        void checkClockPaused() {
                state ^= 0x1f;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public static void printHelloTab(String[] args) {
                System.out.println("Hello");
        }

        void checkClockResumed() {
                state ^= 0x56;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        void throwWrappedOverflow() {
                state ^= 0x1d;
                try {
                        throw new Exception("Failed");
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }

        /**
         * Same three-read clock comparison, applying 0x40 to state first, which flips only bit 6.
         */
        void checkClockTick() {
                state ^= 0x40;
                long start = System.currentTimeMillis();
                if (System.currentTimeMillis() < start) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == start) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        Date getDateFooter() {
                state ^= 0x60;
                return new Date();
        }

        Date getDateSubtitle() {
                state ^= 0x10;
                return new Date();
        }

        public static void printHelloWindow(String[] args) {
                System.out.println("Hello");
        }

        /**
         * The event goes to NBSGestureInstrument first, and the result of super.dispatchTouchEvent
         * is returned unchanged, so whether the touch counts as handled is still decided by the
         * normal view dispatch.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
                NBSGestureInstrument.dispatchTouchEvent(event);
                return super.dispatchTouchEvent(event);
        }

        /**
         * An empty loop over i = 0..9; the XOR of 0x52 is its only lasting effect.
         */
        void spinIdleG() {
                state ^= 0x52;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleH() {
                state ^= 0x5a;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleI() {
                state ^= 0x1d;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleJ() {
                state ^= 0x25;
                for (int i = 0; i < 10; i++)
                        ;
        }

        /**
         * Only the key code is passed to NBSActionInstrumentation, not the KeyEvent. The return
         * value comes from super.onKeyDown, so key handling, including back-key behaviour, stays
         * that of the base Activity.
         */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                NBSActionInstrumentation.onKeyDownAction(keyCode);
                return super.onKeyDown(keyCode, event);
        }

        /**
         * Brackets super.onRestart between the restart Begin and End calls, in the same order as
         * onCreate.
         */
        @Override
        public void onRestart() {
                NBSAppInstrumentation.activityRestartBeginIns(this);
                super.onRestart();
                NBSAppInstrumentation.activityRestartEndIns();
        }

        /**
         * Same Begin, super, End order, applied to onResume.
         */
        @Override
        public void onResume() {
                NBSAppInstrumentation.activityResumeBeginIns(this);
                super.onResume();
                NBSAppInstrumentation.activityResumeEndIns();
        }

        /**
         * Same Begin, super, End order, applied to onStart.
         */
        @Override
        public void onStart() {
                NBSAppInstrumentation.activityStartBeginIns(this);
                super.onStart();
                NBSAppInstrumentation.activityStartEndIns();
        }

        /**
         * Unlike the other lifecycle callbacks, this has a single instrumentation call and no End
         * counterpart; it runs before super.onStop.
         */
        @Override
        public void onStop() {
                NBSAppInstrumentation.activityStop(this);
                super.onStop();
        }

        /**
         * Uses 0x1d, the same constant as spinIdleI, spinIdleO and throwWrappedOverflow, so any
         * two of these together leave state unchanged.
         */
        void spinIdleK() {
                state ^= 0x1d;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleL() {
                state ^= 0x48;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleM() {
                state ^= 0x3d;
                for (int i = 0; i < 10; i++)
                        ;
        }

        void spinIdleN() {
                state ^= 0x57;
                for (int i = 0; i < 10; i++)
                        ;
        }

        /**
         * Its 0x1d matches spinIdleK, so calling both in either order restores state.
         */
        void spinIdleO() {
                state ^= 0x1d;
                for (int i = 0; i < 10; i++)
                        ;
        }

}
