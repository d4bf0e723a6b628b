/*
 * Holds a private int, mixState, that each instance method flips by XOR with its own mask before
 * one fixed job. The jobs are: returning a new Date for the current instant, printing how repeated
 * currentTimeMillis readings compare, throwing a RuntimeException that wraps a checked Exception,
 * or running an empty ten-step loop. Methods never call each other, so no call order is needed,
 * and the final mixState is the XOR of all masks applied, in any order. The static methods take an
 * unread String array, print Hello and touch no instance.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TickWorker {
    /**
     * Defaults to 0; only the instance methods below change it, each with one XOR.
     */
    private int mixState;

    /**
     * The XOR by 0x39 runs before the throw, so it persists even though the method never returns
     * normally. Callers get an unchecked exception whose getCause() is the Exception with message
     * Failed.
     */
    void throwFailure() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes its own fresh clock reading instead of reusing one. Example: start
     * 500, a second read of 501 fails the less-than test, and a third read of 501 fails equality,
     * so the moving-forward line is printed.
     */
    void checkClock() {
        mixState ^= 0x2e;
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
     * A new Date is built on every call, so a caller may mutate the result without affecting later
     * calls.
     */
    Date currentDate() {
        mixState ^= 0x34;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x55;
        return new Date();
    }

    void propagateFailure() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixState ^= 0xb;
        return new Date();
    }

    void abortRun() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        mixState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        mixState ^= 0x24;
        return new Date();
    }

    void wrapFault() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date liveDate() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * A Date holds only milliseconds since the epoch and no zone, so this returns the same kind of
     * value as readDate. A zone matters only when the Date is formatted or printed.
     */
    Date utcDate() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixState ^= 0x12;
        return new Date();
    }

    void escalateError() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mixState ^= 0x23;
        return new Date();
    }

    void wrapError() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixState ^= 0x3a;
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
     * The empty loop changes only the local i, so the method's sole lasting effect is mixState ^
     * 0x38.
     */
    void spinDelay() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x59 matches propagateFailure: starting from 0, the two calls give 0x59 and then 0x59 ^
     * 0x59 = 0.
     */
    void pauseBriefly() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, this does no work beyond the XOR by 0x18.
     */
    void stallCycle() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
