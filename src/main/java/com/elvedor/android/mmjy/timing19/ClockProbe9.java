/*
 * Keeps one private int per instance, and each instance method first flips it with XOR by a fixed
 * constant. The method then does one of four things: compares wall-clock reads and prints a
 * verdict, returns a new Date, throws a wrapped exception, or runs an empty ten-step loop. The
 * static methods print Hello and touch no instance state. No method calls another, so no call
 * order is required. XOR is its own inverse and order-free, so the mask after any sequence depends
 * only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

/**
 * The class is public, but every method that changes the mask is package-private, so only code in
 * this package can alter an instance's state.
 */
public class ClockProbe9 {

    /**
     * Starts at 0 as an int field default and changes only through ^= with constants under 128, so
     * only the low seven bits move and the value stays within 0 to 127.
     */
    private int mask;

    /**
     * Three separate clock reads decide the branch: timeBegin, one read for the less-than test and
     * another for the equality test. Example: with start 1000, a second read of 1001 skips the
     * first branch. If a clock set-back then makes the third read 999, it is not equal, so the
     * forward message still prints.
     */
    void toggle85AndCheckClock() {
        this.mask ^= 85;
        long timeBegin = System.currentTimeMillis();
        // Reachable because currentTimeMillis follows the system wall clock, which can be set back
        // between two reads.
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so the mask keeps the change even though every call ends in
     * an exception. Catching it and calling again toggles back, for example 0 → 95 → 0.
     */
    void toggle95AndFail() {
        this.mask ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method skip a throws clause; callers receive a RuntimeException
            // whose cause is an Exception with the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date holding the current time to the millisecond, so a caller
     * mutating one result does not affect later ones.
     */
    Date toggle43AndGetDate() {
        // toggle43AndCheckClock and toggle43AndFail also XOR 43, so any two of these calls cancel.
        // For example, from 85 the mask goes 85 ^ 43 = 126, then back to 85.
        this.mask ^= 43;
        return new Date();
    }

    void toggle4AndFail() {
        this.mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle18AndFail() {
        this.mask ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle40AndFail() {
        this.mask ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle63AndFail() {
        this.mask ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date toggle49AndGetDate() {
        this.mask ^= 49;
        return new Date();
    }

    void toggle74AndCheckClock() {
        this.mask ^= 74;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle29AndGetDate() {
        this.mask ^= 29;
        return new Date();
    }

    void toggle97AndFail() {
        this.mask ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it needs no instance, accepts null, and leaves every mask
     * unchanged.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void toggle38AndFail() {
        this.mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle43AndCheckClock() {
        this.mask ^= 43;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle17AndGetDate() {
        this.mask ^= 17;
        return new Date();
    }

    void toggle43AndFail() {
        this.mask ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle78AndFail() {
        this.mask ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle97AndCheckClock() {
        this.mask ^= 97;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle69AndGetDate() {
        this.mask ^= 69;
        return new Date();
    }

    Date toggle81AndGetDate() {
        this.mask ^= 81;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void toggle29AndCheckClock() {
        this.mask ^= 29;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle36AndFail() {
        this.mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle3AndCheckClock() {
        this.mask ^= 3;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle69AndCheckClock() {
        this.mask ^= 69;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle14AndGetDate() {
        this.mask ^= 14;
        return new Date();
    }

    void toggle23AndCheckClock() {
        this.mask ^= 23;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle47AndGetDate() {
        this.mask ^= 47;
        return new Date();
    }

    Date toggle65AndGetDate() {
        this.mask ^= 65;
        return new Date();
    }

    Date toggle87AndGetDate() {
        this.mask ^= 87;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop changes no field and returns nothing, so the call's only lasting effect is XORing
     * 50 into mask.
     */
    void toggle50AndSpin() {
        this.mask ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle81AndSpin() {
        this.mask ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle55AndSpin() {
        this.mask ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle63AndSpin() {
        this.mask ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle58AndSpin() {
        this.mask ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle92AndSpin() {
        // 92 is 1011100 in binary, flipping bits 2, 3, 4 and 6: mask 0 becomes 92, and a second
        // call returns it to 0.
        this.mask ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
}
