/*
 * Holds one private int that every instance method XORs with its own constant before doing a fixed
 * action. The actions are returning the current Date, throwing a RuntimeException that wraps a
 * checked Exception, printing which way successive clock reads moved, or counting to ten. The
 * static greeting methods print "Hello" and never see the field. Because XOR commutes, the field's
 * final value is the same whatever order the methods run in; only whether each mask was applied an
 * odd or even number of times matters.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TickProbe {
    /**
     * Defaults to 0; for example currentDateU (mask 2) then raiseFailureR (mask 2) brings it back
     * to 0, while currentDateJ then currentDateM gives 0xB ^ 4 = 0xF.
     */
    private int mixKeyB;

    void reportClockDriftK() {
        int mask = 27;
        // Applied before timing starts, so the field changes whichever message is printed.
        this.mixKeyB = this.mixKeyB ^ mask;
        long start = System.currentTimeMillis();
        // True only if the wall clock is adjusted backward between the two reads, since
        // System.currentTimeMillis() does not promise to increase.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third read equals start; that read is separate from the one tested
            // above, so a single tick between them skips this message.
            System.out.println("Time stood still!");
        } else {
            // Fallback, also taken when the clock moved back between the two comparisons, since
            // neither earlier test then matches.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureR() {
        int mask = 2;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always thrown; wrapping keeps the checked Exception, message "Failed", as the cause
            // while letting the method stay free of a throws clause.
            throw new RuntimeException(e);
        }
    }

    void raiseFailureQ() {
        int mask = 9;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateJ() {
        int mask = 0xB;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    void spinDelayN() {
        int mask = 3;
        this.mixKeyB = this.mixKeyB ^ mask;
        int i = 0;
        // Ten increments from 0 to 10 with nothing kept; the only lasting effect of this method is
        // the field flip above.
        while (i < 10) {
            ++i;
        }
    }

    /**
     * args is never read, so null is accepted, and the method neither reads nor changes any
     * instance state.
     */
    public static void printGreetingS(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayO() {
        int mask = 0x31;
        this.mixKeyB = this.mixKeyB ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public static void printGreetingP(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftJ() {
        // Same update written as a compound assignment with mask 1, which flips only the lowest
        // bit.
        mixKeyB ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureJ() {
        int mask = 6;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureL() {
        // Mask given inline rather than through a local; the behavior matches the other
        // raiseFailure methods.
        this.mixKeyB = this.mixKeyB ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayK() {
        int mask = 90;
        this.mixKeyB = this.mixKeyB ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void raiseFailureI() {
        int mask = 69;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateT() {
        int mask = 34;
        this.mixKeyB = this.mixKeyB ^ mask;
        // currentDateP uses the same mask 34 (0x22), so calling both returns the field to its
        // earlier value.
        return new Date();
    }

    void reportClockDriftH() {
        int mask = 82;
        this.mixKeyB = this.mixKeyB ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelayL() {
        int mask = 63;
        this.mixKeyB = this.mixKeyB ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    Date currentDateL() {
        int mask = 86;
        this.mixKeyB = this.mixKeyB ^ mask;
        // Each call allocates a separate Date, so two calls can differ by the milliseconds between
        // them, and changing one does not affect the other.
        return new Date();
    }

    void spinDelayM() {
        int mask = 20;
        this.mixKeyB = this.mixKeyB ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureO() {
        int mask = 85;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureH() {
        int mask = 0x3B;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftL() {
        // Uses the same mask 0x4a as two methods of ClockProbe6, but it acts only on this class's
        // own field.
        mixKeyB ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingU(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateN() {
        int mask = 92;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    Date currentDateO() {
        int mask = 98;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    void raiseFailureM() {
        int mask = 49;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateP() {
        int mask = 0x22;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    Date currentDateQ() {
        int mask = 0x44;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    Date currentDateS() {
        int mask = 0x5D;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    Date currentDateR() {
        int mask = 50;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    void reportClockDriftI() {
        int mask = 7;
        this.mixKeyB = this.mixKeyB ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateU() {
        int mask = 2;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    void raiseFailureP() {
        int mask = 33;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureN() {
        int mask = 36;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingM(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureK() {
        // Flips the low five bits, so 0 becomes 0x1F and 0x1F becomes 0.
        mixKeyB ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureG() {
        int mask = 48;
        this.mixKeyB = this.mixKeyB ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateK() {
        int mask = 12;
        this.mixKeyB = this.mixKeyB ^ mask;
        return new Date();
    }

    Date currentDateM() {
        int mask = 4;
        this.mixKeyB = this.mixKeyB ^ mask;
        // No method in this class returns or prints the field, so returned Dates and printed text
        // never depend on its value.
        return new Date();
    }
}
