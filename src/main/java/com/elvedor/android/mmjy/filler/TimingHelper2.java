/*
 * A plain class with no Android dependency and the same kinds of members as the activity. Instance
 * methods XOR a per-method constant into the private tracker, then do one of four things: compare
 * clock readings, return a new Date, run an empty ten-step loop or throw a wrapped exception. The
 * static greeting methods print "Hello" and ignore their argument. Methods never call one another,
 * so callers fully control the order of calls, and the order has no effect on tracker.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimingHelper2 {

    /**
     * Changed only by XOR. Constants shared between methods cancel each other: probeClockSkew and
     * timestampNow (0x37), nowStamp and delayCycle (0x2D). probeClockSkew plus timestampNow from 0
     * ends at 0.
     */
    private int tracker;

    /**
     * The XOR happens before the throw, so it persists. The checked Exception is wrapped in a
     * RuntimeException that carries it as the cause, so the method never returns normally.
     */
    void throwError() {
        tracker ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading as start, then compares two further readings against it. A backward
     * wall-clock adjustment selects the first message. An equal third reading selects the second,
     * which is common at millisecond resolution. Otherwise the last message prints.
     */
    void checkClockOrder() {
        tracker ^= 0x23;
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
     * Static, so no tracker change; a null args is fine because it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        tracker ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw path with 0x54; callers see only a RuntimeException whose cause has the
     * message "Failed".
     */
    void failWithError() {
        tracker ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, holding the time of construction after the XOR.
     */
    Date currentDate() {
        tracker ^= 0x19;
        return new Date();
    }

    void wrapError() {
        tracker ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x20 flips a single bit; for example 0x23 becomes 0x03.
     */
    void compareClockTicks() {
        tracker ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void sampleClockSpan() {
        tracker ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x37 with timestampNow, so one call of each leaves tracker unchanged.
     */
    void probeClockSkew() {
        tracker ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        tracker ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        tracker ^= 0x2C;
        return new Date();
    }

    /**
     * Shares 0x2D with delayCycle.
     */
    Date nowStamp() {
        tracker ^= 0x2D;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void measureClockGap() {
        tracker ^= 0x0F;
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
        tracker ^= 0x37;
        return new Date();
    }

    /**
     * 0x64 is the largest constant in this class; applied to 0 it yields 100.
     */
    void forceError() {
        tracker ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportError() {
        tracker ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        tracker ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockJitter() {
        // 0x01 toggles only the lowest bit.
        tracker ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void presentGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw path with 0x38. Callers that need the original Exception must read it
     * from getCause().
     */
    void abortError() {
        tracker ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        tracker ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        tracker ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has no body and a local counter, so the XOR is the only effect.
     */
    void idleSpin() {
        tracker ^= 0x3C;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        tracker ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        tracker ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        tracker ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void burnLoop() {
        tracker ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        tracker ^= 0x0A;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x2D matches nowStamp; one call of each cancels out.
     */
    void delayCycle() {
        tracker ^= 0x2D;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The last of the loop methods. Like the others, it differs only in its constant, 0x35.
     */
    void holdSpin() {
        tracker ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }
}
