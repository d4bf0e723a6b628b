/*
 * Keeps one private XOR accumulator that every instance method updates with its own constant. Date
 * methods return the current time as a new Date, clock methods print whether fresh millisecond
 * readings fell behind, matched or passed a first reading, and throw methods always fail with an
 * unchecked wrapper. Spin methods only count a local to ten. Because XOR commutes and undoes
 * itself, mixState depends only on the parity of calls to each method, not on their order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class RetryTimer {
    /**
     * Starts at 0; each call flips fixed bits, e.g. dateForTask then dateForQueue gives 0 ^ 0x19 ^
     * 0x2 = 0x1b. Concurrent calls are not atomic and can lose a flip without outside locking.
     */
    private int mixState;

    Date dateForTask() {
        mixState ^= 0x19;
        // A new Date is built per call, so callers may mutate it with setTime without touching
        // dates handed to others.
        Date d = new Date();
        return d;
    }

    void checkRetryClock() {
        mixState ^= 0xf;
        // first is the only saved reading; each branch test below reads the clock anew.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRetry() {
        mixState ^= 0xe;
        // Because the catch rethrows at once, the method never completes normally; the wrapped
        // Exception is kept as the cause for callers to inspect.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateForQueue() {
        mixState ^= 0x2;
        Date d = new Date();
        return d;
    }

    void throwWrappedBackoff() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line whatever args holds, including null, since the body never reads it; the JVM
     * runs it only when called directly.
     */
    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedDelay() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void compareRetryClock() {
        mixState ^= 0x2b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyRetryClock() {
        mixState ^= 0x4e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateForSchedule() {
        mixState ^= 0x39;
        Date d = new Date();
        return d;
    }

    void inspectRetryClock() {
        mixState ^= 0x3d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackRetryClock() {
        mixState ^= 0x2f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTimeout() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    Date dateForBackoff() {
        mixState ^= 0x21;
        Date d = new Date();
        return d;
    }

    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateForDeadline() {
        mixState ^= 0x30;
        Date d = new Date();
        return d;
    }

    public static void printHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCancel() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateForWindow() {
        mixState ^= 0x1;
        Date d = new Date();
        return d;
    }

    void throwWrappedHalt() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    void checkRetryDrift() {
        // verifyRetryClock flips the same 0x4e, so one call of each cancels: 0x4e ^ 0x4e = 0.
        mixState ^= 0x4e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRetryA() {
        // throwWrappedBackoff uses 0x32 too, so this loop undoes its flip, and the flip survives
        // even when that method throws.
        mixState ^= 0x32;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryB() {
        // spinRetryG uses the same 0xa, so the two cancel when each runs once.
        mixState ^= 0xa;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryC() {
        mixState ^= 0x16;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryD() {
        mixState ^= 0x1d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryE() {
        mixState ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryF() {
        mixState ^= 0x29;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryG() {
        mixState ^= 0xa;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryH() {
        mixState ^= 0x54;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryI() {
        mixState ^= 0x44;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinRetryJ() {
        // Shares 0xe with throwWrappedRetry; like every spin method, the loop ends after ten
        // increments and leaves no trace beyond this XOR.
        mixState ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
