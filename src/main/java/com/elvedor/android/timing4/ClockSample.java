/*
 * Provides a second group of independent methods with the same shape as the other timing classes,
 * all sharing one int mixState that each instance method toggles by XOR before its work. The work
 * is one of four kinds: three wall-clock readings compared with a printed verdict, a new Date, a
 * checked Exception rethrown as RuntimeException, or an empty ten-step loop. The static print
 * methods ignore their argument and leave mixState untouched. Methods neither call one another nor
 * read mixState, so call order matters only for the final bit pattern of the field.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSample {

    /**
     * Each instance keeps its own copy, initially 0. The value after a run of calls depends only
     * on which constants were applied an odd number of times, not on their order.
     */
    private int mixState;

    Date dateSeed() {
        mixState ^= 0x3F;
        return new Date();
    }

    Date nowStamp() {
        mixState ^= 0x39;
        return new Date();
    }

    /**
     * Makes three separate clock reads. The two comparisons each use their own reading against
     * start, so the printed line reflects the later read when the two disagree.
     */
    void checkTicks() {
        mixState ^= 0x13;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system clock rather than a monotonic source, so this
        // branch is reached only if the clock is set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped Exception is created and caught inside the method, so the thrown
     * RuntimeException always has a cause whose message is "Failed".
     */
    void raiseChained() {
        mixState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChained() {
        mixState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array or null behaves the same. The output is "Hello" followed by
     * the platform line separator.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapError() {
        mixState ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDelta() {
        mixState ^= 0x0D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampAt() {
        // 0x01 flips only the lowest bit, so from 0 one call gives 1 and a second gives 0.
        mixState ^= 0x01;
        return new Date();
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void raiseTicks() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFeed(String[] args) {
        System.out.println("Hello");
    }

    Date stampMark() {
        // Uses the same 0x06 as forceFault, so one call of each cancels out.
        mixState ^= 0x06;
        return new Date();
    }

    void checkOrder() {
        mixState ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampTrail() {
        mixState ^= 0x04;
        return new Date();
    }

    void forceFault() {
        // Cancels with stampMark's 0x06 flip. The XOR is applied before the exception leaves the
        // method.
        mixState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceCrash() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWrap() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        mixState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAlert() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSkew() {
        // Shares 0x1C with idleTicks, so calling both restores mixState.
        mixState ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emitError() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        // 0x62 also appears in checkStep. For example, 0x10 ^ 0x62 gives 0x72, and ^ 0x62 gives
        // 0x10 again.
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emitFailure() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkStep() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkLag() {
        mixState ^= 0x4F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalWrap() {
        mixState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behavior as the other static print methods in this class: it prints "Hello" regardless
     * of args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampEnd() {
        mixState ^= 0x3D;
        // Each call returns a new Date, so two calls in the same millisecond give equal but
        // distinct objects.
        return new Date();
    }

    void checkJitter() {
        mixState ^= 0x10;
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
     * An empty body means the only lasting effect is the XOR; i counts 0 through 9 and is gone
     * afterward.
     */
    void spinTicks() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTicks() {
        mixState ^= 0x1C;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTicks() {
        // Uses 0x0D, the same constant as checkDelta, so the pair leaves mixState unchanged.
        mixState ^= 0x0D;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTicks() {
        mixState ^= 0x5E;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTicks() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void holdTicks() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldTicks() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }
}
