/*
 * Groups small probes around the system clock. Some methods return a fresh Date for the moment of
 * the call. Some compare successive System.currentTimeMillis readings and print which way time
 * went. Some always throw an unchecked exception wrapping a checked one, some spin an empty
 * ten-step loop, and the static ones print Hello. Every instance method first XORs its own
 * constant into the shared scratch field, so the field records which methods ran an odd number of
 * times. No method calls another, so any call order works.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbe7 {

    /**
     * Starts at 0 and only ever changes by XOR, which is commutative and self-inverse, so its
     * value depends only on which constants were applied an odd number of times. For example,
     * takeTimestamp then captureDate gives 0x5D ^ 0x35 = 0x68, while calling takeTimestamp twice
     * leaves 0.
     */
    private int scratch;


    /**
     * Builds a new Date for the current wall-clock millisecond on every call. Two calls in the
     * same millisecond give equal but distinct objects, so a caller can change its copy without
     * affecting any other.
     */
    Date takeTimestamp() {
        scratch ^= 0x5D;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the original through
     * getCause(). The XOR above has already been applied when the throw happens.
     */
    void throwWrapped() {
        scratch ^= 0x1A;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwNested() {
        scratch ^= 0x1E;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    Date captureDate() {
        scratch ^= 0x35;
        return new Date();
    }

    Date readTimestamp() {
        scratch ^= 0x09;
        return new Date();
    }

    /**
     * Takes one reading as time1, and each condition then calls currentTimeMillis again, so the
     * equality test uses a third reading rather than the second. Readings 1000, 1001, 1000 print
     * the stood-still line, while 1000, 1000, 1001 print the forward line.
     */
    void checkForward() {
        scratch ^= 0x1D;
        long time1 = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // when the clock is moved backwards between the first two reads.
        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkMonotonic() {
        scratch ^= 0x2D;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyMonotonic() {
        scratch ^= 0x16;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void probeClock() {
        scratch ^= 0x3D;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void inspectTime() {
        scratch ^= 0x39;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void inspectClock() {
        scratch ^= 0x46;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchTimestamp() {
        scratch ^= 0x63;
        return new Date();
    }

    Date peekTimestamp() {
        scratch ^= 0x19;
        return new Date();
    }

    void sampleClockOrder() {
        scratch ^= 0x29;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentTimestamp() {
        scratch ^= 0x10;
        return new Date();
    }

    Date nowTimestamp() {
        scratch ^= 0x1E;
        return new Date();
    }

    /**
     * Exactly one line is printed. If the second reading is not earlier and the third differs from
     * time1, the else branch wins, even when that third reading is earlier than time1.
     */
    void testClockSkew() {
        scratch ^= 0x4F;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void auditClock() {
        scratch ^= 0x42;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void examineClock() {
        scratch ^= 0x25;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void scanClock() {
        scratch ^= 0x43;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchClock() {
        scratch ^= 0x22;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date stampTime() {
        scratch ^= 0x2A;
        return new Date();
    }

    /**
     * The RuntimeException takes the caught Exception as its cause, so its own message is the
     * cause's toString, java.lang.Exception: Failed, rather than Failed alone.
     */
    void throwChained() {
        scratch ^= 0x45;
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /**
     * XORs 0x03, the same constant idleSpin uses, so one call to each leaves scratch as it was
     * before.
     */
    void gaugeClock() {
        scratch ^= 0x03;
        long time1 = System.currentTimeMillis();

        if(System.currentTimeMillis()<time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date timestampValue() {
        scratch ^= 0x25;
        return new Date();
    }

    /**
     * The loop body is empty and q is local, counting 0 to 9 and stopping at 10, so the only
     * lasting effect is the XOR into scratch.
     */
    void idleSpin() {
        scratch ^= 0x03;
        for(int q = 0; q<10; q++) {}
    }

    void pause() {
        scratch ^= 0x08;
        for(int q = 0; q<10; q++) {}
    }

    void waitCycles() {
        scratch ^= 0x19;
        for(int q = 0; q<10; q++) {}
    }

    void stall() {
        scratch ^= 0x4A;
        for(int q = 0; q<10; q++) {}
    }

    void burnCycles() {
        scratch ^= 0x15;
        for(int q = 0; q<10; q++) {}
    }

    void spinLoop() {
        scratch ^= 0x04;
        for(int q = 0; q<10; q++) {}
    }

    void spinWait() {
        scratch ^= 0x2F;
        for(int q = 0; q<10; q++) {}
    }

    void yieldTicks() {
        scratch ^= 0x1B;
        for(int q = 0; q<10; q++) {}
    }

    /**
     * Static, so it cannot reach scratch. args is never read, so an empty array or null gives the
     * same single Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

}
