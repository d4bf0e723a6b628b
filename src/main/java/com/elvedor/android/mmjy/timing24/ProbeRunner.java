/*
 * Holds the same four kinds of instance methods as ClockProbe, with their own masks, plus static
 * Hello printers. Its state field belongs to each ProbeRunner object, so toggles here never affect
 * a ClockProbe or FaultSimulator. Every instance method runs on its own: it XORs a mask into state
 * and then reads the clock, builds a Date, throws, or spins a short loop. Apart from the clock
 * readings, results depend only on which methods were called, not on call order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ProbeRunner {

    /**
     * Zero until the first call; each method flips a fixed set of bits, e.g. checkClockJump then
     * verifyTimeMonotonic gives 0 ^ 53 = 53, then 53 ^ 7 = 50.
     */
    private int state;

    /**
     * Ignores args, so it accepts null, and prints the same Hello line as the other static
     * methods.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        state ^= 53;
        // Clock checks here use currentTimeMillis, the wall clock, so the backward branch is
        // reached only if system time is set back between two reads.
        long start = System.currentTimeMillis();
        // Each comparison re-reads the clock. With start = 2000, readings of 2000 then 2001 skip
        // this test, fail the equality, and print the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printCaptionProbe(String[] args) {
        System.out.println("Hello");
    }

    public static void printRecordLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatusLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeMonotonic() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date peekStamp() {
        state ^= 95;
        return new Date();
    }

    void throwIoFault() {
        state ^= 52;
        // Mask 52 is applied before this try, so the change to state persists after the caller
        // catches the exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method declare no throws clause; callers see
            // a RuntimeException with the original as its cause and message Failed.
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTickOrder() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void observeClock() {
        state ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentStamp() {
        state ^= 41;
        return new Date();
    }

    Date readDate() {
        state ^= 25;
        return new Date();
    }

    Date lookupDate() {
        state ^= 32;
        return new Date();
    }

    Date captureDate() {
        // Mask 65 is shared with failExecution, so calling both once restores state, e.g. 1 ^ 65 =
        // 64, then 64 ^ 65 = 1.
        state ^= 65;
        return new Date();
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    void throwAppError() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashOnError() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkElapsed() {
        state ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date deriveDate() {
        // Each call allocates a new Date holding the current time in milliseconds, so two calls in
        // the same millisecond return equal but distinct objects.
        state ^= 13;
        return new Date();
    }

    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    void failExecution() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void sampleClock() {
        state ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void throwOnFault() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 24;
        return new Date();
    }

    void abortExecution() {
        // Mask 94 matches busyWait, so calling both cancels: x ^ 94 ^ 94 = x.
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        state ^= 54;
        // Empty body with a local counter: the only lasting effect of the method is the XOR above,
        // after ten idle iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        // Mask 13 matches deriveDate; 13 ^ 13 = 0, so the pair together leaves state unchanged.
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }
}
