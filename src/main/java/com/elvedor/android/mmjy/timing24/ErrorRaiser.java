/*
 * Collects routines that each XOR a fixed mask into one private int and then do a single job,
 * weighted toward failing: thirteen methods always end with a wrapped exception, alongside
 * clock-reading checks, Date samplers, empty loops and static greeting printers. None calls
 * another, so there is no required order. Because XOR is its own inverse, the counter depends only
 * on which methods ran an odd number of times. Several methods share a mask and so undo each
 * other.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ErrorRaiser {
    /**
     * All masks are below 0x80, so from the default 0 the field stays within 0 to 127. The
     * unsynchronized ^= means concurrent callers on one instance must coordinate themselves.
     */
    private int state;

    /**
     * The wall clock can be set back, so finish may be less than start. Otherwise a third reading
     * is compared with start, so a tick between the second and third reads prints the
     * moving-forward message even when start equals finish.
     */
    void checkClockDrift() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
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
     * Never returns normally. The toggle runs before the throw, so a caller that catches the
     * RuntimeException still sees state changed. Mask 0x23 is also used by
     * throwWrappedFailureFive, so one failed call of each restores the starting value.
     */
    void throwWrappedFailure() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x4c is repeated in throwWrappedFailureNine.
     */
    void throwWrappedFailureTwo() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads its argument, so it has no link to state and accepts null.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With mask 5, state 0x23 would become 0x26.
     */
    void checkClockDriftTwo() {
        state ^= 5;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureFive() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date for the current time. From state 0 this leaves 0x2d, and a
     * following sampleDateTwo call gives 0x17.
     */
    Date sampleDate() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClockDriftThree() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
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
     * 0x4a is shared with throwWrappedFailureEight and checkClockDriftEight, so any two of the
     * three cancel and all three leave 0x4a flipped.
     */
    void checkClockDriftFour() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureSix() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeven() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFive() {
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedFailureEight() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureNine() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x3a matches checkClockDriftTen.
     */
    Date sampleDateTwo() {
        state ^= 0x3a;
        return new Date();
    }

    public static void printHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTen() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x10 flips only bit 4, the same bit as checkClockDriftNine.
     */
    void checkClockDriftSix() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftSeven() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftEight() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDateThree() {
        state ^= 0x46;
        return new Date();
    }

    public static void printHelloSix(String[] ss) {
        System.out.println("Hello");
    }

    Date sampleDateFour() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * The catch block always runs because the method throws its own Exception, so the resulting
     * RuntimeException's cause message is always Failed.
     */
    void throwWrappedFailureEleven() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwelve() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftNine() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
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
     * Mask 0x1c mirrors checkClockDriftThree.
     */
    void throwWrappedFailureThirteen() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDriftTen() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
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
     * Runs ten empty iterations over a local counter; only the 0x41 toggle is visible to anything
     * else.
     */
    void spinLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From a cleared state, 0x3d followed by spinLoopFive's 0x0a gives 0x37.
     */
    void spinLoopFour() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x19 sets bits 0, 3 and 4 on the first call from 0 and clears them on the second.
     */
    void spinLoopSix() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

}
