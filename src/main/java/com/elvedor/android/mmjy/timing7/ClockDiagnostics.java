/*
 * Groups instance methods that each first XOR a fixed constant into the private mixState field,
 * then do one small fixed action. The actions are: compare successive wall-clock reads and print
 * which way time moved, throw a RuntimeException wrapping a checked Exception, return a fresh
 * Date, or run an empty ten-step loop. The static printHello variants print a greeting and never
 * touch instance state. No method returns or branches on mixState, and none uses another method's
 * result, so calls may come in any order. Only the accumulated mixState value depends on which
 * methods ran and how often.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockDiagnostics {
    /**
     * Collects XOR toggles from every instance method, starting at 0. Calling checkClockOrder
     * gives 0x51, and a following checkClockOrder2 gives 0x51 ^ 0x32 = 0x63. Calling the same
     * method twice cancels its own constant. The ^= is a read-modify-write with no
     * synchronization, so threads sharing one instance must coordinate outside this class.
     */
    private int mixState;

    /**
     * Reads System.currentTimeMillis three separate times: once for start, once for the less-than
     * test and once more for the equality test, so the two tests do not compare the same reading.
     * For example, with start=1000, a first test read of 1000 (not less) and a second read of 1001
     * (not equal), it prints the moving-forward message.
     */
    void checkClockOrder() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which is not monotonic, so this branch is
        // reached only if the system clock is stepped backward between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with message "Failed", so callers need no throws clause and can recover the inner
     * exception through getCause. The mixState toggle runs before the throw and stays applied
     * after the call fails.
     */
    void throwWrappedFailure() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read clock comparison as checkClockOrder. Only the constant XORed into mixState
     * differs (0x32).
     */
    void checkClockOrder2() {
        mixState ^= 0x32;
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
     * Same always-throwing wrap as throwWrappedFailure, toggling 0xa into mixState before the
     * exception leaves the method.
     */
    void throwWrappedFailure2() {
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds. Each call yields a separate
     * mutable object, so one caller changing it with setTime does not affect another caller's
     * Date.
     */
    Date currentDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    void throwWrappedFailure3() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison with toggle 0x2c. The printed line depends only on the three clock
     * reads, never on mixState.
     */
    void checkClockOrder3() {
        mixState ^= 0x2c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixState ^= 0x38;
        return new Date();
    }

    void checkClockOrder4() {
        mixState ^= 0x1a;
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
     * Static, so it needs no instance and leaves mixState alone. args is never dereferenced, so
     * null or empty input still prints "Hello". Despite its main-like signature it is not a JVM
     * entry point, because the JVM launches only a method named main.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        mixState ^= 9;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure4() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Clock comparison toggling 0x4a. Repeated calls alternate mixState between two values, since
     * each pair of calls cancels out.
     */
    void checkClockOrder6() {
        mixState ^= 0x4a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder7() {
        mixState ^= 0x40;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState ^= 0xd;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder8() {
        mixState ^= 0x20;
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
     * Toggles 0x51, the same constant as checkClockOrder. One call to each leaves mixState where
     * it began, while this call still returns its own Date.
     */
    Date currentDate4() {
        mixState ^= 0x51;
        return new Date();
    }

    void checkClockOrder9() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState ^= 0x4d;
        return new Date();
    }

    /**
     * Always throws a wrapped failure after toggling 0xb.
     */
    void throwWrappedFailure8() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState ^= 0x2c;
        return new Date();
    }

    void throwWrappedFailure10() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure11() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        mixState ^= 0x5c;
        return new Date();
    }

    /**
     * The loop body is empty and i does not outlive the loop, so the only lasting effect is the
     * 0x32 toggle. That constant matches checkClockOrder2, so calling both leaves mixState
     * unchanged.
     */
    void spinWait() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty-loop methods, toggling 0x14. Like the others, it returns with no output
     * and no exception.
     */
    void spinWait6() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
}
