/*
 * Provides instance helpers that XOR a fixed mask into a private int. After the flip, each helper
 * returns a new Date, compares successive wall-clock reads, throws a wrapped exception or runs an
 * empty loop. Static methods only print "Hello". checksum is the only shared state, and no method
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Masks repeat across methods. raiseFailure2, delay37 and delay0 all use 0x2d, so any two of
     * them cancel: 0 ^ 0x2d ^ 0x2d = 0.
     */
    private int checksum;

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles checksum and then always throws a RuntimeException whose cause is the checked
     * Exception carrying "Failed".
     */
    void raiseFailure2() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp4() {
        checksum ^= 0x13;
        return new Date();
    }

    void checkClock5() {
        checksum ^= 0x3a;
        long start = System.currentTimeMillis();
        // The second and third reads are separate calls, so at most one message prints even if the
        // clock ticks between the two comparisons.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After currentTimestamp4, this gives 0x13 ^ 0x1b = 8, the same value a single delay3 call
     * would produce.
     */
    Date currentTimestamp10() {
        checksum ^= 0x1b;
        return new Date();
    }

    void checkClock12() {
        checksum ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure15() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 7 flips the low three bits; starting from 0x51, left by checkClock12, the result is
     * 0x56.
     */
    void checkClock16() {
        checksum ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp17() {
        checksum ^= 0x42;
        return new Date();
    }

    /**
     * The exception always escapes this method, so code after a call to it in the same block never
     * runs.
     */
    void raiseFailure18() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp20() {
        checksum ^= 0x5f;
        return new Date();
    }

    Date currentTimestamp21() {
        checksum ^= 0x53;
        return new Date();
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        checksum ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock26() {
        checksum ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure29() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }

    void checkClock31() {
        checksum ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp34() {
        checksum ^= 0x60;
        return new Date();
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Differs from currentTimestamp34's mask 0x60 only in bit 0, so calling both leaves 0x60 ^
     * 0x61 = 1.
     */
    Date currentTimestamp38() {
        checksum ^= 0x61;
        return new Date();
    }

    Date currentTimestamp39() {
        checksum ^= 0x45;
        return new Date();
    }

    /**
     * Nothing but the XOR has an effect; the empty loop's counter is local and discarded.
     */
    void delay37() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void delay3() {
        checksum ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void delay7() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void delay33() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void delay8() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 4 toggles a single bit; for example, 8 ^ 4 = 0xc.
     */
    void delay11() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void delay36() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void delay0() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }
}
