/*
 * Holds a third set of the same probe kinds. Instance methods XOR a fixed constant into a private
 * int, then compare wall-clock readings, return a new Date, loop ten empty passes, or throw a
 * wrapped exception. Static printHello methods print one fixed line. The methods share only that
 * field, no call order is required, and XOR's commutativity makes the final value depend only on
 * which calls ran.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Private to this class and starts at 0; it changes only through XOR, so repeating a call
     * undoes it.
     */
    private int scrambleState;

    /**
     * Never returns normally; the XOR with 49 still applies because it runs before the throw.
     */
    void raiseWrapped0() {
        scrambleState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Static and ignores args; only prints.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 36, together with checkClockOrder15's 100, gives 36 ^ 100 = 64, which
     * checkClockOrder20 also uses, so one call of each of those three leaves the field unchanged.
     */
    void checkClockOrder3() {
        scrambleState ^= 36;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date each call after toggling 65.
     */
    Date currentDate5() {
        scrambleState ^= 65;
        return new Date();
    }

    Date currentDate7() {
        scrambleState ^= 88;
        return new Date();
    }

    void checkClockOrder8() {
        scrambleState ^= 52;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty ten-pass loop changes nothing; only the XOR with 81 remains.
     */
    void spinLoop2() {
        scrambleState ^= 81;
        for(int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 73 is the only effect; ten passes of an empty loop follow.
     */
    void spinLoop4() {
        scrambleState ^= 73;
        for(int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop30() {
        scrambleState ^= 97;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void checkClockOrder14() {
        scrambleState ^= 80;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 100; see checkClockOrder3 for the three-way cancellation.
     */
    void checkClockOrder15() {
        scrambleState ^= 100;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop13() {
        scrambleState ^= 27;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Shares 72 with spinLoop12, so one call of each cancels even though this one throws.
     */
    void raiseWrapped16() {
        scrambleState ^= 72;
        try {
            // The matching catch below handles this at once, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    void checkClockOrder17() {
        scrambleState ^= 87;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped18() {
        scrambleState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Shares 50 with currentDate31; one call of each restores the field.
     */
    Date currentDate19() {
        scrambleState ^= 50;
        return new Date();
    }

    /**
     * Constant 64 flips a single bit, bit 6, so each call adds or removes exactly 64.
     */
    void checkClockOrder20() {
        scrambleState ^= 64;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop12() {
        scrambleState ^= 72;
        for(int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From 0, calling this and then currentDate24 goes 0 ^ 4 = 4, then 4 ^ 12 = 8.
     */
    Date currentDate23() {
        scrambleState ^= 4;
        return new Date();
    }

    Date currentDate24() {
        scrambleState ^= 12;
        return new Date();
    }

    /**
     * Shares 29 with raiseWrapped33, so one call of each cancels.
     */
    void checkClockOrder25() {
        scrambleState ^= 29;
        long timeReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate26() {
        scrambleState ^= 85;
        return new Date();
    }

    Date currentDate27() {
        scrambleState ^= 22;
        return new Date();
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes; the XOR with 55 is the only change.
     */
    void spinLoop6() {
        scrambleState ^= 55;
        for(int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop34() {
        scrambleState ^= 82;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * XOR with 69 only; the loop does no work.
     */
    void spinLoop35() {
        scrambleState ^= 69;
        for(int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate31() {
        scrambleState ^= 50;
        return new Date();
    }

    /**
     * Returns a new Date; the constant 71 appears nowhere else in this class.
     */
    Date currentDate32() {
        scrambleState ^= 71;
        return new Date();
    }

    void raiseWrapped33() {
        scrambleState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        scrambleState ^= 47;
        return new Date();
    }

    /**
     * Throws every time after toggling 37, with the "Failed" Exception as the cause.
     */
    void raiseWrapped38() {
        scrambleState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in a runtime exception.
        }
    }

    /**
     * Static, ignores args, and leaves the field alone.
     */
    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }
}
