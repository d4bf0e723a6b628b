/*
 * Holds its own checksum and a set of instance methods that each XOR a fixed constant into it
 * before they read and compare the wall clock, return a new Date, throw a RuntimeException
 * wrapping a checked Exception, or count through an empty loop. Static print methods ignore their
 * argument and write "Hello". Calls can come in any order; the checksum depends only on how many
 * times each constant was applied, by parity.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockChecker {

    /**
     * Separate from the checksum of any other instance, and 0 until the first call. Every method
     * that is not static changes it by XOR.
     */
    private int checksum;

    void throwLeak() {
        // 0x2b & 0xFF is 43; the mask keeps it unchanged because it is below 256.
        checksum ^= 0x2b & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrow turns the checked exception into an unchecked one, with the original
            // Exception kept as the cause, so callers need no try block to compile.
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is ignored, so the printed output is always the single line "Hello".
     */
    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }

    void throwBurst() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        // XOR with 76 happens first, then three clock reads at most: one saved, one for the <
        // test, and one for the == test if the first test fails.
        checksum ^= 76;
        long time = System.currentTimeMillis();
        // A later read below the saved one can only happen if the wall clock was set back between
        // the two calls.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwSpike() {
        checksum ^= 29 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSurge() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFlare() {
        checksum ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        // 0x44 is 68 in decimal.
        checksum ^= 0x44;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // 0x11 & 0xFF is 17; each call hands back a separate Date object.
        checksum ^= 0x11 & 0xFF;
        return new Date();
    }

    void checkClockBlink() {
        // 0x59 is 89.
        checksum ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        checksum ^= 22 & 0xFF;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void throwBlast() {
        checksum ^= 44 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        // Unlike the masked constants nearby, 98 is applied directly, with the same effect since
        // 98 is under 256.
        checksum ^= 98;
        return new Date();
    }

    void checkClockMark() {
        checksum ^= 51;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSpeech(String[] args) {
        System.out.println("Hello");
    }

    void checkClockChime() {
        checksum ^= 46 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCurrent() {
        checksum ^= 18;
        return new Date();
    }

    Date stampDate() {
        // Two stampDate calls return two Dates and leave the checksum where it started, because 4
        // ^ 4 = 0.
        checksum ^= 4;
        return new Date();
    }

    void checkClockBell() {
        // This uses 56, the same as yieldWait, so calling both cancels out in the checksum.
        checksum ^= 56;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRupture() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGong() {
        // 0x45 is 69.
        checksum ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlarm() {
        checksum ^= 80;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTimer() {
        // 0x4e is 78.
        checksum ^= 0x4e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        checksum ^= 26;
        return new Date();
    }

    public static void printChorus(String[] args) {
        System.out.println("Hello");
    }

    void throwCollapse() {
        // The XOR with 12 is kept because the throw comes afterwards and the method never
        // completes normally.
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTock() {
        checksum ^= 63;
        // The outcome depends on timing between reads: on a fast path both extra reads often fall
        // in the same millisecond as the saved one, which prints the middle message.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        checksum ^= 61;
        // Counts i from 0 to 9 with an empty body; the XOR with 61 is the only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 25;
        for (int i = 0; i < 10; i++) { }
    }

    void yieldWait() {
        // Shares 56 with checkClockBell; see the comment there.
        checksum ^= 56;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepWait() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) { }
    }

    void stallWait() {
        // 0x21 & 0xFF is 33.
        checksum ^= 0x21 & 0xFF;
        for (int i = 0; i < 10; i++) { }
    }

    void holdWait() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        // 0x5a is 90, the last constant this class applies.
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

}
