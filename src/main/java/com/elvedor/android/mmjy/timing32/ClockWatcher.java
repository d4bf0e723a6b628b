/*
 * Keeps one private int that each instance method flips by XOR with a method-specific constant
 * before acting. The actions are returning a new Date for the current time and comparing later
 * clock readings against a first one to print a message. The others are always ending in a
 * RuntimeException that wraps a checked Exception, or looping ten times with an empty body.
 * Nothing passes data between methods except the shared int, and there is no required order. The
 * static methods print a fixed line and do not use their argument.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockWatcher {
    /**
     * XOR updates commute and undo themselves, so the value depends only on how many times, odd or
     * even, each constant has been applied, not on the order of calls.
     */
    private int xorState;

    void checkClockSpan() {
        // 0x60 sets bits 5 and 6 together; a second checkClockSpan call clears both again.
        xorState ^= 0x60;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, so a system time change between readings can
        // make this test true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLeap() {
        xorState ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The JVM never calls this on start-up because it is not named main; it prints regardless of
     * what args holds, including null.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwClockError() {
        xorState ^= 0x49;
        try {
            // Raised and caught inside the same method, so the only thing that leaves the method
            // is the unchecked wrapper.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so getCause() on the thrown RuntimeException
            // returns it with its "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void failClockCheck() {
        // Same constant as rethrowRuntimeFault, so a call to each leaves the state where it
        // started, even though both calls end by throwing.
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapRuntimeError() {
        xorState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseRuntimeFailure() {
        xorState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentClockDate() {
        // Every call returns a distinct Date instance, so changing one returned value does not
        // affect dates returned earlier or later.
        xorState ^= 0x3b;
        return new Date();
    }

    void throwWrappedRuntime() {
        xorState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    Date captureNowDate() {
        // 0x3a matches idleLoopCycle, so one call of each cancels: 0x3a ^ 0x3a = 0.
        xorState ^= 0x3a;
        return new Date();
    }

    void checkClockRate() {
        xorState ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapThrowable() {
        xorState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void scanClockSkew() {
        xorState ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void compareTimeSteps() {
        xorState ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeNowDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    Date fetchDateTime() {
        xorState ^= 0x20;
        return new Date();
    }

    void checkClockTrend() {
        xorState ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        xorState ^= 0x0a;
        // Each comparison below takes its own clock reading, so the printed message reflects up to
        // three readings, not one fixed pair.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        xorState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorTimeFlow() {
        xorState ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeError() {
        xorState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTime() {
        // Shares 0x35 with busyLoopRound, so calling both gives no net change.
        xorState ^= 0x35;
        return new Date();
    }

    void throwRuntimeFault() {
        xorState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        // Together with stampCurrentDate the two constants differ only in the lowest bit, 0x62 ^
        // 0x63 = 0x01, so calling both flips just that bit.
        xorState ^= 0x62;
        return new Date();
    }

    Date stampCurrentDate() {
        xorState ^= 0x63;
        return new Date();
    }

    void rethrowRuntimeFault() {
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and the counter is local, so nothing outside the XOR above is
     * changed.
     */
    void idleLoopCycle() {
        xorState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopRound() {
        xorState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoopRound() {
        xorState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoopRound() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        xorState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleLoop() {
        xorState ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitIdleLoop() {
        xorState ^= 0x14;
        // Returns after ten passes without sleeping or yielding, so it does not give any fixed
        // pause.
        for (int i = 0; i < 10; i++) {
        }
    }
}
