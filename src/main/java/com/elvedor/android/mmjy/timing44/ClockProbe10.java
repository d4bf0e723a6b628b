/*
 * A plain class with no Android dependencies, built from the same helper kinds as the other two.
 * Each instance method XORs its own constant into the private mixState int, then throws a
 * RuntimeException wrapping a checked Exception, compares System.currentTimeMillis readings and
 * prints one message, returns a fresh Date, or runs an empty ten-step loop. Static print methods
 * ignore args and print one line. Each instance carries its own mixState, separate from the
 * same-named fields in the other classes, and the helpers need no call order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Starts at 0 and only ever flips bits. spinSeven (4) then spinEight (2) gives 6, and
     * checkClockSix (6) then brings it back to 0. checkClockTen and checkClockEleven share 0x63,
     * and throwSeven and checkClockFour share 0x18, so each pair cancels.
     */
    private int mixState;

    /**
     * Always throws. Callers catching RuntimeException can read the message "Failed" through
     * getCause().getMessage(), and the XOR with 0x55 stays applied.
     */
    void throwOne() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwTwo() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFour() {
        mixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The less-than test and the equality test read the clock separately. With before = 2000, a
     * second read of 2000 and a third of 2000 print "Time stood still!". A third read of 2001
     * prints the forward message instead.
     */
    void checkClockFour() {
        mixState ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mixState ^= 0x3e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockFour, with XOR constant 0x25. The backward message only appears
     * if the system clock is adjusted mid-call.
     */
    void checkClockEight() {
        mixState ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSix() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockNine() {
        mixState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 5 with pulseDate, so calling both restores mixState even though this one
     * ends in an exception.
     */
    void throwEight() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockTen() {
        mixState ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; needs no instance and never reads args, so any array, including null, works.
     */
    static public void printTock(String [] args)   {
        System.out.println("Hello");
    }

    void throwNine() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a Date for the moment of the call. Its 0x4f matches spinTwo, so the pair cancels.
     */
    Date stampDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    /**
     * Uses the same 0x63 as checkClockTen, so running both leaves mixState unchanged while still
     * printing two messages.
     */
    void checkClockEleven() {
        mixState ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pingDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    void throwSeven() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    static public void printDong(String [] args)   {
        System.out.println("Hello");
    }

    static public void printHum(String [] args)   {
        System.out.println("Hello");
    }

    void throwThree() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Shares 0x1d with checkClockNine; the printed message depends only on the clock readings,
     * never on mixState.
     */
    void checkClockTwo() {
        mixState ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTen() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Flips bits 0x05 and returns the current time. Two calls give two Dates a few milliseconds
     * apart at most, and mixState is back where it started.
     */
    Date pulseDate() {
        mixState ^= 5;
        return new Date();
    }

    Date markDate() {
        mixState ^= 0x58;
        return new Date();
    }

    void checkClockSix() {
        mixState ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips bit 0x04 only; the empty loop adds no further effect.
     */
    void spinSeven() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) { }
    }

    static public void printBuzz(String [] args)   {
        System.out.println("Hello");
    }

    static public void printChime(String [] args)   {
        System.out.println("Hello");
    }

    static public void printBell(String [] args)   {
        System.out.println("Hello");
    }

    static public void printClick(String [] args)   {
        System.out.println("Hello");
    }

    void spinFour() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) { }
    }

    void checkClockThree() {
        mixState ^= 0x5a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips bits 0x61; ten empty iterations follow.
     */
    void spinSix() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }

    void checkClockOne() {
        mixState ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and throws like the other throw methods after flipping bits 0x19.
     */
    void throwFive() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinOne() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last spin helper; its 0x4f cancels with stampDate.
     */
    void spinTwo() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }
}
