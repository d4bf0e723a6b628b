/*
 * Holds small probes of the system clock and of exception wrapping, none of which depends on
 * another. Each instance method first XORs a fixed mask into mixState and then does one thing: it
 * returns a new Date, compares clock readings and prints a line, throws a wrapped exception, or
 * runs an empty loop. XOR is commutative and undoes itself, so mixState depends only on whether
 * each method ran an odd or even number of times, not on the order of calls. The static banner
 * methods need no instance and never touch mixState.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0, the Java default for an int field. Each instance method flips bits in it:
     * getNowDate turns 0 into 0x18, and a second call turns it back to 0.
     */
    private int mixState;

    /**
     * The no-argument constructor stamps the current time in milliseconds. Each call builds a
     * separate object, so changing one returned Date never affects later results.
     */
    Date getNowDate() {
        mixState ^= 0x18;
        return new Date();
    }

    /**
     * Prints one fixed line and returns. The output never depends on args, so a null array works
     * as well.
     */
    public static void printBannerOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison takes a fresh clock reading instead of reusing one sample. With before =
     * 1000, a second read of 1000 fails the first test. A third read of 1001 then fails the
     * equality test, so the forward message prints even though the first two readings matched.
     */
    void checkClockStep() {
        mixState ^= 0x12;
        long before = System.currentTimeMillis();
        // This is true only if the wall clock was set backwards between the two reads, because
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-way comparison as checkClockStep; only the mask differs. Which line
     * prints depends on timing, not on which of these methods is called.
     */
    void checkClockJitter() {
        mixState ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause, and getCause() gives back the
     * exception with message "Failed".
     */
    void raiseWrappedError() {
        // The XOR runs before the throw, so mixState keeps the change even though the call ends in
        // an exception.
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBannerFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseNestedError() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception outer) {
            throw new RuntimeException(outer);
        }
    }

    public static void printBannerFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x07;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedError() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseLoggedError() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond return Dates that are equal under equals() but are
     * still distinct objects.
     */
    Date getTimestamp() {
        mixState ^= 0x3e;
        return new Date();
    }

    void checkClockShift() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerSeven(String[] args) {
        System.out.println("Hello");
    }

    Date getWallClockTime() {
        mixState ^= 0x2e;
        return new Date();
    }

    void checkClockOffset() {
        mixState ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrappedError() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBannerEight(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        // Uses the same mask as checkClockDrift, so calling each once leaves mixState as it was.
        mixState ^= 0x19;
        return new Date();
    }

    void checkClockGap() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCaughtError() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRethrownError() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception original) {
            throw new RuntimeException(original);
        }
    }

    void checkClockPhase() {
        mixState ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerEleven(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        mixState ^= 0x15;
        return new Date();
    }

    void checkClockLag() {
        mixState ^= 0x10;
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
     * The loop body is empty and the counter is local to the loop. After ten iterations, the only
     * lasting change is the XOR on mixState.
     */
    void spinWaitOne() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitTwo() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitThree() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitFour() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitFive() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitSix() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitSeven() {
        // Uses the same mask as checkClockGap, so one call of each cancels out on mixState in
        // either order.
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++);
    }
}
