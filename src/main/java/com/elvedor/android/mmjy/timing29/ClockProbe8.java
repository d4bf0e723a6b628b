/*
 * Holds a set of independent helpers that print, throw, timestamp, compare clock readings, or spin
 * briefly. It has no links to the activity. Every instance method flips one private int with its
 * own XOR mask and then performs its action, so the field's value reflects how many times each
 * method was called, not the order of the calls. Methods that share a mask cancel each other out
 * in that field. Nothing here requires a particular call order, and the static printers are
 * separate from instance state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 for each instance and changes only through XOR. For example, 0 ^ 0x17 = 0x17,
     * and applying the same mask again returns it to 0.
     */
    private int state = 0;

    /**
     * Toggles state and then always throws a RuntimeException whose cause is a checked Exception
     * with message "Failed". The method never returns normally.
     */
    void failWithException1() {
        state = state ^ 0x17;
        // The checked exception is caught right away and rethrown as unchecked, so callers do not
        // have to declare or catch it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException2() {
        state = state ^ 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        state = state ^ 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException4() {
        state = state ^ 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException5() {
        state = state ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException6() {
        state = state ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 0x4a, the same as failWithException8, so a call to each leaves state unchanged.
     */
    void failWithException7() {
        state = state ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException8() {
        state = state ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException9() {
        // Mask 0x25 is also used by checkClockMonotonic7, so those two calls cancel in state.
        state = state ^ 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException10() {
        state = state ^ 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException11() {
        state = state ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException12() {
        state = state ^ 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant, a separate object on every call.
     */
    Date makeTimestamp1() {
        state = state ^ 0x29;
        return new Date();
    }

    Date makeTimestamp2() {
        state = state ^ 0x48;
        return new Date();
    }

    Date makeTimestamp3() {
        state = state ^ 0x5;
        return new Date();
    }

    /**
     * Saves one clock reading and then checks fresh readings against it. Each condition takes its
     * own reading. For example, start = 500, a first recheck of 500 and a second recheck of 501
     * print the "moving forward" message.
     */
    void checkClockMonotonic1() {
        state = state ^ 0x26;
        long start = System.currentTimeMillis();
        // Because currentTimeMillis follows the adjustable wall clock, a later reading can be
        // earlier than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2() {
        state = state ^ 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        // Mask 0xc is shared with failWithException4 and spinLoop7. Any two calls among those
        // three cancel.
        state = state ^ 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        state = state ^ 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        state = state ^ 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        state = state ^ 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        // Shares mask 0x25 with failWithException9.
        state = state ^ 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic8() {
        state = state ^ 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic9() {
        state = state ^ 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles state and then runs ten empty iterations that produce no value.
     */
    void spinLoop1() {
        state = state ^ 0x3f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        state = state ^ 0x43;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        state = state ^ 0x2f;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        state = state ^ 0x26;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        state = state ^ 0x5e;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        state = state ^ 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        // Mask 0xc is the same as in failWithException4 and checkClockMonotonic3.
        state = state ^ 0xc;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop8() {
        state = state ^ 0x5a;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Writes "Hello" to standard output without reading args, so null is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
}
