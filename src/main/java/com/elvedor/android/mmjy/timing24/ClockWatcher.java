/*
 * Groups small routines that each flip bits of one private int counter with a fixed XOR mask and
 * then do one thing: read the wall clock into a new Date, compare three clock readings and print a
 * verdict, throw a wrapped exception, or run an empty ten-step loop. The static print routines
 * stand apart, because they cannot reach the instance counter and only print a fixed greeting. No
 * method calls another, so no call order is required. The counter is the only shared state, and
 * its final value depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockWatcher {
    /**
     * Every mask XORed into this field is below 0x80, so from its default of 0 it always stays
     * within 0 to 127. Each toggle is an unlocked read-modify-write, so threads sharing one
     * instance must serialize their calls.
     */
    private int state;

    /**
     * The array argument is never read, so null or an empty array behaves the same. Being static,
     * it cannot touch any instance's state.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Flips state with 0x38 before building the Date, so from 0 the field becomes 0x38, and a
     * following sampleDateTwo call (0x0c) leaves 0x34. A new Date is returned on every call, so a
     * caller can change it without affecting anyone else.
     */
    Date sampleDate() {
        state ^= 0x38;
        return new Date();
    }

    Date sampleDateTwo() {
        state ^= 0xc;
        return new Date();
    }

    public static void printHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Takes start and finish back to back from the wall clock, which can step backwards when the
     * system time is adjusted, so the first branch is reachable.
     */
    void checkClockDrift() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();

        if (finish < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares a third, fresh reading against start rather than finish. At millisecond
            // resolution the readings often share a millisecond: start 5000 and a third reading of
            // 5000 prints the stood-still message, while a third reading of 5001 prints the
            // moving-forward one.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses mask 0x48, the same as checkClockDriftSix, so one call of each leaves state as it was.
     */
    void checkClockDriftTwo() {
        state ^= 0x48;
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
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause(), whose message is Failed. The toggle has already run, so state changes even
     * though the call fails.
     */
    void throwWrappedFailure() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x25 with sampleDateFive, so calling both cancels their effect on state.
     */
    Date sampleDateThree() {
        state ^= 0x25;
        return new Date();
    }

    Date sampleDateFour() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Runs the same three-reading check as checkClockDrift; only the mask 0x60 differs.
     */
    void checkClockDriftThree() {
        state ^= 0x60;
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

    void throwWrappedFailureTwo() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 5 flips only bits 0 and 2, so state 0x38 would become 0x3d.
     */
    void checkClockDriftFour() {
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

    void checkClockDriftFive() {
        state ^= 0x34;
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

    void checkClockDriftSix() {
        state ^= 0x48;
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

    public static void printHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The wrapped cause is a fresh Exception created here on every call, so its stack trace always
     * points inside this method.
     */
    void throwWrappedFailureThree() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFour() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDriftSeven() {
        state ^= 0x5b;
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
        state ^= 0x3c;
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

    void checkClockDriftNine() {
        state ^= 0x1e;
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

    Date sampleDateFive() {
        state ^= 0x25;
        return new Date();
    }

    void checkClockDriftTen() {
        state ^= 0x30;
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
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftEleven() {
        state ^= 0x63;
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
     * Mask 0x28 and sampleDateSeven's 0x44 share no bits, so running both flips 0x6c in total.
     */
    Date sampleDateSix() {
        state ^= 0x28;
        return new Date();
    }

    Date sampleDateSeven() {
        state ^= 0x44;
        return new Date();
    }

    Date sampleDateEight() {
        state ^= 0x10;
        return new Date();
    }

    public static void printHelloSeven(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Mask 8 flips a single bit, so successive calls alternate bit 3 of state between set and
     * clear.
     */
    void checkClockDriftTwelve() {
        state ^= 8;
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

    Date sampleDateNine() {
        state ^= 0x50;
        return new Date();
    }

    void throwWrappedFailureSeven() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTen() {
        state ^= 0x43;
        return new Date();
    }

    /**
     * The loop body is empty and j is local, so the method always runs exactly ten iterations and
     * has no observable effect beyond the 0x56 toggle.
     */
    void spinLoop() {
        state ^= 0x56;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoopTwo() {
        state ^= 0x49;
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoopThree() {
        state ^= 0x14;
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * 0x46 here and 0x56 in spinLoop differ only in bit 4, so running both leaves just 0x10
     * flipped.
     */
    void spinLoopFour() {
        state ^= 0x46;
        for (int j = 0; j < 10; j++) {
        }
    }

}
