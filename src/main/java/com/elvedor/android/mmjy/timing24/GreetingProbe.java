/*
 * Bundles routines that toggle bits of one per-instance int with fixed masks and then print a
 * clock comparison, return the current Date, throw a wrapped exception, or spin an empty loop. The
 * static methods only print "Hello" and never see instance state. The methods are independent and
 * may be called in any order. The field ends up as the XOR of every mask applied, so two calls
 * with equal masks leave no trace.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class GreetingProbe {
    /**
     * Defaults to 0, and every change is an XOR with a mask under 0x80, which keeps it in 0..127.
     * Example: currentDate (0x5c) then currentDateTwo (0x50) gives 0x0c, and throwWrappedTwo
     * (0x0c) then returns it to 0.
     */
    private int mixStateB;

    /**
     * args is unused, so any array, including null, gives the same output; the method has no link
     * to mixStateB.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedOne() {
        // 0xe is also checkClockJitter's mask, so one call of each restores the field.
        mixStateB ^= 0xe;
        try {
            // Always thrown and caught here; the catch turns it into an unchecked RuntimeException
            // that carries it as the cause.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixStateB ^= 0x5c;
        // Returns a fresh Date for the moment of the call; two calls a millisecond apart give
        // different values.
        return new Date();
    }

    void throwWrappedTwo() {
        // throwWrappedThree uses the same 0xc, so calling both cancels out, though each call still
        // throws.
        mixStateB ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateTwo() {
        mixStateB ^= 0x50;
        return new Date();
    }

    void checkClockBeat() {
        mixStateB ^= 0x51;
        // Captures the baseline; the two tests below each read the clock again, so the three
        // readings may all differ.
        long t0 = System.currentTimeMillis();
        // True only if the wall clock stepped back, since currentTimeMillis follows adjustable
        // system time.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Needs the clock to still equal t0 at the third read; a tick after the first test
            // sends control to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        // 0x3e is shared with currentDateFour, so calls to both leave mixStateB unchanged.
        mixStateB ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThree() {
        mixStateB ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixStateB ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFour() {
        mixStateB ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFive() {
        mixStateB ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateThree() {
        mixStateB ^= 0x58;
        return new Date();
    }

    void checkClockJitter() {
        mixStateB ^= 0xe;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        mixStateB ^= 0x3e;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        mixStateB ^= 0x33;
        return new Date();
    }

    void throwWrappedSix() {
        // Pairs with spinLoopI, which also uses 0x1e.
        mixStateB ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        // Same mask as throwWrappedSeven, so paired calls cancel.
        mixStateB ^= 0x2a;
        return new Date();
    }

    Date currentDateSeven() {
        mixStateB ^= 0x1a;
        return new Date();
    }

    void checkClockTick() {
        mixStateB ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixStateB ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSeven() {
        mixStateB ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockRewind() {
        mixStateB ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        mixStateB ^= 0x4c;
        // No body and no result: ten empty iterations follow the toggle and change nothing else.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        mixStateB ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixStateB ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        mixStateB ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        mixStateB ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixStateB ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixStateB ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        mixStateB ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixStateB ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        // Last of the loop methods; like the others, it applies its mask once per call whatever
        // the input.
        mixStateB ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
}
