/*
 * Holds one per-instance int that most instance methods change by XOR-ing in a fixed constant
 * before they do their visible work. That work is one of four kinds: print a line that compares
 * two readings of the wall clock, return a new Date, throw an unchecked exception, or run an empty
 * ten-step loop. The static greet methods print "Hello" and touch no instance state. No method
 * calls another, so there is no required call order. The only state shared between calls is the
 * XOR value, and it depends on which methods ran and how often each ran.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockReporter {
    /**
     * Starts at 0, as Java does for int fields. Because XOR undoes itself, the value depends only
     * on which methods have run an odd number of times, not on the order. For example, failWrapped
     * once gives 0x50, and a second call brings it back to 0.
     */
    private int xorState;

    void failWrapped() {
        // The XOR runs before the throw, so the change stays in place even though the method never
        // returns normally.
        xorState ^= 0x50;
        // Always throws a RuntimeException with a checked Exception as its cause. Callers need no
        // throws clause, and getCause() returns the inner exception with message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockDrift() {
        xorState ^= 0x23;
        // mark is the first clock reading. Each branch test below reads the clock again, so the
        // two comparisons may see different times.
        long mark = System.currentTimeMillis();
        // Trace: mark is 1000, the first re-read is 1000 so not less, and the second re-read is
        // 1001 so not equal. The else branch prints "moving forward" even though the first re-read
        // matched mark. The "travelling" branch is reached only if the wall clock steps backwards
        // between the two reads.
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseWrappedError() {
        xorState ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockOrder() {
        xorState ^= 0x56;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date currentDate() {
        xorState ^= 0x30;
        // The result holds the time at the moment of the call, in milliseconds. Each call creates
        // a new object, so two results can be compared to measure elapsed time.
        return new Date();
    }

    /**
     * Has the parameter list of a main method but a different name. args is ignored, and the
     * output is the same for every input, including null.
     */
    public static void greetMorning(String[] args) { System.out.println("Hello"); }

    void reportClockTick() {
        xorState ^= 0x2c;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void reportClockSpan() {
        xorState ^= 0x0b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void greetEvening(String[] args) { System.out.println("Hello"); }

    public static void greetNoon(String[] args) { System.out.println("Hello"); }

    void reportClockStall() {
        xorState ^= 0x54;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSnapshotThree() {
        xorState ^= 0x63;
        return new Date();
    }

    public static void greetNight(String[] args) { System.out.println("Hello"); }

    public static void greetDawn(String[] args) { System.out.println("Hello"); }

    public static void greetDusk(String[] args) { System.out.println("Hello"); }

    void reportClockRun() {
        xorState ^= 0x46;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseWrappedIssue() {
        xorState ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetStart(String[] args) { System.out.println("Hello"); }

    void raiseWrappedProblem() {
        xorState ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void reportClockPhase() {
        xorState ^= 0x19;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseWrappedFault() {
        xorState ^= 0x36;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedCrash() {
        xorState ^= 0x3d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshot() {
        xorState ^= 0x5f;
        return new Date();
    }

    void reportClockLag() {
        // Uses the same constant as reportClockSpan. Calling both once leaves the field as it was,
        // since 0x0b ^ 0x0b is 0.
        xorState ^= 0x0b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == mark) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void greetMeadow(String[] args) { System.out.println("Hello"); }

    public static void greetMiddle(String[] args) { System.out.println("Hello"); }

    void raiseWrappedBreak() {
        xorState ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedAbort() {
        xorState ^= 0x1d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetLater(String[] args) { System.out.println("Hello"); }

    public static void greetSoon(String[] args) { System.out.println("Hello"); }

    void spinIdleA() {
        xorState ^= 0x5d;
        // The loop body is empty and i is not visible outside it, so apart from the XOR above the
        // method has no observable result.
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleB() {
        xorState ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleC() {
        xorState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleD() {
        xorState ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleE() {
        xorState ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleF() {
        xorState ^= 0x4f;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleG() {
        xorState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleH() {
        xorState ^= 0x21;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleI() {
        // Same constant as spinIdleA. Starting from 0, spinIdleA then spinIdleI gives 0x5d and
        // then 0 again.
        xorState ^= 0x5d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdleJ() {
        xorState ^= 0x1f;
        // spinIdleJ XORs 0x1f. Any mix of the spin methods changes only the field, with nothing
        // printed or returned.
        for (int i = 0; i < 10; i++) { }
    }

}
