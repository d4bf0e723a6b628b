/*
 * Groups independent probe methods that each flip bits of one private int with XOR and then do one
 * small action. The actions are: comparing successive wall-clock readings and printing a verdict,
 * returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static variants only print a greeting and cannot touch the field. Because XOR is its own inverse
 * and order-free, any call sequence leaves mixState equal to the XOR of the masks applied an odd
 * number of times, so no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeOne3 {

    /**
     * Starts at 0 as an int field default and changes only through the XOR steps. Example:
     * checkClock applies 0x2A, taking 0 to 42; currentDate then applies 0x31, giving 42 ^ 49 = 27;
     * calling checkClock again gives 27 ^ 42 = 49.
     */
    private int mixState;

    /**
     * Static, so it has no mixState access; args is ignored, so a null or empty array makes no
     * difference and the only effect is one printed line.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison makes its own currentTimeMillis call, so three wall-clock readings are taken
     * and the printed branch depends on how the second and third relate to the first.
     */
    void checkClock() {
        mixState ^= 0x2A;
        final long start = System.currentTimeMillis();
        // True only if the system clock was set back between the first and second reading, since
        // currentTimeMillis follows wall time and is not monotonic.
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            // Reached when the third reading equals start, which is common because calls within
            // the same millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from start in either direction, provided
            // the second reading was not below start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so mixState changes even though the method never returns
     * normally.
     */
    void throwWrapped() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause; callers get a RuntimeException whose getCause() is the original carrying the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        mixState ^= 0x10;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls never
     * share an instance.
     */
    Date currentDate() {
        mixState ^= 0x31;
        return new Date();
    }

    /**
     * Uses mask 0x24, the same as checkClockThree, so calling each once leaves mixState as it was
     * before either.
     */
    Date currentDateTwo() {
        mixState ^= 0x24;
        return new Date();
    }

    void checkClockThree() {
        mixState ^= 0x24;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        mixState ^= 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        mixState ^= 0x1D;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x13 with checkClockTen, so one call to each cancels out in mixState.
     */
    void checkClockFive() {
        mixState ^= 0x13;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        mixState ^= 0x4F;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        // Its 0x64 mask matches throwWrapped, so the two undo each other's change to mixState.
        mixState ^= 0x64;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        mixState ^= 0x51;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThree() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNine() {
        mixState ^= 0x53;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        mixState ^= 0x3D;
        return new Date();
    }

    void throwWrappedFour() {
        mixState ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTen() {
        mixState ^= 0x13;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        mixState ^= 0x9;
        return new Date();
    }

    Date currentDateFive() {
        mixState ^= 0x2E;
        return new Date();
    }

    Date currentDateSix() {
        mixState ^= 0x5C;
        return new Date();
    }

    void checkClockEleven() {
        mixState ^= 0x57;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwelve() {
        mixState ^= 0x39;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so after ten iterations the XOR is the only lasting
     * effect.
     */
    void spinLoop() {
        mixState ^= 0x1E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTwo() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopThree() {
        // Mask 0x3C is also used by throwWrappedFour; a call to each restores mixState.
        mixState ^= 0x3C;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopFour() {
        mixState ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopFive() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopSix() {
        mixState ^= 0x4B;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopSeven() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopEight() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopNine() {
        // 06 is an octal literal whose value is 6, so this flips bits 1 and 2 (binary 110).
        mixState ^= 06;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTen() {
        mixState ^= 0x1A;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopEleven() {
        mixState ^= 0xE;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTwelve() {
        // Flips bits 0, 2, 4 and 6; calling this method twice in a row restores the prior value.
        mixState ^= 0x55;
        for (int i = 0; i < 10; i++) { }
    }

}
