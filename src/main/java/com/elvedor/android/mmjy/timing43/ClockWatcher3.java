/*
 * Each instance method XORs a fixed constant into one private int and then returns a new Date,
 * prints how two or three consecutive wall-clock readings compare, throws a RuntimeException that
 * wraps a checked Exception, or runs an empty ten-step loop. The static greeting methods print one
 * line and have no link to instance state. The int is the only state the methods share. Since XOR
 * is order-independent and self-inverse, the stored value records only which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockWatcher3 {

    /**
     * Begins at 0 and is written only by XOR with constants below 0x80, so it stays within 0..127.
     * Concurrent callers on one instance can overwrite each other's update unless they
     * synchronize.
     */
    private int checksum;

    /**
     * checkClockPhase — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockPhase() {
        // From 0, checkClockPhase leaves 0x4f, and calling it again returns the field to 0.
        checksum ^= 0x4f;
        // Baseline reading; the two tests below each read the clock again instead of reusing one
        // later value.
        long start = System.currentTimeMillis();
        // True only if the wall clock was moved back between this read and start, which
        // currentTimeMillis allows because it is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the third read is in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Any third reading not equal to start ends here, whether it is later or, after a
            // clock change, earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getMarkDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getMarkDate() {
        // getMarkDate then getBootDate gives 0x21 ^ 0x48 = 0x69, and the same in either order.
        checksum ^= 0x21;
        // Returns a new Date each time, so callers never share a mutable instance through this
        // method.
        return new Date();
    }

    /**
     * failQuietly — wraps a checked exception in a runtime exception and throws it.
     */
    void failQuietly() {
        // 0x41 is also idleShort's constant, so one failQuietly with its exception caught plus one
        // idleShort leaves the field unchanged.
        checksum ^= 0x41;
        try {
            // The try always throws, so control always reaches the catch; the method has no normal
            // return path.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception with message "Failed" as the cause, and the
            // unchecked type lets the method compile without a throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingAlpha — prints a greeting.
     */
    public static void printGreetingAlpha(String[] args) {
        // args is ignored, so null is accepted; being static, this method can run with no
        // ClockWatcher3 instance.
        System.out.println("Hello");
    }

    /**
     * getBootDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getBootDate() {
        checksum ^= 0x48;
        return new Date();
    }

    /**
     * failLoudly — wraps a checked exception in a runtime exception and throws it.
     */
    void failLoudly() {
        // The flip happens before the exception, so a caught failure still counts toward the
        // field.
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTickDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getTickDate() {
        // 0x07 flips the three lowest bits; from 0x69 the field becomes 0x6e.
        checksum ^= 0x07;
        return new Date();
    }

    /**
     * failSilently — wraps a checked exception in a runtime exception and throws it.
     */
    void failSilently() {
        // failSilently and failAgain both flip 0x14, so the pair cancels: x ^ 0x14 ^ 0x14 = x.
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getPollDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getPollDate() {
        checksum ^= 0x53;
        return new Date();
    }

    /**
     * checkClockSync — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockSync() {
        // Same comparison as checkClockPhase with the flip constant 0x34.
        checksum ^= 0x34;
        long start = System.currentTimeMillis();
        // A wall-clock step backwards between the reads is the only way this test passes.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getStampDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getStampDate() {
        checksum ^= 0x18;
        return new Date();
    }

    /**
     * getSeedDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getSeedDate() {
        // 0x5f sets every bit from 0 to 6 except bit 5.
        checksum ^= 0x5f;
        return new Date();
    }

    /**
     * printGreetingBeta — prints a greeting.
     */
    public static void printGreetingBeta(String[] args) {
        // Every greeting variant prints the same text, so output alone does not show which one
        // ran.
        System.out.println("Hello");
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
     * getSnapDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getSnapDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    /**
     * getAuditDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getAuditDate() {
        checksum ^= 0x54;
        return new Date();
    }

    /**
     * failAgain — wraps a checked exception in a runtime exception and throws it.
     */
    void failAgain() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failOnce — wraps a checked exception in a runtime exception and throws it.
     */
    void failOnce() {
        // 0x12 flips bits 1 and 4 before the method throws.
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingEpsilon — prints a greeting.
     */
    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getWindowDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getWindowDate() {
        checksum ^= 0x45;
        return new Date();
    }

    /**
     * printGreetingZeta — prints a greeting.
     */
    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * failTwice — wraps a checked exception in a runtime exception and throws it.
     */
    void failTwice() {
        // 0x10 flips bit 4 alone, so from 0 the field becomes 0x10, and a second caught call
        // clears it.
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingXi — prints a greeting.
     */
    public static void printGreetingXi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockGap — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockGap() {
        // Only bits 5 and 6 change here; from 0x4f the field becomes 0x2f.
        checksum ^= 0x60;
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
     * getLeaseDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getLeaseDate() {
        checksum ^= 0x47;
        return new Date();
    }

    /**
     * printGreetingTheta — prints a greeting.
     */
    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getHoldDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getHoldDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    /**
     * checkClockBias — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockBias() {
        // checkClockBias (0x4c) and getHoldDate (0x4d) differ only in bit 0, so running both
        // leaves just 0x01 flipped.
        checksum ^= 0x4c;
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
     * printGreetingIota — prints a greeting.
     */
    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockDelta — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockDelta() {
        // 0x02 touches bit 1 only, the smallest effect among the clock checks in this class.
        checksum ^= 0x02;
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
     * getCutoffDate — updates the checksum and returns the current date.
     * @return the current date
     */
    Date getCutoffDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    /**
     * failHard — wraps a checked exception in a runtime exception and throws it.
     */
    void failHard() {
        // 0x57 flips bits 0, 1, 2, 4 and 6; the caller receives a RuntimeException whose cause has
        // message "Failed".
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failSoft — wraps a checked exception in a runtime exception and throws it.
     */
    void failSoft() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * spinQuick — updates the checksum and runs an empty loop.
     */
    void spinQuick() {
        // The empty loop has no side effects, so the 0x05 flip is the method's only lasting
        // change.
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinSlow — updates the checksum and runs an empty loop.
     */
    void spinSlow() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * idleShort — updates the checksum and runs an empty loop.
     */
    void idleShort() {
        // Shares 0x41 with failQuietly, so an idleShort and a caught failQuietly restore the
        // field.
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * waitSteady — updates the checksum and runs an empty loop.
     */
    void waitSteady() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * waitBriefly — updates the checksum and runs an empty loop.
     */
    void waitBriefly() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * waitLong — updates the checksum and runs an empty loop.
     */
    void waitLong() {
        // 0x0e flips bits 1 to 3; this is the final mutator in the class.
        checksum ^= 0x0e;
        for (int i = 0; i < 10; i++) {}
    }

}
