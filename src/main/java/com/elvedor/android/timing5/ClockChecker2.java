/*
 * Mirrors the first checker with its own field mixStateB. Every instance method XORs a constant
 * into it, then does one of four things: a clock-order check, an empty loop, a wrapped throw, or a
 * Date capture. Several methods share a mask, so their effects cancel: timeMarker and
 * currentTimeValue both use 0b11101, and throwRuntime and spinFor both use 0b1100010. No method
 * depends on another having run first, and the static greeting methods use no instance state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

/**
 * mixStateB is changed only by XOR with masks of at most seven bits. Starting from its default of
 * 0, it therefore always stays between 0 and 127, whatever the number or order of calls.
 */
public class ClockChecker2 {
    // 通过异或掩码混合状态（与变体 1 不同）
    private int mixStateB;

    void checkClockForward() {
        // From 0, 0b1001101 (77) gives 77. If checkClockShift then applies 0b110100 (52), the
        // result is 77 XOR 52 = 121, and applying 52 again returns 77.
        mixStateB ^= 0b1001101;

        long timeNow = System.currentTimeMillis();
        // Taken only when the wall clock was stepped back between the two reads, since
        // currentTimeMillis follows adjustments to system time.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            // Printed when both re-reads exceed timeNow. It is also printed when the first re-read
            // was equal but the clock ticked before the equality read.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        mixStateB ^= 0b110100;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixStateB ^= 0b1000001;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixStateB ^= 0b1110;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        mixStateB ^= 0b110001;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrdering() {
        mixStateB ^= 0b100000;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        mixStateB ^= 0b1011100;

        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch converts the checked Exception into an unchecked RuntimeException, so this method
     * always throws and never returns normally.
     */
    void throwWrapped() {
        mixStateB ^= 0b1001100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        // Shares its mask with spinFor, so one call of each leaves mixStateB as it was, even
        // though this call ends in an exception.
        mixStateB ^= 0b1100010;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten-iteration loop body is empty, so the only lasting effect of the call is the XOR
     * above.
     */
    void spinMedium() {
        mixStateB ^= 0b100110;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinAgain() {
        mixStateB ^= 0b1011110;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinWhile() {
        mixStateB ^= 0b1100000;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinLong() {
        mixStateB ^= 0b110000;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinLast() {
        mixStateB ^= 0b111111;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinFor() {
        mixStateB ^= 0b1100010;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinUntil() {
        mixStateB ^= 0b10010;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinSteady() {
        mixStateB ^= 0b1001110;

        for (int j = 0; j < 10; j++) {

        }
    }

    void spinShort() {
        mixStateB ^= 0b11110;

        for (int j = 0; j < 10; j++) {

        }
    }

    /**
     * The wrapped RuntimeException propagates to the caller, because nothing in this method
     * catches it.
     */
    void failSilently() {
        mixStateB ^= 0b1010011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failStep() {
        mixStateB ^= 0b101011;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnCall() {
        mixStateB ^= 0b111001;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        mixStateB ^= 0b1100100;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        mixStateB ^= 0b101010;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAlways() {
        mixStateB ^= 0b1010111;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        mixStateB ^= 0b110111;

        return new Date();
    }

    Date dateLatest() {
        mixStateB ^= 0b110;

        return new Date();
    }

    Date timeMarker() {
        // Uses the same mask as currentTimeValue. Calling both on one instance restores mixStateB
        // while still yielding two separate Date objects.
        mixStateB ^= 0b11101;

        return new Date();
    }

    Date currentTimeValue() {
        mixStateB ^= 0b11101;

        return new Date();
    }

    Date dateFetch() {
        mixStateB ^= 0b1100001;

        return new Date();
    }

    Date dateGenerated() {
        mixStateB ^= 0b1010000;

        return new Date();
    }

    Date dateOffset() {
        mixStateB ^= 0b101101;

        return new Date();
    }

    Date dateProbe() {
        mixStateB ^= 0b1001;

        return new Date();
    }

    Date dateMarker() {
        mixStateB ^= 0b111110;

        return new Date();
    }

    /**
     * Static and free of instance state: prints Hello with a line break and never reads args, so
     * null is accepted.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the identical greeters; changing the text here affects only this method.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }
}
