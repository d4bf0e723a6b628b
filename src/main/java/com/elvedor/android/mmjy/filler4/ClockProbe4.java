/*
 * Each instance keeps one int, and every instance method changes it by XOR with its own fixed mask
 * before doing anything else. After that step, a method either compares clock readings and prints
 * the result, runs an empty ten-step loop, returns a new Date, or always throws. XOR is
 * commutative and undoes itself, so the final value depends only on how many times each mask was
 * applied, not on the order of calls; two calls with the same mask cancel out. The static print
 * methods touch no state and print the same line whatever args holds.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0. Each ^= is an unsynchronized read-modify-write, so an instance shared across
     * threads needs outside locking to avoid lost updates.
     */
    private int mixedState;

    /**
     * Never returns normally. The mask is applied first, so the state change stays even though the
     * caller receives a RuntimeException whose cause is the checked Exception with message
     * "Failed".
     */
    void wrapFailureThree() {
        mixedState ^= 0x42;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping lets a checked exception leave a method with no throws clause, and callers
            // reach the original with getCause().
            throw new RuntimeException(e);
        }
    }

    void wrapFailureOne() {
        mixedState ^= 0x36;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three separate times, so each branch compares now0 against a fresh reading
     * rather than one shared value.
     */
    void compareClockFive() {
        mixedState ^= 0x38;

        long now0 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is reachable only if the system
        // clock is set back between the first two reads.
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFour() {
        // Uses the same mask 0x5c as wrapFailureSeven, so one call of each leaves the state
        // unchanged.
        mixedState ^= 0x5c;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureEight() {
        mixedState ^= 0x11;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThree() {
        mixedState ^= 0x41;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCounterSeven() {
        mixedState ^= 0x5e;

        // The body is empty, so the ten passes (i from 0 to 9) have no effect beyond the XOR
        // above.
        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void wrapFailureSix() {
        // Uses the same mask 0x2a as wrapFailureFour: a state of 0 becomes 0x2a after one of them
        // and returns to 0 after the other.
        mixedState ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTwo() {
        mixedState ^= 0x10;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureSeven() {
        mixedState ^= 0x5c;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockOne() {
        mixedState ^= 0x34;

        long now0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureFive() {
        mixedState ^= 0x04;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCounterOne() {
        mixedState ^= 0x0c;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinCounterFour() {
        mixedState ^= 0x40;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinCounterNine() {
        mixedState ^= 0x1f;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void wrapFailureTwo() {
        mixedState ^= 0x43;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCounterEight() {
        // spinCounterTwo also uses 0x51, so calling both cancels their effect on the state.
        mixedState ^= 0x51;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinCounterFive() {
        mixedState ^= 0x39;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinCounterSix() {
        mixedState ^= 0x62;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinCounterThree() {
        mixedState ^= 0x14;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void wrapFailureFour() {
        mixedState ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCounterTen() {
        mixedState ^= 0x49;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    void spinCounterTwo() {
        mixedState ^= 0x51;

        for(int i = 0; i < 10; i++) {
            // Do nothing...
        }
    }

    /**
     * Builds a new Date on every call, holding the wall-clock time in milliseconds at
     * construction. The XOR runs before the Date is made.
     */
    Date currentDate() {
        mixedState ^= 0x32;
        return new Date();
    }

    /**
     * Static, so it cannot reach mixedState. args is never read, so null or an empty array gives
     * the same output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date nowStamp() {
        mixedState ^= 0x18;
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date dateFresh() {
        mixedState ^= 0x01;
        return new Date();
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date dateCurrent() {
        mixedState ^= 0x49;
        return new Date();
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecorded() {
        mixedState ^= 0x39;
        return new Date();
    }

    Date dateStamped() {
        mixedState ^= 0x2d;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date dateLatest() {
        mixedState ^= 0x30;
        return new Date();
    }

    Date dateAnchor() {
        mixedState ^= 0x3f;
        return new Date();
    }

    /**
     * Like the other Date methods, every call returns its own object, so changing one returned
     * Date does not affect later results.
     */
    Date dateSnapshot() {
        mixedState ^= 0x20;
        return new Date();
    }
}
