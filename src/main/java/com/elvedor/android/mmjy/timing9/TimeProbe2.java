/*
 * A plain class, not tied to any Android type, that holds the int field xorStateProbe and
 * package-private helpers that each flip bits of it by XOR before doing one fixed thing. That
 * fixed thing is one of four: return a new Date, throw a RuntimeException wrapping a checked
 * Exception, compare system clock readings and print a message, or run an empty ten-step loop. The
 * static printHello methods ignore their argument and print a fixed line. The helpers share only
 * this field. Because XOR is commutative, the field's final value depends on which constants were
 * applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Is 0 on each new instance. Example: applying 1 then 11 gives 10, and so does 11 then 1,
     * while applying 1 twice returns to the start.
     */
    private int xorStateProbe;
    /**
     * Static, so it can be called without an instance. The args parameter is not read, so null is
     * accepted.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three clock reads are separate calls, so the less-than test and the equality test each
     * see their own later reading.
     */
    void checkClockOrder7() {
        this.xorStateProbe = this.xorStateProbe ^ 98;
        long startMillis = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a manual time change, makes this true.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the third read lands in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            // Covers every other case, including a second read that matched the baseline followed
            // by a third read that had advanced.
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Never returns normally. It always throws a RuntimeException, and the XOR has already been
     * applied, so the field change survives the failure.
     */
    void throwFailure9() {
        this.xorStateProbe = this.xorStateProbe ^ 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so a caller catching RuntimeException can
            // reach the Failed message through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as throwFailure9, so running both once leaves the field as before.
     * For example, 5 ^ 1 ^ 1 = 5.
     */
    Date currentDate9() {
        this.xorStateProbe = this.xorStateProbe ^ 1;
        return new Date();
    }

    /**
     * The constant 11 is also applied by checkClockOrder14 and throwFailure19. Running all three
     * once leaves a net flip of 11, since two of them cancel.
     */
    Date currentDate10() {
        this.xorStateProbe = this.xorStateProbe ^ 11;
        return new Date();
    }

    Date currentDate11() {
        this.xorStateProbe = this.xorStateProbe ^ 84;
        return new Date();
    }

    void throwFailure10() {
        this.xorStateProbe = this.xorStateProbe ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder8() {
        this.xorStateProbe = this.xorStateProbe ^ 3;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Returns a new Date on every call, each reflecting the moment of that call.
     */
    Date currentDate12() {
        this.xorStateProbe = this.xorStateProbe ^ 12;
        return new Date();
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        this.xorStateProbe = this.xorStateProbe ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        this.xorStateProbe = this.xorStateProbe ^ 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13() {
        this.xorStateProbe = this.xorStateProbe ^ 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure14() {
        this.xorStateProbe = this.xorStateProbe ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        this.xorStateProbe = this.xorStateProbe ^ 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder9() {
        this.xorStateProbe = this.xorStateProbe ^ 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder10() {
        this.xorStateProbe = this.xorStateProbe ^ 63;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder11() {
        this.xorStateProbe = this.xorStateProbe ^ 86;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder12() {
        this.xorStateProbe = this.xorStateProbe ^ 75;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate13() {
        this.xorStateProbe = this.xorStateProbe ^ 55;
        return new Date();
    }

    void checkClockOrder13() {
        this.xorStateProbe = this.xorStateProbe ^ 49;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate14() {
        this.xorStateProbe = this.xorStateProbe ^ 45;
        return new Date();
    }

    void throwFailure16() {
        this.xorStateProbe = this.xorStateProbe ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        this.xorStateProbe = this.xorStateProbe ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder14() {
        this.xorStateProbe = this.xorStateProbe ^ 11;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 49, the same constant as checkClockOrder13, so those two cancel when each runs once,
     * even if a caller catches this method's exception.
     */
    void throwFailure18() {
        this.xorStateProbe = this.xorStateProbe ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate15() {
        this.xorStateProbe = this.xorStateProbe ^ 66;
        return new Date();
    }

    /**
     * Throws after the XOR, like every throwFailure method, so callers need a try/catch to keep
     * going.
     */
    void throwFailure19() {
        this.xorStateProbe = this.xorStateProbe ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate16() {
        this.xorStateProbe = this.xorStateProbe ^ 53;
        return new Date();
    }

    Date currentDate17() {
        this.xorStateProbe = this.xorStateProbe ^ 27;
        return new Date();
    }

    /**
     * The loop has an empty body and a local counter, so only the XOR step leaves a trace.
     */
    void spinLoop10() {
        this.xorStateProbe = this.xorStateProbe ^ 96;

        for(int i = 0; i < 10; ++i) {
        }

    }

    void spinLoop11() {
        this.xorStateProbe = this.xorStateProbe ^ 100;

        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * Like the other loop helpers, this always completes ten empty iterations and returns without
     * touching anything but the field.
     */
    void spinLoop12() {
        this.xorStateProbe = this.xorStateProbe ^ 43;

        for(int i = 0; i < 10; ++i) {
        }

    }

}
