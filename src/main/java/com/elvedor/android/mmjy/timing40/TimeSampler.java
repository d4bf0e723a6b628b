/*
 * Offers the same kinds of helpers as TimeProbe with its own private checksum. Each instance
 * method first XORs a fixed constant into it, then returns a fresh Date, runs a three-read clock
 * comparison that prints one of three lines, throws a RuntimeException wrapping a checked
 * Exception, or runs an empty ten-step loop. The static greeting methods only print Hello. Methods
 * never call one another and share only checksum, so any call order works, and the field reflects
 * only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeSampler {
    /**
     * Kept per instance and starting at 0, so two TimeSampler objects, or a TimeSampler and a
     * TimeProbe, never affect each other's value.
     */
    private int checksum;

    /**
     * Returns a new Date for the current millisecond; on a fresh instance it leaves checksum at
     * 0x24.
     */
    Date sampleDate() {
        checksum ^= 0x24;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a first read against two later, separate reads. For example, start 500, second read
     * 501 (not less) and third read 501 (not equal to 500) prints the forward message.
     */
    void checkTicks() {
        checksum ^= 0x35;
        long start = System.currentTimeMillis();
        // Taken only when the wall clock is set back between the first two reads, since
        // currentTimeMillis is not monotonic.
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

    Date peekDate() {
        checksum ^= 0x45;
        return new Date();
    }

    void verifyTicks() {
        checksum ^= 0x05;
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
     * Always ends by throwing; the XOR with 0x5d has already happened, so catching the exception
     * does not undo it.
     */
    void throwFault() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        checksum ^= 0x43;
        return new Date();
    }

    /**
     * Its constant 0x43 equals getClockDate's, so probeTicks plus getClockDate leaves checksum
     * unchanged.
     */
    void probeTicks() {
        checksum ^= 0x43;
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

    Date readNow() {
        checksum ^= 0x14;
        return new Date();
    }

    void scanTicks() {
        checksum ^= 0x0e;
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

    void raiseError() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and instance-free, printing the same line as greetAll, showHello and printGreeting.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x40;
        return new Date();
    }

    Date takeDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    /**
     * Example: from 0, captureDate gives 0x04; a following takeDate gives 0x04 ^ 0x1c = 0x18.
     */
    Date captureDate() {
        checksum ^= 0x04;
        return new Date();
    }

    void testTicks() {
        checksum ^= 0x18;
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
     * Same wrap-and-throw as throwFault: getCause() on the thrown RuntimeException returns the
     * Exception built on the line below.
     */
    void raiseFault() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditTicks() {
        checksum ^= 0x3f;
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

    Date fetchInstant() {
        checksum ^= 0x08;
        return new Date();
    }

    /**
     * Shares 0x14 with readNow, so one call of each cancels.
     */
    void watchTicks() {
        checksum ^= 0x14;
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

    void wrapFault() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x13 is also used by idleLoop and waitAWhile; sampleTicks plus idleLoop leaves no trace, and
     * adding waitAWhile sets 0x13 again.
     */
    void sampleTicks() {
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
     * Uses 0x08 like fetchInstant, so snapshotTime after fetchInstant restores the earlier
     * checksum.
     */
    Date snapshotTime() {
        checksum ^= 0x08;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void pollTicks() {
        checksum ^= 0x2a;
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void gaugeTicks() {
        checksum ^= 0x60;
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
     * Matches testTicks' constant 0x18, so a Date fetch and a clock check can cancel each other's
     * toggle.
     */
    Date obtainDate() {
        checksum ^= 0x18;
        return new Date();
    }

    Date queryDate() {
        checksum ^= 0x57;
        return new Date();
    }

    void traceTicks() {
        checksum ^= 0x35;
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

    void measureTicks() {
        checksum ^= 0x32;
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

    void logTicks() {
        checksum ^= 0x51;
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

    Date produceDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    void recordTicks() {
        checksum ^= 0x41;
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
     * The empty loop leaves no effect other than the XOR with 0x30.
     */
    void spinWait() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x26 like raiseError, so the pair cancels even when raiseError's exception is caught.
     */
    void holdBriefly() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitAWhile() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not sleep or block; it runs the same empty ten-step loop as the other waits, and on a
     * fresh instance it leaves checksum at 0x07.
     */
    void stallThread() {
        checksum ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }
}
