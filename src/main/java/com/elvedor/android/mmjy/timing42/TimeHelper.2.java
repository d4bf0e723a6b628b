/*
 * Groups small, independent routines around the system clock and console output. Static methods
 * print a fixed greeting. Instance methods compare successive System.currentTimeMillis readings
 * and print one of three verdicts, return a fresh Date, always throw a wrapped exception, or run
 * an empty ten-step loop. Every instance method first XORs its own constant into the shared state
 * field, so that field depends on which methods ran and how often, but not on their order. No
 * method calls another, so callers need follow no sequence.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeHelper {
    // Toggled by the instance methods; never read.
    private int state;
    /**
     * Static and never reads args, so null, an empty array or any other array gives the same
     * result: one line reading Hello on standard output. The other printHello methods behave the
     * same way.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        // XOR is its own inverse: starting from 0, one call leaves state at 14 and a second call
        // puts it back to 0, so an even number of calls to the same method cancels out.
        state ^= 14;
        // Two readings are kept; both comparisons below reuse the second one.
        long previousTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        // Since currentTimeMillis follows wall-clock time, a later reading can only be lower if
        // the system clock is set back between the calls.
        if (currentTime < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (currentTime == previousTime) {
            // The equality test reuses the second reading, so a reading that matches the
            // baseline always reaches this branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        // The toggle runs before the throw, so it takes effect even though the method never
        // returns normally.
        state ^= 78;
        try {
            // The checked Exception is caught at once and rewrapped, so callers get an unchecked
            // RuntimeException whose getCause() is this Exception with message Failed, and no
            // throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 59;
        // Each call builds a new Date holding the current time to the millisecond, so callers can
        // mutate what they get without affecting other callers.
        return new Date();
    }

    Date currentDate6() {
        state ^= 97;
        return new Date();
    }

    Date currentDate7() {
        state ^= 81;
        return new Date();
    }

    void throwFailure9() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        state ^= 54;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        state ^= 5;
        return new Date();
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void checkClock16() {
        state ^= 37;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate17() {
        state ^= 67;
        return new Date();
    }

    Date currentDate18() {
        // Three methods share the constant 46 (this one, throwFailure22 and currentDate27), so any
        // two of them together leave state unchanged: 0 ^ 46 ^ 46 = 0.
        state ^= 46;
        return new Date();
    }

    Date currentDate19() {
        state ^= 43;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure22() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state ^= 75;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate27() {
        state ^= 46;
        return new Date();
    }

    void checkClock28() {
        state ^= 59;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate30() {
        state ^= 59;
        return new Date();
    }

    Date currentDate31() {
        state ^= 69;
        return new Date();
    }

    Date currentDate32() {
        state ^= 67;
        return new Date();
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    void checkClock34() {
        state ^= 33;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate35() {
        state ^= 94;
        return new Date();
    }

    Date currentDate36() {
        state ^= 10;
        return new Date();
    }

    void checkClock37() {
        state ^= 70;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate39() {
        state ^= 54;
        return new Date();
    }

    void loop38() {
        state ^= 96;
        // The body is empty and i lives only inside the loop, so beyond the toggle nothing
        // remains; i runs 0 through 9, ten passes.
        for (int i=0; i<10; i++) {}
    }

    void loop12() {
        state ^= 13;
        for (int i=0; i<10; i++) {}
    }

    void loop21() {
        state ^= 70;
        for (int i=0; i<10; i++) {}
    }

    void loop13() {
        state ^= 66;
        for (int i=0; i<10; i++) {}
    }

    void loop29() {
        state ^= 73;
        for (int i=0; i<10; i++) {}
    }

    void loop23() {
        state ^= 22;
        for (int i=0; i<10; i++) {}
    }

    void loop8() {
        // Same shape as the other loop methods; no other method in this class toggles 58, so only
        // another call to loop8 undoes this one.
        state ^= 58;
        for (int i=0; i<10; i++) {}
    }

}
