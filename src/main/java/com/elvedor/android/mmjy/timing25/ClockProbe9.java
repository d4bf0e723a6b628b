/*
 * Holds one int, mixState, which almost every instance method XORs with its own fixed constant
 * before doing one of four things. It either compares successive System.currentTimeMillis readings
 * and prints which way time seemed to move, returns a new Date, runs an empty ten-step loop, or
 * throws a checked Exception wrapped in a RuntimeException. The methods never call one another and
 * need no call order. They share only mixState, whose value after any sequence of calls is its
 * start XORed with every constant applied, so repeating one method cancels its effect. The static
 * Hello printers ignore their argument and never touch mixState.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Starts at 0 like any int field, and each method flips the bits of its constant: 0 ^ 19 = 19
     * after checkClockDrift, then 19 ^ 21 = 6 after testClockTicks. Each update is a plain
     * read-modify-write with no synchronization.
     */
    private int mixState;

        void checkClockDrift() {
            // XOR is its own inverse, so two calls to checkClockDrift leave mixState exactly where
            // it started.
            mixState ^= 19;
            long t1 = System.currentTimeMillis();
            // Each condition calls currentTimeMillis anew, so the less-than test and the equality
            // test compare t1 with two different later readings. With t1 = 1000, a second read of
            // 1000 fails the first test, and a third read of 1001 fails the second, so the
            // moving-forward message prints.
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void testClockTicks() {
            mixState ^= 21;
            long t1 = System.currentTimeMillis();
            // Same three-way check as checkClockDrift, written with braces; exactly one of the
            // three messages prints per call.
            if (System.currentTimeMillis() < t1) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else {
                System.out.println("Ok, time still moving forward");
            }
        }

    //捕获当前时间
        Date stampNow() {
            // The XOR happens before the Date is built, so the state changes even if the caller
            // discards the result. Each call returns a new Date holding the millisecond time of
            // its construction.
            mixState ^= 34;
            return new Date();
        }

        Date snapshotDate() {
            // Uses 74, the same constant as failAndWrap and inspectClockFlow, so calling
            // snapshotDate and then either of those restores mixState to its earlier value.
            mixState ^= 74;
            return new Date();
        }

        void measureClockGap() {
            mixState ^= 55;
            long t1 = System.currentTimeMillis();

            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void rethrowWrapped() {
            // The flip comes before the throw, so mixState keeps the change even though this
            // method never returns normally.
            mixState ^= 14;
            try {
                // Always ends by throwing. The checked Exception is caught at once and rethrown as
                // a RuntimeException carrying it as the cause, so callers need no throws clause
                // and can reach the original through getCause.
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        Date fetchDate() {
            mixState ^= 12;
            return new Date();
        }

        void watchClockProgress() {
            mixState ^= 24;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        Date makeTimestamp() {
            mixState ^= 77;
            return new Date();
        }

        void raiseUnchecked() {
            mixState ^= 25;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void delayLoop() {
            mixState ^= 75;
            // The lone semicolon is the whole loop body. i runs from 0 to 9 and is then dropped,
            // so the XOR above is the method's only lasting effect.
            for (int i = 0; i < 10; i++) ;
        }

        void failAndWrap() {
            mixState ^= 74;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        Date captureDate() {
            mixState ^= 59;
            return new Date();
        }

        void holdLoop() {
            mixState ^= 25;
            for (int i = 0; i < 10; i++) ;
        }

        void spinLoop() {
            mixState ^= 9;
            for (int i = 0; i < 10; i++) ;
        }

    /**
     * Static, so it cannot reach mixState. Since args is never read, a null or empty array behaves
     * the same as any other, and every call prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    //包装一个异常
    void wrapFailure() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        mixState ^= 22;
        for (int i = 0; i < 10; i++) ;
    }

        void compareClockReadings() {
            mixState ^= 93;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    //捕获异常 / 包装异常
        void throwUnchecked() {
            mixState ^= 35;
            try {
                // The RuntimeException(Throwable) constructor takes its message from the cause's
                // toString, so the text "Failed" shows up in both the wrapper and the wrapped
                // Exception.
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        void testClockSkew() {
            mixState ^= 45;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void holdCycles() {
            mixState ^= 94;
            for (int i = 0; i < 10; i++) ;
        }

    //测试系统计时
        void verifyClockOrder() {
            mixState ^= 61;
            long t1 = System.currentTimeMillis();
            // If the clock steps backwards between the t1 read and the next read, for example t1 =
            // 5000 then 4999, the first branch prints the time-travelling message and the other
            // two readings are never taken.
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        Date snapDate() {
            mixState ^= 81;
            return new Date();
        }

    //抛出异常，异常原因 failed
    void forceFailure() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

        void checkClockOrder() {
            mixState ^= 43;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void pauseLoop() {
            mixState ^= 44;
            for (int i = 0; i < 10; i++) ;
        }

    //抛出一个运行时异常
        void wrapError() {
            mixState ^= 78;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    //检查系统时间是否停止
        void checkClockSkew() {
            mixState ^= 40;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    //输出hello
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    //检测系统的计时时钟
        void inspectClockFlow() {
            mixState ^= 74;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

    //输出hello
    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    //检查系统的计时时钟
        void probeClockTrend() {
            mixState ^= 51;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void tickLoop() {
            mixState ^= 35;
            for (int i = 0; i < 10; i++) ;
        }

        void checkClockStep() {
            // Shares 25 with raiseUnchecked and holdLoop, so any two calls among those three
            // cancel each other's change to mixState.
            mixState ^= 25;
            long t1 = System.currentTimeMillis();
            if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
            else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
            else System.out.println("Ok, time still moving forward");
        }

        void raiseFailure() {
            mixState ^= 33;
            // Nothing in this class catches the RuntimeException, so it propagates to whoever
            // called raiseFailure.
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    //输出hello
    public static void printHello(String[] args) {
        // Prints the same fixed line as sayHello and its other static twins, whatever args holds.
        System.out.println("Hello");
    }

    //输出hello
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    //输出hello
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    //输出hello
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
    }
