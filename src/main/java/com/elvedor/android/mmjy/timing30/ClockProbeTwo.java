/*
 * Groups small instance methods that each XOR a fixed constant into one private int before doing
 * one fixed job: return a fresh Date, compare three system clock reads and print one of three
 * messages, throw a RuntimeException wrapping a checked Exception, or run an empty ten-pass loop.
 * The static print methods ignore their argument and print "Hello" without touching the int. The
 * int is the only state the instance methods share. Because XOR is commutative, its value after
 * any calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Defaults to 0; e.g. getBootDate then checkClockTrend gives 0x1A, then 0x1A ^ 0x28 = 0x32.
     */
    private int xorState;

    void checkClockTrend() {
        xorState^=0x28;
// Baseline read; the < and == tests below each take a new reading, so "stood still" needs the
// third read to match the baseline, even if the second already differed.
long startMillis = System.currentTimeMillis();
        // True only if the wall clock is moved back between reads, because currentTimeMillis
        // tracks the adjustable system clock.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        xorState^=0x21;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        xorState^=0x1A;
// Each call allocates a new Date, so changing the returned object never affects later results.
return new Date();
    }

    /**
     * Always ends by throwing: the Exception with message "Failed" becomes the cause of the
     * RuntimeException, so a caller can reach the original through getCause.
     */
    void throwWrappedIssue() {
        xorState^=0x43;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so it works with null and has no effect on any instance's
     * xorState.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        xorState^=0x5C;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreatedDate() {
        xorState^=0x53;
return new Date();
    }

    void throwRuntimeError() {
        xorState^=0x4D;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwCheckedWrapped() {
        xorState^=0x20;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsUnchecked() {
        xorState^=0x18;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockTrend; the checkClock methods here differ only in
     * their XOR constant.
     */
    void checkClockDelta() {
        xorState^=0x24;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwInvalid() {
        xorState^=0x2A;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x23 with spinHalt, so one call to each returns xorState to its prior value.
     */
    Date getQueuedDate() {
        xorState^=0x23;
return new Date();
    }

    public static void printVersion(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getModifiedDate() {
        xorState^=0x42;
return new Date();
    }

    /**
     * Applies 0x1A like getBootDate; calling both leaves xorState unchanged, e.g. 0x1A ^ 0x1A = 0.
     */
    Date getAccessDate() {
        xorState^=0x1A;
return new Date();
    }

    void checkClockReverse() {
        xorState^=0x35;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        xorState^=0x09;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        xorState^=0x11;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        xorState^=0x0A;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        xorState^=0x17;
return new Date();
    }

    void checkClockSync() {
        xorState^=0x5B;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date getDueDate() {
        xorState^=0x03;
return new Date();
    }

    void spinAway() {
        xorState^=0x2B;
// Empty loop of ten passes; it leaves nothing behind, so the XOR is this method's only effect.
for (int i = 0; i < 10; i++) {
        }
    }

    void spinDwell() {
        // Same constant as spinStall, so either one undoes the other in xorState.
        xorState^=0x13;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinLinger() {
        xorState^=0x4F;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        xorState^=0x13;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeat() {
        xorState^=0x15;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelay() {
        xorState^=0x29;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        xorState^=0x0D;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinOrbit() {
        xorState^=0x0C;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinHalt() {
        // The XOR runs before the loop, so even a loop that does nothing has still changed the
        // shared int once it returns.
        xorState^=0x23;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinWhirl() {
        xorState^=0x3F;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        // Applies 0x02, the smallest constant here, which only toggles bit 1 of xorState.
        xorState^=0x02;
for (int i = 0; i < 10; i++) {
        }
    }
}
