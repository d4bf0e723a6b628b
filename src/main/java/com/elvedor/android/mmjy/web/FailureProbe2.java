/*
 * Same shape as the other probe classes: each instance method XORs a fixed constant into one
 * private int, then builds a Date, prints a verdict from clock reads, throws a wrapped exception,
 * or loops ten times doing nothing. The int is the only shared state and is never read here, so
 * methods may run in any order; the static greeters print one line and keep no state.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Default 0; several methods share constants and undo each other. Example: spinOnce and
     * spinThrice both use 0x21, so calling both gives 0 ^ 0x21 ^ 0x21 = 0.
     */
    private int mixer;

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixer ^= 0x20;
        return new Date();
    }

    /**
     * Takes t, tests a second read for less-than and then a third read for equality, so the middle
     * message reflects the third read alone. Example: reads 500, 500, 501 print the forward
     * message even though the second read matched t.
     */
    void verifyClockOrder() {
        mixer ^= 0xE;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        mixer ^= 0x24;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the Exception made here is caught by its own handler and rethrown as the
     * cause of a RuntimeException, so the method never completes normally and callers need not
     * declare a checked exception.
     */
    void throwWrappedJam() {
        mixer ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a distinct Date; two quick calls may hold equal times but are still
     * different objects.
     */
    Date newDate() {
        mixer ^= 0x63;
        return new Date();
    }

    void throwWrappedFailure() {
        mixer ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        mixer ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        mixer ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x3F is also spinEight's constant, so one call of each restores the field.
     */
    void verifyClockSkew() {
        mixer ^= 0x3F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixer ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newSpan() {
        mixer ^= 0x34;
        return new Date();
    }

    /**
     * Its 0x62 matches spinFourteen; together they cancel, as 0x62 ^ 0x62 = 0.
     */
    void verifyClockJitter() {
        mixer ^= 0x62;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newInstant() {
        mixer ^= 0x30;
        return new Date();
    }

    /**
     * Shares 0x11 with spinSeven, so this call followed by spinSeven leaves the field unchanged
     * even though this one threw.
     */
    void throwWrappedCrash() {
        mixer ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockTick() {
        mixer ^= 0x4;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newMoment() {
        mixer ^= 0x1E;
        return new Date();
    }

    void throwWrappedTrap() {
        mixer ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless like sayHello; args is never read, so null is accepted.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date newEpoch() {
        mixer ^= 0x46;
        return new Date();
    }

    void throwWrappedStall() {
        mixer ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAbort() {
        mixer ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        mixer ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other throwWrapped methods, the XOR lands before the throw and is never undone, so
     * a caller that catches the RuntimeException still sees the field changed.
     */
    void throwWrappedExit() {
        mixer ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations on a local counter; the XOR is the only change that outlives the call.
     */
    void spinOnce() {
        mixer ^= 0x21;
        for (int d = 0; d < 10; d++) { }
    }

    void spinRepeat() {
        mixer ^= 0x29;
        for (int e = 0; e < 10; e++) { }
    }

    void spinThrice() {
        mixer ^= 0x21;
        for (int f = 0; f < 10; f++) { }
    }

    void spinQuad() {
        mixer ^= 0x4D;
        for (int g = 0; g < 10; g++) { }
    }

    void spinFive() {
        mixer ^= 0x5B;
        for (int h = 0; h < 10; h++) { }
    }

    void spinSix() {
        mixer ^= 0x6;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        mixer ^= 0x11;
        for (int j = 0; j < 10; j++) { }
    }

    void spinEight() {
        mixer ^= 0x3F;
        for (int k = 0; k < 10; k++) { }
    }

    void spinNine() {
        mixer ^= 0x3B;
        for (int l = 0; l < 10; l++) { }
    }

    void spinTen() {
        mixer ^= 0x22;
        for (int m = 0; m < 10; m++) { }
    }

    void spinEleven() {
        mixer ^= 0x17;
        for (int n = 0; n < 10; n++) { }
    }

    void spinTwelve() {
        mixer ^= 0x5;
        for (int o = 0; o < 10; o++) { }
    }

    void spinThirteen() {
        mixer ^= 0x25;
        for (int p = 0; p < 10; p++) { }
    }

    /**
     * 0x62 here cancels the matching constant in verifyClockJitter.
     */
    void spinFourteen() {
        mixer ^= 0x62;
        for (int q = 0; q < 10; q++) { }
    }
}
