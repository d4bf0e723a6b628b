/*
 * Offers the same probe kinds again: methods returning a new Date, empty ten-step loops,
 * wrap-and-throw methods, two-read clock checks and static greet printers. Every instance method
 * begins by XORing the private mixState with its own constant, and that field is the only state
 * the members share. None of them calls another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbes {
    /**
     * Each ClockProbes instance has its own copy, starting at 0. Because XOR undoes itself, the
     * value after any run is the XOR of the constants of the methods called an odd number of
     * times.
     */
    private int mixState;

    Date dateWhen() {
        // From 0 this gives 0x1b, and dateNewest then adds 0x0c for 0x17.
        mixState ^= 0x1b;
        Date timestamp;
        // The Date records the time at construction, so its value reflects this call, not when the
        // instance was made.
        timestamp = new Date();
        return timestamp;
    }

    /**
     * Static, and args is never read, so it can be called with null; it only writes Hello to
     * standard output.
     */
    public static void greetTwentySecond(String[] args) {
        System.out.println("Hello");
    }

    void spinDrift() {
        mixState ^= 0x24;
        // The loop neither reads nor writes any field, so its ten empty passes leave all state as
        // the XOR above set it.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateNewest() {
        mixState ^= 0x0c;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void throwPiped() {
        mixState ^= 0x4c;
        try {
            // Thrown and caught at once, so control always reaches the catch below.
            throw new Exception("Failed");
        } catch (Exception err) {
            // The caller gets an unchecked RuntimeException carrying the Exception as its cause;
            // mixState has already changed by then.
            throw new RuntimeException(err);
        }
    }

    void spinBuffer() {
        mixState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetTwentySeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwCarried() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateMark() {
        mixState ^= 0x0f;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    public static void greetThirtieth(String[] args) {
        System.out.println("Hello");
    }

    void spinFade() {
        mixState ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateRecorded() {
        // dateRecorded and dateOld both use 0x63, so calling both leaves mixState as it was.
        mixState ^= 0x63;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void checkClockStamp() {
        mixState ^= 0x05;
        // Only this first read is kept; each condition below reads the clock again.
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            // For this to print, the third read must equal the snapshot, for example when the
            // snapshot and both later reads are all 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWindow() {
        mixState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinClip() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwBundled() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateStamped() {
        mixState ^= 0x5b;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void spinGrip() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEase() {
        // spinEase and checkClockStamp share 0x05, so one call of each cancels out.
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetTwentySixth(String[] args) {
        System.out.println("Hello");
    }

    Date dateEpoch() {
        mixState ^= 0x38;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    public static void greetTwentyEighth(String[] args) {
        System.out.println("Hello");
    }

    void throwLanded() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateLater() {
        mixState ^= 0x14;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void checkClockNudge() {
        mixState ^= 0x3d;
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBypassed() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateRemote() {
        mixState ^= 0x5c;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    void throwStacked() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetTwentyFourth(String[] args) {
        System.out.println("Hello");
    }

    void spinBeat() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetTwentyFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwentyThird(String[] args) {
        System.out.println("Hello");
    }

    void spinBurn() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetTwentyFifth(String[] args) {
        System.out.println("Hello");
    }

    Date dateOld() {
        mixState ^= 0x63;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    Date dateSince() {
        // From 0, dateSince gives 0x64, and dateLater's 0x14 then leaves 0x70.
        mixState ^= 0x64;
        Date timestamp;
        timestamp = new Date();
        return timestamp;
    }

    public static void greetTwentyNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwentieth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        mixState ^= 0x34;
        // If the system clock steps back between reads, the second call returns less than this
        // value and the first message prints.
        long clockSnapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockSnapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockSnapshot) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read is not smaller and the third differs from the snapshot,
            // for example a snapshot of 3000 followed by reads of 3000 and 3001.
            System.out.println("Ok, time still moving forward");
        }
    }
}
