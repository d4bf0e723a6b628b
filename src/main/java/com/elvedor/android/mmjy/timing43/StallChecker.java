/*
 * Every instance method applies a fixed XOR constant to one private int, then returns a fresh
 * Date, prints the result of comparing successive System.currentTimeMillis readings, throws a
 * RuntimeException around a checked Exception, or spins through an empty ten-step loop. The static
 * greeting methods print one line and never touch that int. Because XOR commutes and cancels
 * itself, the stored value after any run of calls depends only on which constants were applied an
 * odd number of times. A method that throws has already changed the field, so a caller that
 * catches the exception still sees the update.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class StallChecker {

    /**
     * Zero on construction and written only by XOR with constants below 0x80, so it stays in
     * 0..127. Several constants repeat across methods (0x14, 0x0c, 0x5f), so different call
     * sequences can leave the same value.
     */
    private int marker;

    /**
     * checkClockFlow — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockFlow() {
        // From 0, checkClockFlow then checkClockPulse gives 0x03 ^ 0x57 = 0x54.
        marker ^= 0x03;
        // Baseline read; each test below reads the clock again, so the tests do not compare
        // against one shared second reading.
        long start = System.currentTimeMillis();
        // currentTimeMillis tracks the wall clock, which can be set backwards, so this test can
        // pass.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third read lands in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Covers every third reading that is not equal to start, including one earlier than
            // start.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockPulse — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockPulse() {
        marker ^= 0x57;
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
     * getAnchorDate — updates the marker and returns the current date.
     * @return the current date
     */
    Date getAnchorDate() {
        // 0x27 flips bits 0, 1, 2 and 5, and a new Date is built on every call.
        marker ^= 0x27;
        return new Date();
    }

    /**
     * printGreetingAlpha — prints a greeting.
     */
    public static void printGreetingAlpha(String[] args) {
        // Ignores args, so a null array behaves like an empty one; as a static method it needs no
        // StallChecker instance.
        System.out.println("Hello");
    }

    /**
     * failMildly — wraps a checked exception in a runtime exception and throws it.
     */
    void failMildly() {
        // The 0x19 flip is applied first and persists, because the exception is thrown afterwards.
        marker ^= 0x19;
        try {
            // This throw is unconditional, so the catch always runs and the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of the unchecked one, so callers can catch
            // RuntimeException and reach the message "Failed" through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * failGently — wraps a checked exception in a runtime exception and throws it.
     */
    void failGently() {
        marker ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingBeta — prints a greeting.
     */
    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockRound — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockRound() {
        // 0x14 is also failPartly's constant, so one checkClockRound and one caught failPartly
        // cancel.
        marker ^= 0x14;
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
     * failNoisily — wraps a checked exception in a runtime exception and throws it.
     */
    void failNoisily() {
        // failNoisily (0x3a) and failBadly (0x3f) together flip 0x3a ^ 0x3f = 0x05.
        marker ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failBadly — wraps a checked exception in a runtime exception and throws it.
     */
    void failBadly() {
        marker ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingGamma — prints a greeting.
     */
    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printGreetingDelta — prints a greeting.
     */
    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getSyncDate — updates the marker and returns the current date.
     * @return the current date
     */
    Date getSyncDate() {
        // 0x5e flips bits 1 to 4 and bit 6.
        marker ^= 0x5e;
        return new Date();
    }

    /**
     * getRefDate — updates the marker and returns the current date.
     * @return the current date
     */
    Date getRefDate() {
        // 0x45 sets bits 0, 2 and 6; the returned Date is separate from any returned earlier.
        marker ^= 0x45;
        return new Date();
    }

    /**
     * checkClockRun — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockRun() {
        // Shares 0x0c with spinCycle, so one call of each leaves the field unchanged.
        marker ^= 0x0c;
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
     * checkClockHold — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockHold() {
        // Shares 0x5f with spinMid, so the two cancel: x ^ 0x5f ^ 0x5f = x.
        marker ^= 0x5f;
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
     * printGreetingEpsilon — prints a greeting.
     */
    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getParseDate — updates the marker and returns the current date.
     * @return the current date
     */
    Date getParseDate() {
        // 0x2d flips bits 0, 2, 3 and 5.
        marker ^= 0x2d;
        return new Date();
    }

    /**
     * printGreetingZeta — prints a greeting.
     */
    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * failPartly — wraps a checked exception in a runtime exception and throws it.
     */
    void failPartly() {
        // Applying 0x14 before the throw means two caught calls of failPartly restore the field.
        marker ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockEdge — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockEdge() {
        // 0x60 changes only bits 5 and 6, leaving the low five bits as they were.
        marker ^= 0x60;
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
     * failQuickly — wraps a checked exception in a runtime exception and throws it.
     */
    void failQuickly() {
        // 0x1b flips bits 0, 1, 3 and 4; the exception is raised only after that flip.
        marker ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockRest — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockRest() {
        // Same three-way check as checkClockFlow, with the flip constant 0x3e.
        marker ^= 0x3e;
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
     * failRepeat — wraps a checked exception in a runtime exception and throws it.
     */
    void failRepeat() {
        // 0x56 flips bits 1, 2, 4 and 6 before the unconditional throw.
        marker ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingEta — prints a greeting.
     */
    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printGreetingTheta — prints a greeting.
     */
    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getPivotDate — updates the marker and returns the current date.
     * @return the current date
     */
    Date getPivotDate() {
        // 0x1d flips bits 0, 2, 3 and 4, then a fresh Date is returned.
        marker ^= 0x1d;
        return new Date();
    }

    /**
     * failOddly — wraps a checked exception in a runtime exception and throws it.
     */
    void failOddly() {
        // 0x04 flips bit 2 alone, the smallest flip among the throwing methods here.
        marker ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingIota — prints a greeting.
     */
    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * failLate — wraps a checked exception in a runtime exception and throws it.
     */
    void failLate() {
        // failLate (0x32) and getCheckDate (0x33) differ only in bit 0, so running both leaves
        // just 0x01 flipped.
        marker ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getCheckDate — updates the marker and returns the current date.
     * @return the current date
     */
    Date getCheckDate() {
        marker ^= 0x33;
        return new Date();
    }

    /**
     * failEarly — wraps a checked exception in a runtime exception and throws it.
     */
    void failEarly() {
        // 0x59 flips bits 0, 3, 4 and 6; callers must catch RuntimeException to keep running
        // afterwards.
        marker ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * spinLong — updates the marker and runs an empty loop.
     */
    void spinLong() {
        // The loop body is empty and i stays local to the loop, so the 0x55 flip is the only
        // lasting effect.
        marker ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinMid — updates the marker and runs an empty loop.
     */
    void spinMid() {
        marker ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * idleCycle — updates the marker and runs an empty loop.
     */
    void idleCycle() {
        // idleCycle then idleBrief gives 0x08 ^ 0x0b = 0x03, the same net change as a single
        // checkClockFlow.
        marker ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * idleBrief — updates the marker and runs an empty loop.
     */
    void idleBrief() {
        marker ^= 0x0b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * waitCycle — updates the marker and runs an empty loop.
     */
    void waitCycle() {
        // 0x49 flips bits 0, 3 and 6.
        marker ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * waitSpan — updates the marker and runs an empty loop.
     */
    void waitSpan() {
        marker ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinCycle — updates the marker and runs an empty loop.
     */
    void spinCycle() {
        // Shares 0x0c with checkClockRun, so a spinCycle undoes a checkClockRun's flip.
        marker ^= 0x0c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinSpan — updates the marker and runs an empty loop.
     */
    void spinSpan() {
        // 0x2c flips bits 2, 3 and 5; this is the last mutator of the field in the class.
        marker ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

}
