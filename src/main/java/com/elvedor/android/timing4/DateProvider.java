/*
 * Holds one private int that every instance method flips by XOR with its own constant before doing
 * a small fixed action: printing the result of comparing repeated wall-clock readings, returning a
 * new Date, throwing a RuntimeException that wraps a checked Exception, or spinning an empty loop.
 * The static greeting methods take no part in that state. Each instance keeps its own field,
 * separate from the other classes in the package. Because XOR does not depend on order, no
 * sequence of calls is required.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DateProvider {

    /**
     * Begins at 0 and depends only on which constants were applied an odd number of times:
     * getDateOne then getDateTwo gives 0x3d ^ 0x5f = 0x62, and calling getDateOne again leaves
     * 0x5f.
     */
    private int token;

    void reportClockBeat() {
        // The toggle comes first, so the bit change is kept whichever branch prints below.
        token ^= 0x1;
        long start = System.currentTimeMillis();
        // Only a backward step of the system clock between reads can make this true, since each
        // call reads wall time afresh.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when a new reading, not the one tested above, equals start, so the
            // three messages reflect up to three distinct clock samples.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateOne() {
        token ^= 0x3d;
        // Returns a fresh Date set to the moment of construction, to the millisecond; the XOR
        // before it is the only other effect.
        return new Date();
    }

    Date getDateTwo() {
        token ^= 0x5f;
        return new Date();
    }

    Date getDateThree() {
        token ^= 0x4c;
        return new Date();
    }

    public static void printHelloZero(String[] args) {
        // Static and never reads args, so a null or empty array works the same; it prints Hello
        // and touches no instance.
        System.out.println("Hello");
    }

    void reportClockPulse() {
        token ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFour() {
        token ^= 0x29;
        return new Date();
    }

    void throwWrappedSignal() {
        token ^= 0x27;
        try {
            // Thrown and caught within the same method, so the only exception that escapes is the
            // RuntimeException below, carrying this one as its cause and "Failed" as that cause's
            // message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockGap() {
        // 0x3b is also used by throwWrappedTear, so one call to each restores token to its earlier
        // value.
        token ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFlag() {
        token ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMark() {
        token ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateFive() {
        token ^= 0x2d;
        return new Date();
    }

    void throwWrappedKnock() {
        token ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLag() {
        token ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJolt() {
        token ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTear() {
        token ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnag() {
        token ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        // 0x41 matches reportClockPulse; because the flip happens before the throw, the pair still
        // cancels even though this call ends in an exception.
        token ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockHop() {
        token ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSix() {
        token ^= 0x3;
        return new Date();
    }

    void reportClockSkip() {
        token ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJump() {
        token ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSeven() {
        token ^= 0x4;
        return new Date();
    }

    Date getDateEight() {
        // 0x3c is shared with getDateTen and spinIdleSix; calling all three once flips those bits
        // three times, so the net change is 0x3c, as if only one had run.
        token ^= 0x3c;
        return new Date();
    }

    void reportClockShift() {
        token ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnap() {
        // 0x20 is a single bit, so repeated calls simply switch that bit on and off in turn.
        token ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPing() {
        token ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getDateNine() {
        token ^= 0x2f;
        return new Date();
    }

    Date getDateTen() {
        token ^= 0x3c;
        return new Date();
    }

    void reportClockEdge() {
        token ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNick() {
        token ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        token ^= 0x2c;
        // Ten empty iterations over a local counter leave no trace; the XOR is what the call
        // actually changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        token ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        token ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        token ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        token ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSix() {
        token ^= 0x3c;
        // Completes the 0x3c trio with getDateEight and getDateTen; any one of the three undoes
        // another.
        for (int i = 0; i < 10; i++) {
        }
    }
}
