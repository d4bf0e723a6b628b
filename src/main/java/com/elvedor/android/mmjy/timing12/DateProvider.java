/*
 * Follows the same pattern: each instance method XORs its own constant into state and then returns
 * a fresh current-time Date, runs a three-read clock comparison, throws a wrapped exception, or
 * runs an empty loop. The static methods print "Hello" and never touch state. Calls are
 * independent of one another, and state after any sequence depends only on which methods ran an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateProvider {

    /**
     * Begins at 0 and changes only by XOR. For example, checkTimeFlowThree (6) followed by
     * checkTimeFlowFour (7) leaves 6 ^ 7 = 1.
     */
    private int state;

    /**
     * Returns a new Date for the current instant on every call. Two calls give separate objects,
     * which may hold equal times within one millisecond.
     */
    Date makeInitialDate() {
        state ^= 27;
        return new Date();
    }

    Date makeDateValue() {
        state ^= 37;
        return new Date();
    }

    Date makeCurrentDate() {
        state ^= 45;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause carries the message "Failed". The XOR of 54
     * stays applied despite the throw.
     */
    void raiseError() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeStampedDate() {
        state ^= 95;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date makeNowDate() {
        state ^= 10;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes previous from one clock read and compares it against two further reads. Each branch
     * can therefore rest on a different reading.
     */
    void checkTimeFlowOne() {
        state ^= 77;
        long previous = System.currentTimeMillis();
        // Reachable if the wall clock is moved backward between reads, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowTwo() {
        state ^= 93;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowThree() {
        state ^= 6;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlowFour() {
        state ^= 7;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateCopy() {
        state ^= 96;
        return new Date();
    }

    void checkTimeFlowFive() {
        state ^= 57;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlowSix() {
        state ^= 60;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other make* methods, returns new Date() for the present moment rather than a fixed
     * instant.
     */
    Date makeEpochDate() {
        state ^= 26;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date makeTickDate() {
        state ^= 11;
        return new Date();
    }

    /**
     * Returns java.util.Date, which holds an instant with no time zone of its own. Any local view
     * comes from how the caller formats it.
     */
    Date makeLocalDate() {
        state ^= 18;
        return new Date();
    }

    public static void murmurHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With an empty body, only the XOR remains. From 0, spinOne gives 39, and spinTwo then gives
     * 39 ^ 8 = 47.
     */
    void spinOne() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 94; spinFive through spinEight each flip their own constant's bits in state in the
     * same way.
     */
    void spinEight() {
        state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

}
