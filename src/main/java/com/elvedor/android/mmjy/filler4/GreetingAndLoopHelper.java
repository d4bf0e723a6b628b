/*
 * Groups static "Hello" printers with instance methods that each XOR a private constant into mask
 * before doing their work. That work is either a clock comparison that prints one of three fixed
 * lines, creating a new Date, wrapping a freshly thrown checked Exception in a RuntimeException,
 * or counting to ten. The methods are independent and share only mask, so any call order gives the
 * same behaviour apart from mask's value. Since XOR undoes itself, mask reflects only which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

/**
 * An instance carries nothing but mask. Everything else is read from the system clock or created
 * on each call.
 */
public class GreetingAndLoopHelper {
    // Toggled by every instance method, never read.
    private int mask;

    public static void printPreface(String[] unused) {
        // Static and independent of mask. It prints "Hello" followed by the line separator
        // whatever array is passed.
        System.out.println("Hello");
    }

    public static void printPostscript(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedGlitch() {
        // 0xf flips the low four bits. For example, mask 0x5 becomes 0xa, and a repeat call
        // returns it to 0x5.
        mask ^= 0xf;
        try {
           // Thrown only to be caught on the next line, so the checked type never escapes the
           // method.
           throw new Exception("Failed");
        } catch (Exception ex) {
            // The method never returns. The RuntimeException keeps the original as its cause, and
            // that cause carries the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void checkClockSpread() {
        mask ^= 0x55;
        // Takes the baseline. Each test below reads the clock again instead of comparing against
        // one saved second value.
        long now = System.currentTimeMillis();
        // Example: baseline 2000, second read 2001 fails <, third read 2001 fails ==, so the last
        // line prints. "Time stood still!" needs the third reading to equal the baseline.
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printAside(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        // Same 0x44 as checkClockDrift, so calling both leaves mask unchanged.
        mask ^= 0x44;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printMarquee(String[] unused) {
        System.out.println("Hello");
    }

    void raiseWrappedAnomaly() {
        // raiseWrappedAnomaly and raiseWrappedFiasco both use 0x2e, so their flips cancel even
        // though each call ends in an exception.
        mask ^= 0x2e;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        mask ^= 0x44;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printRibbon(String[] unused) {
        System.out.println("Hello");
    }

    Date getRetrievedDate() {
        // A new mutable Date is created on every call, set to the current millisecond.
        mask ^= 0x60;
        return new Date();
    }

    void raiseWrappedBreakdown() {
        mask ^= 0x38;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFiasco() {
        mask ^= 0x2e;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getAccessDate() {
        mask ^= 0x5d;
        return new Date();
    }

    public static void printLabel(String[] unused) {
        System.out.println("Hello");
    }

    Date getRevisedDate() {
        mask ^= 9;
        return new Date();
    }

    void raiseWrappedOutage() {
        mask ^= 0x1f;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTicks() {
        mask ^= 0x35;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printTitle(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mask ^= 0x13;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockShift() {
        mask ^= 0x25;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedUnrest() {
        mask ^= 0x3f;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSubtitle(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mask ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedFlaw() {
        mask ^= 0x16;
        try {
           throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getPublishedDate() {
        mask ^= 0x3a;
        return new Date();
    }

    public static void printFootnote(String[] unused) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        // Shares 0x53 with lullCycle, so one call of each restores mask.
        mask ^= 0x53;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void tickCycle() {
        mask ^= 1;
        // Runs ten increments with no delay, output or result. num ends at 10 and is discarded.
        int num = 0;
        while (num < 10) num++;
    }

    void sweepCycle() {
        mask ^= 7;
        int num = 0;
        while (num < 10) num++;
    }

    void driftCycle() {
        mask ^= 0x2e;
        int num = 0;
        while (num < 10) num++;
    }

    void crawlCycle() {
        mask ^= 0x51;
        int num = 0;
        while (num < 10) num++;
    }

    void lingerCycle() {
        mask ^= 0x21;
        int num = 0;
        while (num < 10) num++;
    }

    void rotateCycle() {
        mask ^= 5;
        int num = 0;
        while (num < 10) num++;
    }

    void settleCycle() {
        mask ^= 0x5d;
        int num = 0;
        while (num < 10) num++;
    }

    void sinkCycle() {
        mask ^= 0x2d;
        int num = 0;
        while (num < 10) num++;
    }

    void trailCycle() {
        // Constant 2 flips only bit 1.
        mask ^= 2;
        int num = 0;
        while (num < 10) num++;
    }

    void coastCycle() {
        mask ^= 0x2c;
        int num = 0;
        while (num < 10) num++;
    }

    void restCycle() {
        mask ^= 0x28;
        int num = 0;
        while (num < 10) num++;
    }

    void lullCycle() {
        mask ^= 0x53;
        // The final loop behaves exactly like the others and returns as soon as num reaches 10.
        int num = 0;
        while (num < 10) num++;
    }
}
