/*
 * Instance helpers that each flip bits of the private state field with XOR and then do one small
 * job. The jobs are: return a Date of the current moment, throw an unchecked exception, compare
 * clock readings and print the result, or run an empty ten-step loop. The static say methods print
 * a fixed line and ignore their argument array. The methods share only state, and XOR does not
 * depend on order, so the final value depends on which methods ran and how many times each ran,
 * not on the sequence.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchHelper2 {
    /**
     * Collects XOR toggles. A method called twice cancels its own mask, and two methods with the
     * same mask cancel each other. For example, throwOops and throwMishap both use 0x5c, so state
     * goes 0 to 0x5c and back to 0.
     */
    private int state;

    void throwOops() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        state ^= 0x5c;
        try {
            // The checked Exception is wrapped at once, so the method needs no throws clause.
            // Callers get a RuntimeException whose cause holds the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date taken at the moment of the call. Every Date method here does the same, so
     * pastDate, futureDate and ancientDate all give the current time despite their names.
     */
    Date peekDate() {
        state ^= 0x13;
        return new Date();
    }

    void throwFault() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x4e;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x1b;
        return new Date();
    }

    /**
     * Ignores args and prints the same fixed line as every other say method in this class.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        state ^= 0x4d;
        return new Date();
    }

    void throwIssue() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pastDate() {
        state ^= 0x4;
        return new Date();
    }

    void checkClockOnce() {
        state ^= 0x59;
        // There are three separate clock readings: d0 here, then a fresh one in each comparison,
        // so the else-if does not test the value the if tested. With d0 = 1000, a first reading of
        // 1000 skips the backwards branch. If the second reading is then 1001, the else branch
        // prints that time moved forward.
        long d0 = System.currentTimeMillis();
        // True only if the wall clock stepped backwards between readings, for example after a
        // system time change.
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date futureDate() {
        state ^= 0x6;
        return new Date();
    }

    void throwCrash() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwice() {
        state ^= 0x3;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate() {
        state ^= 0x3e;
        return new Date();
    }

    void throwGlitch() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date staleDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwMishap() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProblem() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        state ^= 0x43;
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void throwBreakdown() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date ancientDate() {
        // Uses the same mask 0x4 as pastDate, so calling both leaves state as it was.
        state ^= 0x4;
        return new Date();
    }

    void spinIdle() {
        state ^= 0x61;
        // The loop body is empty, so the XOR above is the only lasting effect, and the bound of 10
        // changes nothing observable.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBrief() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockThrice() {
        state ^= 0x54;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAgain() {
        state ^= 0xe;
        long d0 = System.currentTimeMillis();
        if ( System.currentTimeMillis() < d0 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == d0 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinShort() {
        // Uses 0x61, as spinIdle and throwError do, so any two of these three calls cancel out.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinHold() {
        // Uses the same mask 0x24 as spinWait, so one call of each restores state.
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRest() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSlow() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinMedium() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinTick() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLong() {
        // As in every spin method, only this mask sets it apart from its siblings.
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {

        }
    }

}
