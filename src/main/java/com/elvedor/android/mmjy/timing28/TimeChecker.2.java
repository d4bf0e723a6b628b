/*
 * Groups small instance helpers that each flip bits of the private state field with a fixed XOR
 * mask and then do one thing. That thing is one of four: return a new Date for the current time,
 * compare successive System.currentTimeMillis() readings and print one of three messages, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * printHello methods only print a greeting and cannot reach state. No method calls another, so no
 * call order is required. Because XOR is its own inverse, two calls with the same mask cancel:
 * currentDate6 and currentDate34 both use 0x2b, so calling both leaves state as it was.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * Every instance method updates state with ^=, flipping only the bits set in its mask. All masks
 * here are below 0x80 and state starts at the default 0, so state stays between 0 and 127 whatever
 * order or number of calls.
 */
public class TimeChecker {
    // Toggled by the instance methods; never read.
    private int state;

    /**
     * Never returns normally. The XOR runs before the throw, so the toggle persists even though
     * the call fails. The checked Exception is caught at once and rethrown unchecked, which lets
     * callers skip a throws clause; the resulting RuntimeException's getCause() is the Exception
     * whose message is "Failed".
     */
    void throwFailure0() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date built from the clock at the moment of the call, so two calls give
     * separate objects and setTime on one leaves the other alone. From state 0, mask 9 gives 9;
     * throwFailure4 uses the same mask, so calling both returns state to 0.
     */
    Date currentDate1() {
        state ^= 9;
        Date date = new Date();
        return date;
    }

    /**
     * Takes one clock reading as the baseline and then compares it with two further readings,
     * because each condition calls currentTimeMillis again. Example: start is 1000, the first
     * comparison reads 1000 (not less), the second reads 1001 (not equal), so "moving forward"
     * prints even though the first later reading matched.
     */
    void checkTimeDirection2() {
        state ^= 0x4e;
        long startTime = System.currentTimeMillis();
        // This branch is reached only if the wall clock is set back between the two readings,
        // since currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no access to state, and args is ignored and may be null. Despite the
     * main-like signature, the JVM starts a program only from a method named main, so this runs
     * only when called directly.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection5() {
        state ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x2b with currentDate34, so after one call of each, state is back where it
     * started, for example 5 becomes 46 and then 5 again.
     */
    Date currentDate6() {
        state ^= 0x2b;
        Date date = new Date();
        return date;
    }

    void throwFailure7() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection9() {
        state ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection10() {
        state ^= 0x1b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same pattern as the other throwing helpers: the state change with mask 0x4a is kept, and the
     * caller always receives a RuntimeException, never the checked Exception itself.
     */
    void throwFailure12() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        state ^= 0x55;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection14() {
        state ^= 0x3c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        state ^= 0x4c;
        Date date = new Date();
        return date;
    }

    Date currentDate16() {
        state ^= 0x40;
        Date date = new Date();
        return date;
    }

    void throwFailure18() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection20() {
        state ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure21() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        state ^= 0x14;
        Date date = new Date();
        return date;
    }

    /**
     * Mask 3 matches spinLoop35, so the pair cancels; e.g. state 6 becomes 5 here and 6 again
     * after spinLoop35.
     */
    Date currentDate26() {
        state ^= 3;
        Date date = new Date();
        return date;
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate28() {
        state ^= 0x31;
        Date date = new Date();
        return date;
    }

    Date currentDate30() {
        state ^= 0x12;
        Date date = new Date();
        return date;
    }

    /**
     * The outcome depends on timing between three clock reads. On a fast machine all three often
     * fall in the same millisecond, giving "Time stood still!".
     */
    void checkTimeDirection31() {
        state ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        state ^= 0x50;
        Date date = new Date();
        return date;
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        state ^= 0x2b;
        Date date = new Date();
        return date;
    }

    void checkTimeDirection36() {
        state ^= 0x1c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the method's only lasting change is the XOR. Its
     * mask 0x40 equals currentDate16's, so the two calls together leave state unchanged.
     */
    void spinLoop25() {
        state ^= 0x40;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Mask 0x12 matches currentDate30, so calling both restores state.
     */
    void spinLoop24() {
        state ^= 0x12;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop17() {
        state ^= 0x42;
        for(int i=0; i<10; i++) { }
    }

    void spinLoop29() {
        state ^= 0x3e;
        for(int i=0; i<10; i++) { }
    }

    /**
     * Last of the looping helpers; as with the others, the loop neither reads nor writes state, so
     * only the XOR with 3 remains after it returns.
     */
    void spinLoop35() {
        state ^= 3;
        for(int i=0; i<10; i++) { }
    }
}
