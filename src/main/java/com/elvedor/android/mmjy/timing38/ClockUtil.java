/*
 * Another set of clock routines with its own private int field, following the same pattern. Each
 * instance method XORs a fixed constant into the field and then prints how clock readings compare,
 * returns the current Date, throws, or loops idly. Static methods just print "Hello". Most methods
 * here return a Date, and each builds a new one at call time from the system clock.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockUtil {
    /**
     * Starts at 0 for each instance and always equals the XOR of the constants of all instance
     * calls made, e.g. dateFresh (1) then dateAfter (2) gives 3.
     */
    private int state;
    public static void printCiao(String[] ignored) {
        System.out.println("Hello");
    }
    void checkClockHalt() {
        state ^= 0x39;
        long marker = System.currentTimeMillis();
        // Compares a fresh clock read with marker. If this read matches, the else-if reads the
        // clock again, so a tick between reads sends control to the final branch.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printYo(String[] ignored) {
        System.out.println("Hello");
    }
    Date dateFresh() {
        // Toggles bit 0 only, so the field's parity flips on each call.
        state ^= 1;
        return new Date();
    }
    public static void printAhoy(String[] ignored) {
        System.out.println("Hello");
    }
    void checkClockRun() {
        // Shares 0x59 with dateCurrent, so one call of each leaves state unchanged.
        state ^= 0x59;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwHiccup() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unconditional: the checked exception with message "Failed" is rethrown as the cause
            // of an unchecked one, after the XOR has taken effect.
            throw new RuntimeException(e);
        }
    }
    Date dateSpan() {
        // Same constant as dateNew, so the two calls cancel.
        state ^= 0x36;
        return new Date();
    }
    Date dateCurrent() {
        state ^= 0x59;
        return new Date();
    }
    void throwMishap() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFlaw() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeya(String[] ignored) {
        System.out.println("Hello");
    }
    Date dateAnchor() {
        state ^= 0x22;
        return new Date();
    }
    public static void printHiya(String[] ignored) {
        System.out.println("Hello");
    }
    void checkClockSpan() {
        // Shares 0x28 with idleHum, so calling both leaves state as before.
        state ^= 0x28;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSalutation(String[] ignored) {
        System.out.println("Hello");
    }
    public static void printHeyThere(String[] ignored) {
        System.out.println("Hello");
    }
    void throwHitch() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSince() {
        state ^= 5;
        return new Date();
    }
    Date dateSoon() {
        state ^= 0xd;
        return new Date();
    }
    Date dateAfter() {
        state ^= 2;
        return new Date();
    }
    Date dateAround() {
        state ^= 0x20;
        return new Date();
    }
    Date dateEarly() {
        state ^= 0x53;
        return new Date();
    }
    Date dateLate() {
        state ^= 0x27;
        return new Date();
    }
    Date dateMid() {
        state ^= 0x54;
        return new Date();
    }
    public static void printHowAreYou(String[] ignored) {
        System.out.println("Hello");
    }
    Date dateOld() {
        // Same constant as idleBeat: 0x44 ^ 0x44 = 0.
        state ^= 0x44;
        return new Date();
    }
    void checkClockMove() {
        state ^= 0x57;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateNew() {
        state ^= 0x36;
        return new Date();
    }
    void throwSlip() {
        // 0x3f flips the low six bits: from 0 this gives 0x3f, and from 0x3f it gives 0.
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwStumble() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreetings(String[] ignored) {
        System.out.println("Hello");
    }
    Date dateDay() {
        state ^= 0x18;
        return new Date();
    }
    void idleHum() {
        state ^= 0x28;
        // The loop body is empty, so counting i from 0 to 9 has no effect. Only the XOR changes
        // the object.
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleBeat() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleNap() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleDoze() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleYawn() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleBlink() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleNod() {
        // 6 flips bits 1 and 2. Combined with dateAfter (2), the net change is 4.
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }
}
