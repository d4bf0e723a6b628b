/*
 * Collects instance methods that XOR a constant into state and then sample a Date, print a
 * comparison of clock readings, throw a RuntimeException wrapping "Failed", or loop ten times
 * doing nothing. Many static methods print "Hello" and never read their argument or touch state.
 * The methods are independent, and the XOR folding makes the resulting state the same for any
 * order of the same calls.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockTasks {

    /**
     * Per-instance and 0 at construction. For example, throwAtStart then sampleZone gives 0 ^ 5 =
     * 5, then 5 ^ 53 = 48.
     */
    private int state;

    void throwAtStart() {
        state ^= 5;
        // Always completes by throwing. The state change above is already applied when the
        // RuntimeException leaves, and its cause is the Exception created here.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleZone() {
        state ^= 53;
        return new Date();
    }

    Date sampleOffset() {
        state ^= 63;
        return new Date();
    }

    void checkClockFlip() {
        state ^= 8;
        long before = System.currentTimeMillis();
        // The branches are tested in order: backward first, then equal, then forward. A third
        // reading feeds the equality test, so a tick between the second and third reads sends the
        // call to the last branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRaised() {
        state ^= 66;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleYield() {
        state ^= 7;
        return new Date();
    }

    /**
     * Static; prints "Hello" once per call whatever args holds, including null.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        state ^= 92;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwEscalated() {
        state ^= 1;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleNowValue() {
        state ^= 37;
        // Returns a new Date read at construction time, after the XOR, so state has already
        // changed when the caller gets it.
        return new Date();
    }

    void checkClockBias() {
        state ^= 10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 91;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnwrapped() {
        state ^= 78;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockGap() {
        state ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpike() {
        state ^= 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleHeld() {
        state ^= 71;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleMarker() {
        state ^= 72;
        return new Date();
    }

    void checkClockAlign() {
        state ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        state ^= 38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleStored() {
        state ^= 57;
        // Uses the same constant 57 as checkClockAlign, so calling both cancels their effect on
        // state.
        return new Date();
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFlagged() {
        // The constant 63 equals sampleOffset's, so a caught call here undoes a prior sampleOffset
        // in state.
        state ^= 63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwMarked() {
        state ^= 67;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwSurfaced() {
        state ^= 19;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void traceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRecorded() {
        state ^= 70;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleDeadline() {
        state ^= 94;
        return new Date();
    }

    void spinOnce() {
        state ^= 84;
        // spinBrake also uses 84, so for example 0 ^ 84 = 84, and after spinBrake 84 ^ 84 = 0. The
        // loop itself changes nothing.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwice() {
        state ^= 51;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThrice() {
        state ^= 89;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBrake() {
        state ^= 84;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRest() {
        state ^= 33;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSleep() {
        state ^= 35;
        for (int i = 0; i < 10; i++) { }
    }
}
