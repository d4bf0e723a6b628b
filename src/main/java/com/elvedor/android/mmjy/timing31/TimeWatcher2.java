/*
 * Wraps an int of bit flags that every instance method XORs with its own constant before one fixed
 * action. The action is to build a Date for now, sample the system clock three times and print one
 * of three messages, throw an unchecked wrapper around a checked Exception, or loop ten times with
 * an empty body. No method reads another's result or depends on earlier calls. The only shared
 * state is that field, whose value after any series of calls depends on the set of constants
 * applied an odd number of times, not on their order. Eleven static methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeWatcher2 {
    /**
     * Zero until the first call. getLocalDate and getDateNow both use 0x35, checkLapse and
     * checkSequence use 0x2, and getTimeNow and throwHalt use 0x16, so each of those pairs
     * cancels.
     */
    private int mask;

    Date getCurrentStamp() {
        mask ^= 0x64;
        // Returns a freshly constructed Date; the caller owns it, and changing it affects no other
        // call's result.
        return new Date();
    }

    Date getLocalDate() {
        mask ^= 0x35;
        return new Date();
    }

    void compareStamps() {
        // From 0 this gives 0x2a; calling compareStamps again returns it to 0.
        mask ^= 0x2a;
        long startTime = System.currentTimeMillis();
        // Fires only if system time is set backwards between the first two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStampDate() {
        mask ^= 0x26;
        return new Date();
    }


    void checkRate() {
        // Toggles bit 0 only.
        mask ^= 0x1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimeNow() {
        mask ^= 0x16;
        return new Date();
    }

    Date getDateMoment() {
        mask ^= 0x4c;
        return new Date();
    }

    Date getDateNow() {
        mask ^= 0x35;
        return new Date();
    }


    void throwBreach() {
        // 0x9 flips bits 0 and 3; after checkRate's 0x1 the net change is 0x8.
        mask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path through the method ends here: callers always get a RuntimeException whose
            // cause is an Exception with message "Failed", after mask has changed.
            throw new RuntimeException(e);
        }
    }

    Date getStampNow() {
        mask ^= 0x27;
        return new Date();
    }

    void throwMismatch() {
        mask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkLapse() {
        mask ^= 0x2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStall() {
        mask ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date getNowValue() {
        // 0x50 sets bits 4 and 6 from 0.
        mask ^= 0x50;
        return new Date();
    }

    void checkSpan() {
        mask ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        mask ^= 0x1d;
        return new Date();
    }

    void checkWindow() {
        mask ^= 0x7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSequence() {
        mask ^= 0x2;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkGap() {
        mask ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOverrun() {
        // From 0 this yields 0x49; a burnFor (0x13) afterwards leaves 0x5a.
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkBounds() {
        mask ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwLockout() {
        mask ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockValue() {
        mask ^= 0xb;
        return new Date();
    }


    void checkShift() {
        // 0x40 flips only bit 6.
        mask ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHalt() {
        mask ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void idleRound() {
        mask ^= 0x1d;
        // The loop has no body and i is never read, so the ten passes change nothing; only the
        // toggle above lasts.
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void idleFor() {
        mask ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void pauseFor() {
        mask ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void burnFor() {
        mask ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    /**
     * Static, so no instance or mask is involved; args is never read.
     */
    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStaffMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the greetings; like the rest it prints one "Hello" line per call.
     */
    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }
}
