/*
 * Groups small instance helpers that each first XOR a fixed constant into the private checksum
 * field and then do one of four things: return a fresh Date, read System.currentTimeMillis three
 * times and print which way the clock seemed to move, throw a RuntimeException wrapping a checked
 * Exception, or run an empty ten-step loop. The static greeting methods only print Hello and leave
 * checksum alone. No method calls another, and none needs a call order. Because XOR undoes itself,
 * checksum depends only on which constants were applied an odd number of times, never on call
 * order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default and changes only by XOR; for example, getDate on a fresh
     * instance gives 0x47, and a second getDate brings it back to 0.
     */
    private int checksum;

    /**
     * Each call builds a new Date holding the current wall-clock millisecond, so a caller that
     * changes the result with setTime does not affect later results.
     */
    Date getDate() {
        checksum ^= 0x47;
        return new Date();
    }

    /**
     * Reads the clock three separate times: the second read decides the backwards branch, and a
     * third, independent read decides between still and forward. For example, start 1000, second
     * read 1000 (not less) and third read 1001 prints the forward message even though the second
     * read was equal.
     */
    void checkClockDrift() {
        checksum ^= 0x21;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only if the system
        // time is set back between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equal means both reads fell in the same millisecond, which is common on a fast
            // machine, so "Time stood still!" is a frequent outcome.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-read test as checkClockDrift; its constant 0x47 matches getDate, so getDate
     * followed by checkClockSkew leaves checksum as it was.
     */
    void checkClockSkew() {
        checksum ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause; getCause() returns the original, and the wrapper's message is
     * the cause's toString, "java.lang.Exception: Failed".
     */
    void raiseWrapped() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and does not touch checksum; it prints Hello plus a line
     * separator to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        checksum ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The XOR runs before the throw, so the toggle stays in place even though every call ends in a
     * RuntimeException.
     */
    void throwChained() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        checksum ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Behaves like getDate apart from its constant, so after getNow a fresh instance holds 0x22.
     */
    Date getNow() {
        checksum ^= 0x22;
        return new Date();
    }

    void checkClockRewind() {
        checksum ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getTimestamp() {
        checksum ^= 0x38;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example of order independence: checkClockOrder then checkClockLag gives 0x3d ^ 0x1c = 0x21,
     * and the reverse order gives the same value.
     */
    void checkClockOrder() {
        checksum ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getCurrentTime() {
        checksum ^= 0x64;
        return new Date();
    }

    void abortChained() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same single line as sayHello; like all the static greeters it is independent of
     * any instance.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getInstant() {
        checksum ^= 0x09;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x5d;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        checksum ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPace() {
        checksum ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x47 with getDate and checkClockSkew, so any two of these three calls cancel each
     * other in checksum even if this one's exception is caught.
     */
    void abortWithWrapped() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x21, the same constant as checkClockDrift, so one call of each restores checksum.
     */
    void wrapFailure() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        checksum ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x01 like checkClockShift, so running both leaves checksum unchanged; for example, 0x10
     * becomes 0x11 and then 0x10 again.
     */
    void checkClockGap() {
        checksum ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like the other Date getters, it returns a separate object each time; two calls in the same
     * millisecond give equal but distinct Dates.
     */
    Date snapshotTime() {
        checksum ^= 0x0e;
        return new Date();
    }

    Date readNow() {
        checksum ^= 0x5c;
        return new Date();
    }

    void checkClockShift() {
        checksum ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSync() {
        checksum ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPhase() {
        checksum ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is empty and its counter is local, so the XOR with 0x05 is the only lasting
     * effect; i runs from 0 to 9.
     */
    void spinDelay() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * For example, after spinDelay has left checksum at 0x05, stallLoop makes it 0x05 ^ 0x19 =
     * 0x1C.
     */
    void stallLoop() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
