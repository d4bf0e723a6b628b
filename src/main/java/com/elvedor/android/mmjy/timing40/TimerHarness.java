/*
 * A private integer is toggled by XOR with a per-method constant at the start of each instance
 * method. Each method then does a fixed small act: print one of three messages after comparing the
 * wall clock with a baseline, return a fresh Date, throw an unchecked wrapper of a checked
 * Exception, or loop ten times doing nothing. Since XOR commutes and each constant is its own
 * inverse, the integer reflects only which methods ran an odd number of times. Static greet
 * methods touch no state.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimerHarness {
    /**
     * Begins at 0. Example: failOnce then fetchHeadDate gives 25 ^ 22 = 15. failFast and failHard
     * share 85, and fetchHeadDate and burnInterval share 22, so each pair cancels.
     */
    private int mixSeed;

    void failOnce() {
        // Toggled before the throw, so the change persists although the method always ends by
        // throwing.
        mixSeed ^= 25;
        try {
            // Wrapping keeps the checked Exception as the cause while the method stays free of a
            // throws clause; the rethrown message is "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date fetchHeadDate() {
        mixSeed ^= 22;
        // A new Date per call holds the construction time in milliseconds. The integer does not
        // affect it.
        return new Date();
    }

    Date fetchTailDate() {
        mixSeed ^= 62;
        return new Date();
    }

    public static void greetFirst(String[] args) {
        // args is never read, so the output is always one Hello line.
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    void probeClockEdge() {
        mixSeed ^= 8;
        // Both conditions read the clock again instead of using one sample. With t0 at 500, a
        // second reading of 501 skips the first branch, and a third of 502 fails equality, so the
        // last message prints.
        long t0 = System.currentTimeMillis();
        // True only if the system wall clock was moved back after t0 was taken.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        }
        else {
            // Also reached if the clock went back below t0 between the second and third readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockRim() {
        mixSeed ^= 58;
        // Same flow as probeClockEdge; only the constant and local name differ.
        long basetime = System.currentTimeMillis();
        if (System.currentTimeMillis() < basetime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == basetime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAgain() {
        mixSeed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failThrice() {
        mixSeed ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void probeClockRise() {
        mixSeed ^= 94;
        long earliest = System.currentTimeMillis();
        if (System.currentTimeMillis() < earliest) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == earliest) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockPeak() {
        mixSeed ^= 14;
        long head = System.currentTimeMillis();
        if (System.currentTimeMillis() < head) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == head) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void probeClockTide() {
        mixSeed ^= 74;
        long frontTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < frontTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == frontTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void failLater() {
        mixSeed ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date fetchMidDate() {
        mixSeed ^= 89;
        return new Date();
    }

    void failFast() {
        // Shares 85 with failHard, so one thrown call of each restores the integer.
        mixSeed ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        mixSeed ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failSoft() {
        mixSeed ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failEarly() {
        mixSeed ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date fetchAnchorDate() {
        mixSeed ^= 61;
        return new Date();
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    void probeClockTrough() {
        mixSeed ^= 43;
        // Uses the same baseline name as probeClockRim, but each is a separate local, so nothing
        // passes between the two.
        long basetime = System.currentTimeMillis();
        if (System.currentTimeMillis() < basetime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == basetime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchBaseDate() {
        mixSeed ^= 69;
        return new Date();
    }

    void probeClockCrest() {
        mixSeed ^= 34;
        long passedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < passedTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == passedTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void churnCycles() {
        mixSeed ^= 60;
        // The empty loop runs exactly ten times, and i never escapes it.
        for (int i = 0; i < 10; i++) {

        }
    }

    void grindCycles() {
        mixSeed ^= 13;
        for (int i = 0; i < 10; i++) {

        }
    }

    void toilCycles() {
        mixSeed ^= 64;
        for (int i = 0; i < 10; i++) {

        }
    }

    void cycleBurn() {
        mixSeed ^= 81;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnSpan() {
        mixSeed ^= 7;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnPeriod() {
        mixSeed ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnWindow() {
        mixSeed ^= 82;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnRounds() {
        mixSeed ^= 99;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnStretch() {
        mixSeed ^= 68;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnInterval() {
        mixSeed ^= 22;
        // Shares 22 with fetchHeadDate, so the two toggles cancel.
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnBatch() {
        // Last toggle in the class; calling it twice returns the integer to its prior value.
        mixSeed ^= 30;
        for (int i = 0; i < 10; i++) {

        }
    }
}
