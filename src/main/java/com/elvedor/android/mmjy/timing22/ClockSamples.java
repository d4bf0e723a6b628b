/*
 * Bundles instance methods that XOR a fixed mask into the private mixCounter field and then return
 * a new Date, print the result of comparing wall-clock reads, throw a wrapped exception, or loop
 * ten times doing nothing. The static greet methods only print Hello. Since XOR cancels in pairs,
 * repeated or reordered calls matter only through how many times each mask is applied.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSamples {
    /**
     * Int field starting at 0 that accumulates every mask by XOR. getDateClock and
     * verifyClockWindow both use 0x5, so calling both leaves it unchanged.
     */
    private int mixCounter;

    /**
     * Static, reads no arguments from args and touches no fields. Not named main, so it runs only
     * when called directly.
     */
    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught right away and rethrown unchecked with itself
     * as the cause, so the signature needs no throws clause. The 0x21 XOR is already applied when
     * the exception leaves.
     */
    void failWithStack() {
        mixCounter ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The cause-taking constructor sets the message to cause.toString(), giving
            // java.lang.Exception: Failed, with the original kept under getCause().
            throw new RuntimeException(exception);
        }
    }

    /**
     * From 0 the 0x13 mask gives 19. The returned Date is a fresh object holding the current
     * millisecond.
     */
    Date getDateBase() {
        mixCounter ^= 0x13;
        return new Date();
    }

    public static void greetSupport(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once for start and again in each test, so the less-than test and the
     * equality test see different readings. The outcome depends on those reads alone, not on
     * mixCounter.
     */
    void verifyClockBias() {
        mixCounter ^= 0x3A;
        long start = System.currentTimeMillis();
        // Only possible if the system wall clock, which currentTimeMillis follows, was set back
        // between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Example: start 2000 with both later reads 2000 prints this; if the else-if read were
            // 2001, the forward message would print instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x39 is also used by failWithJam, so one call to each restores mixCounter, even though
     * failWithJam throws.
     */
    Date getDateDeadline() {
        mixCounter ^= 0x39;
        return new Date();
    }

    Date getDateClock() {
        mixCounter ^= 0x5;
        return new Date();
    }

    Date getDateOrigin() {
        mixCounter ^= 0x29;
        return new Date();
    }

    void verifyClockWindow() {
        mixCounter ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockShift() {
        mixCounter ^= 0xA;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    Date getDateHistory() {
        mixCounter ^= 0x2D;
        return new Date();
    }

    void failWithBreak() {
        mixCounter ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    Date getDateArchive() {
        mixCounter ^= 0x46;
        return new Date();
    }

    void failWithPanic() {
        mixCounter ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithDrop() {
        mixCounter ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithSignal() {
        mixCounter ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetColleague(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSeries() {
        mixCounter ^= 0x2A;
        return new Date();
    }

    void failWithBlock() {
        mixCounter ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTester(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x2B with verifyClockFlow: after both, mixCounter is back where it started.
     */
    void failWithThrow() {
        mixCounter ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same three-way probe as verifyClockBias. Its 0x10 mask matches spinTimer's, so the two
     * cancel.
     */
    void verifyClockBeat() {
        mixCounter ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStored() {
        mixCounter ^= 0x52;
        return new Date();
    }

    void failWithRaise() {
        mixCounter ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithBounce() {
        mixCounter ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithJam() {
        mixCounter ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetDriver(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow() {
        mixCounter ^= 0x2B;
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
     * Counts index from 0 to 9 over an empty body, so the 0x10 XOR is the only lasting effect.
     */
    void spinTimer() {
        mixCounter ^= 0x10;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinLoop() {
        mixCounter ^= 0x5E;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinQueue() {
        mixCounter ^= 0x55;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinWheel() {
        mixCounter ^= 0x1B;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinStretch() {
        mixCounter ^= 0x44;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinFrame() {
        mixCounter ^= 0x26;
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * From 0 its 0x4B mask gives 75.
     */
    void spinSpan() {
        mixCounter ^= 0x4B;
        for (int index = 0; index < 10; index++) {
        }
    }
}
