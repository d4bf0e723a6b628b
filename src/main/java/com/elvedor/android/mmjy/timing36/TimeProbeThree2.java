/*
 * Collects probe methods that toggle bits of a single private int with XOR before doing one small
 * step. The step is one of: throwing a RuntimeException around a checked Exception, returning a
 * new Date, printing a verdict from three wall-clock readings, or running an empty loop. Static
 * greeting methods print only and share nothing. The final field value depends only on which masks
 * were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeThree2 {

    /**
     * Starts at 0. Example: currentDateTwo applies 3, then throwWrappedThree applies 4, giving 3 ^
     * 4 = 7.
     */
    private int mixState;

    void throwWrapped() {
        // Mask 0x5E is also used by spinLoopFive, so the two cancel; the XOR happens before the
        // throw.
        mixState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always receive an unchecked exception whose cause is the checked one
            // carrying Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x3E mask matches spinLoopFour, so one call to each undoes the other.
     */
    void checkClock() {
        mixState ^= 0x3E;
        final long start = System.currentTimeMillis();
        // Holds only if the system clock was set back between the first and second
        // currentTimeMillis calls.
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            // Equality with a third, fresh reading; typical when all calls land in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time on each call; mask 0x3F flips the low six bits.
     */
    Date currentDate() {
        mixState ^= 0x3F;
        return new Date();
    }

    Date currentDateTwo() {
        mixState ^= 3;
        return new Date();
    }

    Date currentDateThree() {
        mixState ^= 0x10;
        return new Date();
    }

    void throwWrappedThree() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and args is ignored, so mixState is untouched and null input has no effect.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFive() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeven() {
        // Mask 0x5A matches currentDateFive; calling both leaves mixState unchanged.
        mixState ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEight() {
        mixState ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        mixState ^= 0x63;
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

    Date currentDateFour() {
        // Shares 0x1F with throwWrappedEleven, so a call to each cancels out.
        mixState ^= 0x1F;
        return new Date();
    }

    public static void sayHelloSix(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        mixState ^= 0x5A;
        return new Date();
    }

    public static void sayHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        mixState ^= 0x1A;
        return new Date();
    }

    void throwWrappedNine() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        mixState ^= 0x26;
        return new Date();
    }

    void checkClockThree() {
        mixState ^= 0x2A;
        final long start = System.currentTimeMillis();
        if (start > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (start == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        mixState ^= 0x42;
        return new Date();
    }

    void throwWrappedTen() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEleven() {
        mixState ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNine() {
        mixState ^= 0x31;
        return new Date();
    }

    Date currentDateTen() {
        mixState ^= 0x29;
        return new Date();
    }

    Date currentDateEleven() {
        mixState ^= 0x56;
        return new Date();
    }

    Date currentDateTwelve() {
        mixState ^= 0x5F;
        return new Date();
    }

    Date currentDateThirteen() {
        mixState ^= 0x1E;
        return new Date();
    }

    void spinLoop() {
        mixState ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopTwo() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopThree() {
        // Mask 8 flips bit 3 alone.
        mixState ^= 8;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopFour() {
        mixState ^= 0x3E;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The loop body is empty and i is local, so after ten iterations only the XOR remains.
     */
    void spinLoopFive() {
        mixState ^= 0x5E;
        for (int i = 0; i < 10; i++) { }
    }

}
