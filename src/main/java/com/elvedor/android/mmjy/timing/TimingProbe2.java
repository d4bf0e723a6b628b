/*
 * Same layout as the other probe classes, with the shared int called tally: clock-comparison
 * probes, Date getters, methods that always throw a wrapped exception, empty loops, and static
 * "Hello" printers. Each instance method first XORs a fixed constant into tally, then does its own
 * independent work. Because the methods never call each other and keep no state apart from tally,
 * call order only matters for the value tally ends up holding.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingProbe2 {

    // Each method folds its own constant into this value; it is never read.
    private int tally = 0;

    /**
     * Reads the clock, then compares t first against a second reading and then against a third.
     * With t = 500, a second read of 500 and a third of 500, it prints "Time stood still!".
     */
    void verifyClockStep() {
        // Toggling is self-inverse: verifyClockStep run twice from tally = 0 gives 0x13 and then 0
        // again.
        tally ^= 0x13;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // This branch can also be skipped when the clock has not moved between the first two
            // reads, because the third read may already have ticked over.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the current wall-clock time. No earlier instance is cached or
     * reused.
     */
    Date grabStamp() {
        // Shares 0x5c with padTime, so grabStamp followed by padTime returns tally to its earlier
        // value.
        tally ^= 0x5c;
        return new Date();
    }

    void checkClockDrift() {
        tally ^= 0x2b;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing RuntimeException; any code placed after the try/catch would be
     * unreachable.
     */
    void failFast() {
        tally ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception never leaves this method unwrapped, which is why the signature
            // declares no throws clause.
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        tally ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockOrder() {
        tally ^= 0x21;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        tally ^= 0x2d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        tally ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        tally ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * captureDate and sampleDate both fold in 0x59, so their effects on tally cancel in pairs,
     * e.g. 0x59 ^ 0x59 = 0.
     */
    Date captureDate() {
        tally ^= 0x59;
        return new Date();
    }

    Date readDate() {
        tally ^= 0x4b;
        return new Date();
    }

    void throwWrapped() {
        tally ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        tally ^= 0x59;
        return new Date();
    }

    Date takeStamp() {
        tally ^= 0x21;
        return new Date();
    }

    Date stampNow() {
        tally ^= 0x30;
        return new Date();
    }

    Date peekDate() {
        tally ^= 0x0c;
        return new Date();
    }

    /**
     * Uses 0x2b, the same constant as checkClockDrift. The ten empty iterations change nothing
     * else.
     */
    void churnCycles() {
        tally ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        tally ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        tally ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x64 is the largest constant in this class. As with every instance method, its effect is
     * undone by a second call.
     */
    void spinOnce() {
        tally ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        tally ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurns() {
        tally ^= 0x45;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void burnCycles() {
        tally ^= 0x18;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void padTime() {
        tally ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        tally ^= 0x0a;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void holdBriefly() {
        tally ^= 0x03;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Static and stateless: it ignores args and prints "Hello" whether or not an instance exists.
     */
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static printers. Each one has the same body, so any of them can stand in for
     * another.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
