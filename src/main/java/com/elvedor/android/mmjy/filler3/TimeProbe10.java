/*
 * Builds current-time Date objects, compares successive wall-clock reads and prints the result,
 * throws wrapped failures, prints a greeting, and runs empty ten-step loops. Every instance method
 * first XORs its own fixed constant into the private int state. The field's value therefore
 * depends only on which methods ran an odd number of times, not on their order. The static
 * greeting methods never touch state, and no method needs another to have been called first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe10 {

    /**
     * Starts at 0 by field default, and XOR is its own inverse, so two calls of one method restore
     * the prior value. Example: fetchDate then readDate gives 0 ^ 97 = 97, then 97 ^ 11 = 106.
     */
    private int state;

    Date fetchDate() {
        state ^= 97;
        // Each call builds a new Date holding the system clock in milliseconds at that moment, so
        // two calls may return equal or differing values.
        return new Date();
    }

    /**
     * Ignores args and prints to standard output; being static, it needs no instance and leaves
     * state alone.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 11;
        return new Date();
    }

    Date lookupDate() {
        state ^= 20;
        return new Date();
    }

    void raiseFailure() {
        state ^= 82;

        try {
            // The checked Exception is caught at once and rethrown inside an unchecked
            // RuntimeException, so callers need no throws clause. The method never returns
            // normally, the XOR above has already taken effect when it throws, and getCause yields
            // the Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 79;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        state ^= 55;
        return new Date();
    }

    Date obtainDate() {
        state ^= 14;
        return new Date();
    }

    void checkClock() {

        state ^= 89;

        // Each branch test takes a fresh clock reading. With now = 1000, a read of 1000 skips the
        // first branch, and if the equality test's own read gives 1001 the forward message prints.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Reachable only when the wall clock is set back between the two reads, because
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 8;
        return new Date();
    }

    void verifyClock() {
        state ^= 69;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        state ^= 100;
        return new Date();
    }

    Date pollDate() {
        state ^= 92;
        return new Date();
    }

    void inspectClock() {
        state ^= 37;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        // Uses the same constant, 44, as forceFailure, so calling both leaves state as it was.
        state ^= 44;
        return new Date();
    }

    void triggerFailure() {
        state ^= 4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 77;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date loadDate() {
        state ^= 19;
        return new Date();
    }

    Date snapDate() {
        state ^= 70;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void explodeRun() {
        state ^= 64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        state ^= 48;
        return new Date();
    }

    Date stampDate() {
        state ^= 74;
        return new Date();
    }

    Date probeDate() {
        state ^= 34;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        state ^= 83;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        state ^= 39;
        return new Date();
    }

    void compareClock() {

        state ^= 2;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        state ^= 84;

        // Runs ten iterations with an empty body; the method's only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTwo() {
        state ^= 31;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinThree() {
        state ^= 30;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {
        state ^= 34;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFive() {
        // Shares 100 with grabDate, so one call of each cancels in state.
        state ^= 100;

        for (int i = 0; i < 10; i++) {

        }
    }
}
