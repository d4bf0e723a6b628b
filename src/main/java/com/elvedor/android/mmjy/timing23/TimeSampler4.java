/*
 * Groups instance methods that each XOR a fixed constant into one private int and then create a
 * Date, report clock ordering, throw a wrapped exception, or run an empty loop. It also has static
 * greeting printers that never touch the int. The methods share only that int and never call each
 * other, so no call order is required. Constants repeat across methods; for example, 0x55, 0x41,
 * 0x35, 0x50 and 0x47 each appear twice, so calling both methods of such a pair leaves the int
 * unchanged.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeSampler4 {

    /**
     * An int field, so it begins at 0 and only flips through XOR. For example, createDate then
     * createDateSecond gives 0x19 ^ 0x55 = 0x4c.
     */
    private int state;

    /**
     * Toggles the field with 0x19 and returns a fresh Date for the current millisecond; repeated
     * calls return distinct objects.
     */
    Date createDate() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Static and stateless; args is ignored, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The less-than test and the equality test each read the clock again, so up to three separate
     * readings feed the decision and the equality branch compares first with a newer value.
     */
    void reportClockOrder() {
        state ^= 0x3b;
        long first = System.currentTimeMillis();
        // Reachable when the system wall clock is moved backward between readings, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles the field with 0x50 and then always throws a RuntimeException whose cause is the
     * Exception with message "Failed". spinLoopSecond uses the same 0x50, so a call to each
     * restores the field.
     */
    void throwWrappedFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x55, the same constant as throwWrappedFailureFourth, so calling both leaves the field
     * unchanged, even though the second call ends in an exception.
     */
    Date createDateSecond() {
        state ^= 0x55;
        return new Date();
    }

    void reportClockOrderSecond() {
        state ^= 0x41;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSecond() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date createDateThird() {
        state ^= 0x44;
        return new Date();
    }

    void reportClockOrderThird() {
        state ^= 0x47;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureThird() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateFourth() {
        state ^= 0x15;
        return new Date();
    }

    void reportClockOrderFourth() {
        state ^= 0x18;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateFifth() {
        state ^= 0x20;
        return new Date();
    }

    void reportClockOrderFifth() {
        state ^= 0x54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFifth() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateSixth() {
        state ^= 0x41;
        return new Date();
    }

    /**
     * Only the constant differs from the other clock reports; which message prints depends solely
     * on clock readings, never on the field.
     */
    void reportClockOrderSixth() {
        state ^= 0x28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSixth() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date createDateSeventh() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * The field change survives the throw because it runs before the try. Callers that catch the
     * RuntimeException still see the toggled value.
     */
    void throwWrappedFailureSeventh() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ten empty iterations on a local counter; the XOR with 0x5a is the only lasting effect.
     */
    void spinLoop() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateEighth() {
        state ^= 0x42;
        return new Date();
    }

    void throwWrappedFailureEighth() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopSecond() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateNinth() {
        state ^= 0x57;
        return new Date();
    }

    void spinLoopThird() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date createDateTenth() {
        state ^= 0x64;
        return new Date();
    }

    void spinLoopFourth() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop variant; the field after it depends on which other constants were applied, not on
     * when.
     */
    void spinLoopSeventh() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
