/*
 * Groups small helpers that each flip bits in the per-instance mixState with a fixed XOR mask and
 * then do one tiny job: return the current time as a Date, print a line comparing successive
 * wall-clock readings, throw a wrapped exception, or run an empty ten-step loop. The static
 * printHello methods touch no instance state and only write "Hello" to standard output. Because
 * XOR is its own inverse, call order does not matter: any sequence of calls leaves mixState equal
 * to the XOR of their masks, and two calls with the same mask cancel out. No method returns
 * mixState or branches on it.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeChecker2 {
    // Toggled by every instance method, never read.
    private int mixState;

    /**
     * Static and never reads args, so it behaves the same for a null or empty array; its
     * main-style parameter list does not make it a JVM entry point, because the launcher looks
     * only for a method named main.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller may mutate
     * the result without affecting any other call. Starting from 0, mixState becomes 0xe, and a
     * second call restores it to 0.
     */
    Date sampleDate1() {
        mixState ^= 0xe;
        return new Date();
    }

    /**
     * Uses the same mask 0x2f as sampleDate7, so one call to each leaves mixState unchanged; after
     * sampleDate1 alone it gives 0xe ^ 0x2f = 0x21.
     */
    Date sampleDate2() {
        mixState ^= 0x2f;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause, and callers can
     * reach the original through getCause().
     */
    void failWithRuntime3() {
        // The toggle runs before the throw, so mixState still changes even though the call fails.
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate4() {
        mixState ^= 0x5e;
        return new Date();
    }

    /**
     * Works on wall-clock readings, which can step backwards if the system clock is adjusted, so
     * all three branches are reachable.
     */
    void checkClockOrder5() {
        mixState ^= 0x14;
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
     * Mask 0x50 is shared with sampleDate28, so calling both leaves mixState as it was.
     */
    Date sampleDate6() {
        mixState ^= 0x50;
        return new Date();
    }

    Date sampleDate7() {
        mixState ^= 0x2f;
        return new Date();
    }

    void failWithRuntime8() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime9() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate12() {
        mixState ^= 0x21;
        return new Date();
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder14() {
        mixState ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x48 is also the mask in sampleDate33, so those two calls cancel each other.
     */
    Date sampleDate17() {
        mixState ^= 0x48;
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockOrder5; the mask 2 flips only bit 1 of mixState.
     */
    void checkClockOrder18() {
        mixState ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder21() {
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

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate23() {
        mixState ^= 0x53;
        return new Date();
    }

    void checkClockOrder24() {
        mixState ^= 0x1b;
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
     * As in failWithRuntime3, the wrapped RuntimeException always propagates to the caller after
     * mask 0x61 is applied.
     */
    void failWithRuntime25() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder26() {
        mixState ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate27() {
        mixState ^= 0x29;
        return new Date();
    }

    Date sampleDate28() {
        mixState ^= 0x50;
        return new Date();
    }

    void failWithRuntime29() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime30() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate31() {
        mixState ^= 0x5f;
        return new Date();
    }

    public static void printHello32(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate33() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime35() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime37() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate38() {
        mixState ^= 0xf;
        return new Date();
    }

    /**
     * Because both the try and the catch end by throwing, the compiler treats any statement placed
     * after this try as unreachable.
     */
    void failWithRuntime39() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the 0x10 flip; i runs from 0 to 9 and
     * then goes out of scope.
     */
    void spinLoop36() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop20() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop19() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x2c flips bits 2, 3 and 5: starting from 0, mixState becomes 0x2c (44), and a repeat
     * call returns it to 0.
     */
    void spinLoop11() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }
}
