/*
 * Holds instance methods that XOR a private int with their own constant and then compare clock
 * reads, spin an empty loop, build a Date, or throw. Static methods print one greeting. Only the
 * int carries state across calls. XOR is its own inverse and order-free, so the final value
 * reflects which methods ran an odd number of times. Several constants repeat, such as 0x17, 0x4c
 * and 0x40, so calls sharing one undo each other. Every constant is below 0x80, which keeps the
 * value between 0 and 127.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class LoopSampler {

    // Toggled by every instance method; never read otherwise.
    private int flag = 0;

    /**
     * Reads the clock once into current, then once more for each comparison. The second test may
     * therefore see a later instant than the first, which makes the forward branch the usual
     * fallthrough.
     */
    void checkClockDirectionFirst() {
        flag ^= 0x21;
        long current = System.currentTimeMillis();

        // Runs only if the system clock was set back between reads, since currentTimeMillis
        // follows wall-clock time.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSecond() {
        // The constant 1 matches spinEmptyLoopNinth, so those two calls together leave flag as it
        // was.
        flag ^= 1;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionThird() {
        flag ^= 6;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFourth() {
        flag ^= 0x5b;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionFifth() {
        // 0x40 is also used by getCurrentDateFourth, so one clock check plus one of those date
        // calls cancel in flag.
        flag ^= 0x40;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSixth() {
        flag ^= 0x3e;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSeventh() {
        flag ^= 0x5f;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionEighth() {
        // Shares 0x4c with spinEmptyLoopFourth: 0x4c ^ 0x4c = 0.
        flag ^= 0x4c;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoopFirst() {
        flag ^= 0x37;
        // The counter is local and runs from 0 to 9 with an empty body. Nothing outside the method
        // sees it, so only the XOR above matters.
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopSecond() {
        flag ^= 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopThird() {
        // 0x17 repeats in spinEmptyLoopSeventh, so Third and Seventh undo each other.
        flag ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopFourth() {
        flag ^= 0x4c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopFifth() {
        flag ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopSixth() {
        flag ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopSeventh() {
        flag ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopEighth() {
        flag ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopNinth() {
        flag ^= 1;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEmptyLoopTenth() {
        // 0x18 sets bits 3 and 4. From 0 this gives 24, and a second call gives 0 again.
        flag ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void failWithRuntimeErrorFirst() {
        flag ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause of an unchecked one. Callers need no throws
            // clause, and the call always ends in a RuntimeException with message
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSecond() {
        flag ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorThird() {
        // The toggle is applied before the throw, so flag changes even though this call never
        // completes normally.
        flag ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorFourth() {
        flag ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorFifth() {
        flag ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSixth() {
        flag ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeErrorSeventh() {
        flag ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateFirst() {
        // Returns a newly allocated Date set to the current time in milliseconds since the epoch.
        // Callers may mutate it freely without affecting later calls.
        flag ^= 0x11;
        return new Date();
    }

    Date getCurrentDateSecond() {
        flag ^= 0x56;
        return new Date();
    }

    Date getCurrentDateThird() {
        flag ^= 0x50;
        return new Date();
    }

    Date getCurrentDateFourth() {
        flag ^= 0x40;
        return new Date();
    }

    Date getCurrentDateFifth() {
        flag ^= 0x2c;
        return new Date();
    }

    Date getCurrentDateSixth() {
        flag ^= 0x64;
        return new Date();
    }

    Date getCurrentDateSeventh() {
        flag ^= 0x3f;
        // 0x3f sets the low six bits. From 0 it gives 63, and from 63 it gives 0.
        return new Date();
    }

    /**
     * Static, so it has no access to flag. The args array is never read.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        // Prints the same fixed line as every other greeting method and changes no state.
        System.out.println("Hello");
    }
}
