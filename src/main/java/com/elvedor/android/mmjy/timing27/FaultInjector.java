/*
 * Repeats the probe-class pattern: one private int that each instance method XORs with a fixed
 * constant, around four families of routines. Clock routines read System.currentTimeMillis up to
 * three times and print which way time seemed to move. Ten loop routines each count to ten. Date
 * routines return new Date objects, and seven routines always throw a RuntimeException that wraps
 * a checked Exception. The static print routines stand apart and neither need nor change instance
 * state. Because XOR is commutative and self-inverse, any call order gives the same field value
 * for the same set of calls.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class FaultInjector {

    /**
     * Starts at 0 and is only ever XORed. Calling checkTimeOrder then newDateValue gives 0x0c ^
     * 0x04 = 0x08. Many constants repeat: checkClockDrift, busyWait and propagateFailure all use
     * 0x1c, and compareClock and stall both use 0x2e, so each such pair of calls cancels out.
     */
    private int checksum = 0;
    /**
     * The XOR comes first, then up to three clock reads follow.
     */
    void checkTimeOrder() { checksum ^= 0x0c;
        // The baseline kept for both comparisons. The later reads are never stored.
        long before = System.currentTimeMillis();
        // True only when the wall clock was moved back between reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() { checksum ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1c here is also used by busyWait and propagateFailure. Three calls spread across them
     * leave 0x1c in the field, while any two of them cancel.
     */
    void checkClockDrift() { checksum ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x59 matches raiseWrapped, so a probe call followed by a failed raiseWrapped call leaves the
     * field unchanged.
     */
    void checkTimeDrift() { checksum ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4c with delay.
     */
    void checkTimeSkew() { checksum ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() { checksum ^= 0x55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() { checksum ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() { checksum ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts from 0 up to 10, with the loop test checked eleven times. The local counter is
     * discarded on return.
     */
    void pauseBriefly() { checksum ^= 0x37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() { checksum ^= 0x1c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * pause and spinOnce both use 0x5b, so one call of each leaves the field unchanged.
     */
    void pause() { checksum ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitBriefly() { checksum ^= 0x49;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinOnce() { checksum ^= 0x5b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stall() { checksum ^= 0x2e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void delay() { checksum ^= 0x4c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitLoop() { checksum ^= 0x30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() { checksum ^= 0x2d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop() { checksum ^= 0x01;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void sleepBriefly() { checksum ^= 0x0b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * 0x05 also belongs to throwWrapped.
     */
    void pollOnce() { checksum ^= 0x05;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Each call builds a new Date from the current time. No instance is cached or reused, so
     * returned objects never alias one another.
     */
    Date newDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    Date newTimestamp() {
        checksum ^= 0x34;
        return new Date();
    }

    Date newInstant() {
        checksum ^= 0x47;
        return new Date();
    }

    Date newDateInstance() {
        checksum ^= 0x3c;
        return new Date();
    }

    Date newClockDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date newDateValue() {
        checksum ^= 0x04;
        return new Date();
    }

    /**
     * Static and ignores args. It only writes "Hello" and a line break to standard output.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field is flipped before the throw. This routine can never return, so any caller that
     * continues afterwards must catch RuntimeException.
     */
    void throwWrapped() { checksum ^= 0x05;
        {
            // Wraps the checked Exception as the cause of an unchecked RuntimeException, so the
            // method needs no throws clause. The outer message becomes "java.lang.Exception:
            // Failed".
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowFailure() { checksum ^= 0x29;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 0x60 is used by no other method in this class, so only another failWrapped call reverses it.
     */
    void failWrapped() { checksum ^= 0x60;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void rethrowFault() { checksum ^= 0x2b;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void raiseWrapped() { checksum ^= 0x59;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void wrapFailure() { checksum ^= 0x5f;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Last of the throwing routines. It uses 0x1c, the constant it shares with checkClockDrift and
     * busyWait. Because both try and catch end abruptly, any statement added after the try block
     * would be unreachable and rejected at compile time.
     */
    void propagateFailure() { checksum ^= 0x1c;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
