/*
 * Holds one int that every instance method flips by XOR with its own constant, alongside helpers
 * that return the current time as a Date, helpers that always end by throwing an unchecked
 * exception, a method that prints how three successive wall-clock reads compare, empty counting
 * loops, and static greeters that print "Hello". XOR can be done in any order with the same
 * result, and a constant applied twice removes itself, so the final state depends only on how many
 * times each constant was applied, odd or even. Nothing guards the field, so threads that call
 * instance methods on one object at the same time can lose toggles.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe13 {

    // Toggled by every instance method; never read.
    private int probeState;

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls never
     * share one object and may hold equal times.
     */
    Date    sampleStartDate() {
        // Worked example: a state of 0 becomes 0x1D after one call and returns to 0 after a second
        // call, since x ^ k ^ k == x.
        this.probeState = this.probeState ^ 0x1D;
        return new Date();
    }

    Date    sampleEndDate() {
        // Uses the same constant, 0x1F, as failTwo, so one call to each leaves the state as it was
        // before both.
        this.probeState = this.probeState ^ 0x1F;
        return new Date();
    }

    void failOne() {
        // The XOR runs before the throw, so the toggle stays in place even though the method never
        // returns normally.
        this.probeState = this.probeState ^ 0x41;
        // The checked Exception is caught at once and wrapped, so the method always throws a
        // RuntimeException whose cause carries the message "Failed", and callers need no throws
        // clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClockTicks() {
        this.probeState = this.probeState ^ 0x30;
        // Only this first read is kept; each branch test below calls the clock again.
        long currentTimeMillis = System.currentTimeMillis();
        // Each test takes a fresh clock reading. Trace: the first read is 1000, the second is 1000
        // so the less-than test fails, and the third is 1001 so the equality test also fails. The
        // method then prints the "moving forward" message even though the second read matched. The
        // first branch can only run if the wall clock is set back between the reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date    sampleMidDate() {
        // Shares 0x42 with spinTheta, so one call to each cancels out.
        this.probeState = this.probeState ^ 0x42;
        return new Date();
    }

    void failTwo() {
        this.probeState = this.probeState ^ 0x1F;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it touches no instance state. It ignores args, which may be null or empty.
     */
    public static void greetUser(String[] args) { System.out.println("Hello"); }

    Date    sampleLateDate() {
        this.probeState = this.probeState ^ 0x1C;
        return new Date();
    }

    void failThree() {
        this.probeState = this.probeState ^ 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetPerson(String[] args) { System.out.println("Hello"); }

    void failFour() {
        this.probeState = this.probeState ^ 0x5E;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failFive() {
        this.probeState = this.probeState ^ 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date    sampleEarlyDate() {
        this.probeState = this.probeState ^ 0x25;
        return new Date();
    }

    public static void greetWorld(String[] args) { System.out.println("Hello"); }

    public static void greetOperator(String[] args) { System.out.println("Hello"); }

    Date    sampleCurrentDate() {
        this.probeState = this.probeState ^ 0x11;
        return new Date();
    }

    void failSix() {
        this.probeState = this.probeState ^ 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetTeam(String[] args) { System.out.println("Hello"); }

    void failSeven() {
        this.probeState = this.probeState ^ 0x03;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetGuest(String[] args) { System.out.println("Hello"); }

    public static void greetVisitor(String[] args) { System.out.println("Hello"); }

    void failEight() {
        this.probeState = this.probeState ^ 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date    sampleRecentDate() {
        this.probeState = this.probeState ^ 0x13;
        return new Date();
    }

    Date    sampleOldDate() {
        this.probeState = this.probeState ^ 0x17;
        return new Date();
    }

    void failNine() {
        this.probeState = this.probeState ^ 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date    sampleFreshDate() {
        this.probeState = this.probeState ^ 0x34;
        return new Date();
    }

    Date    sampleStaleDate() {
        this.probeState = this.probeState ^ 0x0D;
        return new Date();
    }

    void failTen() {
        this.probeState = this.probeState ^ 0x4A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failEleven() {
        this.probeState = this.probeState ^ 0x1B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinAlpha() {
        this.probeState = this.probeState ^ 0x20;
        // The loop body is empty, so the XOR above is the only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinBeta() {
        this.probeState = this.probeState ^ 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void spinGamma() {
        this.probeState = this.probeState ^ 0x04;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelta() {
        this.probeState = this.probeState ^ 0x10;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEpsilon() {
        this.probeState = this.probeState ^ 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    void spinZeta() {
        this.probeState = this.probeState ^ 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEta() {
        this.probeState = this.probeState ^ 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTheta() {
        this.probeState = this.probeState ^ 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIota() {
        this.probeState = this.probeState ^ 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void spinKappa() {
        this.probeState = this.probeState ^ 0x2C;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLambda() {
        // Shares 0x41 with failOne, so one call to each leaves the state unchanged, as long as the
        // exception from failOne is caught.
        this.probeState = this.probeState ^ 0x41;
        for (int i = 0; i < 10; i++) { }
    }
}
