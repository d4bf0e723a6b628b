/*
 * Defines routines that each toggle bits of a shared private int with a fixed XOR mask and then do
 * one trivial task. The tasks are printing which way the wall clock appears to move, throwing an
 * unchecked exception that wraps a checked one, handing back a new Date, printing a greeting, or
 * spinning through ten empty iterations. Each method stands alone, calls nothing else here and
 * needs no setup beyond construction. Only the instance methods write the int, and nothing shown
 * reads it.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DecoyLoops {
    /**
     * Begins at 0, and XOR masks commute, so a series of calls gives the same value in any order.
     * For example, compareClockFirst and throwWrappedFirst give 0x36 ^ 0x3a = 0x0c either way.
     */
    private int state;

    void compareClockFirst() {
        state ^= 0x36;
        // Stored once; the two tests below each call currentTimeMillis again rather than reusing
        // one second reading.
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            // Occurs only when the system clock is set back, as currentTimeMillis tracks wall
            // time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFirst() {
        // The XOR takes effect before the throw, so a caller that catches the RuntimeException
        // still sees the counter changed.
        state ^= 0x3a;
        try {
            // The catch below takes this immediately and rethrows it unchecked, with this
            // exception as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSecond() {
        state ^= 0x58;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading differs from the first and the second was not
            // earlier, which covers the usual case of time advancing.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockThird() {
        state ^= 0x2f;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so there is no counter to change; args is ignored.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSecond() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFirst() {
        state ^= 0x13;
        return new Date();
    }

    Date currentDateSecond() {
        state ^= 0x2a;
        return new Date();
    }

    void throwWrappedThird() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        // throwWrappedSeventh uses the same 0xa, so calling both leaves the counter unchanged.
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFourth() {
        state ^= 0x21;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFifth() {
        state ^= 0x54;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSixth() {
        // spinLoopFourth shares 0x42, so the two together cancel.
        state ^= 0x42;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSeventh() {
        state ^= 0x10;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        state ^= 0x5b;
        return new Date();
    }

    Date currentDateFourth() {
        // A mask of 4 flips only bit 2, so 0x36 becomes 0x32.
        state ^= 4;
        return new Date();
    }

    Date currentDateFifth() {
        state ^= 0x50;
        return new Date();
    }

    void throwWrappedSixth() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        state ^= 0x16;
        return new Date();
    }

    Date currentDateSeventh() {
        state ^= 0x44;
        return new Date();
    }

    void throwWrappedSeventh() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEighth() {
        state ^= 8;
        return new Date();
    }

    void throwWrappedEighth() {
        // Uses the same 0x5b as currentDateThird, so from 0, one call of each returns to 0.
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNinth() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        state ^= 0x39;
        // Every call returns a new Date at the current instant, never a cached one.
        return new Date();
    }

    Date currentDateTenth() {
        state ^= 0x11;
        return new Date();
    }

    void spinLoopFirst() {
        state ^= 0x31;
        // Empty body and a fixed bound of ten, so nothing but the XOR outlives the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeventh() {
        // spinLoopNinth also uses 3, so running both restores the counter; from 0, either one
        // alone gives 3.
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighth() {
        // 0x61 from 0 gives 0x61; applied after spinLoopSeventh's 3, it gives 0x62.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNinth() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
