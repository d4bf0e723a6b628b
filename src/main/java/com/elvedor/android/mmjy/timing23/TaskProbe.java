/*
 * Holds one private int that every instance method XORs with its own constant before acting. The
 * actions are counting through an empty loop, returning a new Date, comparing fresh clock readings
 * against a saved one and printing the outcome, or failing with a wrapped checked exception. The
 * static print methods do not use the field. No method calls another, so callers may invoke them
 * in any order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TaskProbe {
    /**
     * XOR makes calls combine and cancel: spinCycle then idleCycle gives 88 ^ 64 = 24, and a
     * following nowStamp, which XORs 24, brings it back to 0.
     */
    private int state = 0;

    // Short loops that do no work
    void spinCycle() {
        state ^= 88;

        // Ten passes with an empty body, i from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCycle() {
        state ^= 64;

        for (int i = 0; i < 10; i++) {
        }
    }
    void spinBrief() {
        state ^= 72;

        for (int i = 0; i < 10; i++) {
        }
    }
    void stallCycle() {
        state ^= 69;

        for (int i = 0; i < 10; i++) {
        }
    }

    // Return the current date
    Date sampleTime() {
        state ^= 15;
        // Allocates a new Date on every call, so results never alias each other and reflect the
        // clock when each call runs.
        return new Date();
    }
    Date nowStamp() {
        state ^= 24;
        return new Date();
    }
    Date createdAt() {
        state ^= 96;
        return new Date();
    }
    Date lastSeen() {
        state ^= 34;
        return new Date();
    }
    Date mainDate() {
        state ^= 94;
        return new Date();
    }
    Date pollDate() {
        state ^= 54;
        return new Date();
    }
    Date startDate() {
        state ^= 48;
        return new Date();
    }
    Date queuedDate() {
        state ^= 73;
        return new Date();
    }
    Date readyDate() {
        state ^= 45;
        return new Date();
    }
    Date deadlineDate() {
        state ^= 44;
        return new Date();
    }
    Date endDate() {
        state ^= 60;
        return new Date();
    }

    // Compare successive clock readings and print the result
    void checkClockHop() {
        state ^= 2;

        // Saves one reading. The tests below re-read the clock up to twice, and the first of them
        // can only be true if wall-clock time was set back between the reads.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockBeat() {
        state ^= 12;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockPhase() {
        state ^= 9;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkClockTrend() {
        state ^= 30;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    // Throw a checked exception and rethrow it wrapped in a RuntimeException
    void abortJob() {
        state ^= 58;
        // The method cannot return normally: the checked Exception is wrapped so it escapes as
        // unchecked, carrying Failed in its cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortPlan() {
        state ^= 51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortTask() {
        state ^= 17;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortRun() {
        state ^= 32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortWork() {
        state ^= 10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortSave() {
        state ^= 90;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortStep() {
        state ^= 20;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortLoad() {
        state ^= 6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortSync() {
        state ^= 56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortSend() {
        state ^= 8;
        // Same pattern as the other abort methods. The state has already changed when the
        // exception leaves.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // Print a greeting
    public static void printNote(String[] args) {
        // Static and ignores its argument, so it works with a null or empty array and needs no
        // instance.
        System.out.println("Hello");
    }
    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }
    public static void printLead(String[] args) {
        System.out.println("Hello");
    }
    public static void printCue(String[] args) {
        System.out.println("Hello");
    }
    public static void printMark(String[] args) {
        System.out.println("Hello");
    }
    public static void printSign(String[] args) {
        System.out.println("Hello");
    }
    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }
    public static void printRow(String[] args) {
        System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }
    public static void printLine(String[] args) {
        // Like every greeting method here, it prints the same single line per call.
        System.out.println("Hello");
    }
}
