/*
 * Each instance method XORs a private state field with its own constant, then does one of four
 * things. It throws a RuntimeException wrapping a checked Exception, returns a Date for the
 * current instant, prints a verdict from comparing System.currentTimeMillis readings, or counts
 * ten empty iterations. The static Hello printers stand apart from state. Call order never matters
 * to the final state, only how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbeThree {

    /**
     * Several constants repeat and so cancel in pairs. throwFailure and pendingDate both use 45,
     * throwFailureNested and spinRest both use 70, and checkClockGap and throwFailureQuiet both
     * use 30: 0 ^ 45 ^ 45 = 0.
     */
    private int state;

    /**
     * State is XORed with 28 before the throw, so the change survives the failure. The caller
     * always gets a RuntimeException whose cause carries the message "Failed".
     */
    void throwFailure2() {
        this.state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureQuiet2() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes startTime, then prints "travelling" only if a later reading is smaller. Otherwise it
     * takes a fresh reading for the equality test, so start 500, re-reads 500 and 501 print
     * "moving forward".
     */
    void checkClockSkew() {
        this.state ^= 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.state ^= 63;
        return new Date();
    }

    void throwFailureDeep() {
        this.state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date previousDate() {
        this.state ^= 36;
        return new Date();
    }

    void throwFailureEarly() {
        this.state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the moment of the call, the same value currentDate would give,
     * whatever the method name.
     */
    Date laterDate() {
        this.state ^= 74;
        return new Date();
    }

    Date staleDate2() {
        this.state ^= 6;
        return new Date();
    }

    Date freshDate() {
        this.state ^= 42;
        return new Date();
    }

    Date lastDate() {
        this.state ^= 82;
        return new Date();
    }

    void throwFailureMore() {
        this.state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOrder() {
        this.state ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pendingDate() {
        this.state ^= 45;
        return new Date();
    }

    void throwFailureNested() {
        this.state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        this.state ^= 30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date expiryDate() {
        this.state ^= 53;
        return new Date();
    }

    /**
     * Writes Hello and ignores args; no instance or state is involved.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStatic(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.state ^= 18;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureWrapped() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date priorDate() {
        this.state ^= 54;
        return new Date();
    }

    void throwFailure() {
        this.state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dueDate() {
        this.state ^= 97;
        return new Date();
    }

    Date nextDate() {
        this.state ^= 26;
        return new Date();
    }

    /**
     * Uses constant 30, also used by checkClockGap, so one call of each leaves state as it was,
     * though this one still throws.
     */
    void throwFailureQuiet() {
        this.state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date staleDate() {
        this.state ^= 72;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the call's only lasting effect is state ^ 5.
     */
    void spinIdle() {
        this.state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        this.state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        this.state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        this.state ^= 83;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        this.state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        this.state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies XOR with 51 and the same ten-step count. waitTicks in ClockProbeOne uses 51 too, but
     * it acts on that class's own field.
     */
    void idleSpin2() {
        this.state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
