/*
 * Holds the same groups of instance operations around a private checksum field. Clock checks print
 * whether time went back, stood still or advanced; raise methods always end in a wrapped
 * exception; create methods return a new Date. Counting loops and three static greeting printers
 * complete the class. Each instance method XORs its own constant into checksum before anything
 * else, and that field is the only state the methods share. Calls may come in any order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Compares two more clock reads against the first. A second read below now means the clock was
     * set back, a third read equal to now means no millisecond passed, and any other third read
     * prints the forward message. The six checkClock methods here differ only in their XOR
     * constant.
     */
    void checkClockStall() {
        checksum = checksum ^ 0x03;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockRewind() {
        checksum = checksum ^ 0x13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockPause() {
        checksum = checksum ^ 0x55;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockSpan() {
        checksum = checksum ^ 0x1f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockJitter() {
        checksum = checksum ^ 0x21;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    void checkClockSkew() {
        checksum = checksum ^ 0x36;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
        return;
    }

    /**
     * Zero until first changed; each XOR flips bits, so a constant applied twice cancels. Example:
     * checkClockSpan (0x1f) followed by spinShort (0x1f) takes checksum from 0 to 0x1f and back to
     * 0.
     */
    private int checksum;

    /**
     * Throws a checked Exception with message Failed, catches it, wraps it in a RuntimeException
     * and throws that, so the method always ends abruptly. The checksum change made first is kept.
     */
    void raiseFailure() {
        Exception e;
        checksum = checksum ^ 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseCrash() {
        Exception e;
        // 0x47 is also used by createMoment and hold, so running all three from 0 leaves checksum
        // at 0x47 ^ 0x47 ^ 0x47 = 0x47.
        checksum = checksum ^ 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseFault() {
        Exception e;
        checksum = checksum ^ 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseGlitch() {
        Exception e;
        checksum = checksum ^ 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseAbort() {
        Exception e;
        checksum = checksum ^ 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    void raiseBreak() {
        Exception e;
        checksum = checksum ^ 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            e = cause;
        }
        throw new RuntimeException(e);
    }

    /**
     * Each create method gives a fresh Date set to the moment of the call. Two calls within the
     * same millisecond give distinct objects that compare equal, since Date.equals compares their
     * times.
     */
    Date createTimestamp() {
        checksum = checksum ^ 0x63;
        return new Date();
    }

    Date createTag() {
        checksum = checksum ^ 0x0b;
        return new Date();
    }

    Date createMark() {
        checksum = checksum ^ 0x4d;
        return new Date();
    }

    Date createAnchor() {
        checksum = checksum ^ 0x1b;
        return new Date();
    }

    Date createSeal() {
        checksum = checksum ^ 0x09;
        return new Date();
    }

    Date createMarker() {
        checksum = checksum ^ 0x21;
        return new Date();
    }

    Date createStamp() {
        checksum = checksum ^ 0x44;
        return new Date();
    }

    Date createBeacon() {
        checksum = checksum ^ 0x3f;
        return new Date();
    }

    Date createProbe() {
        checksum = checksum ^ 0x46;
        return new Date();
    }

    Date createMoment() {
        checksum = checksum ^ 0x47;
        return new Date();
    }

    Date createSnapshot() {
        checksum = checksum ^ 0x52;
        return new Date();
    }

    Date createTick() {
        checksum = checksum ^ 0x2b;
        return new Date();
    }

    Date createEvent() {
        checksum = checksum ^ 0x49;
        return new Date();
    }

    /**
     * Runs the loop body exactly ten times as k goes from 0 to 10, with no sleep and no result.
     * The other short waiting methods through idleLong repeat this with other constants.
     */
    void spinWait() {
        checksum = checksum ^ 0x1d;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void idle() {
        checksum = checksum ^ 0x3a;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void spinShort() {
        checksum = checksum ^ 0x1f;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void waitBriefly() {
        checksum = checksum ^ 0x10;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void yieldBriefly() {
        checksum = checksum ^ 0x18;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void stall() {
        checksum = checksum ^ 0x22;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void hold() {
        checksum = checksum ^ 0x47;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void rest() {
        checksum = checksum ^ 0x3f;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void linger() {
        checksum = checksum ^ 0x30;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void breathe() {
        checksum = checksum ^ 0x17;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void delayBriefly() {
        checksum = checksum ^ 0x2e;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    void idleLong() {
        // 0x3f is shared with rest and createBeacon; calling idleLong and rest leaves checksum as
        // it was before either call.
        checksum = checksum ^ 0x3f;
        int k = 0;
        while (k < 10) {
            k = k + 1;
        }
        return;
    }

    /**
     * Static and independent of checksum. It never reads args, so any array or null may be passed,
     * and it prints Hello once per call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");

    }

    public static void showHello(String[] args) {
        System.out.println("Hello");

    }
}
