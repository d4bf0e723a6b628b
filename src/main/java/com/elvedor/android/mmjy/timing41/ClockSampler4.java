/*
 * Holds helpers of the same shape as ClockProbe9, keyed on the private bits field. Each instance
 * method XORs its own constant into bits, then returns a new Date, throws a wrapped exception,
 * prints the direction of the clock between consecutive reads, or loops ten times with an empty
 * body. The static printGreeting methods only print Hello. Since XOR cancels in pairs and ignores
 * order, bits reflects only the set of methods called an odd number of times. No call order is
 * required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Several constants repeat. peekDateA, sampleDateB and throwWrappedFaultH all use 0x0b, so
     * calling the three once each leaves 0x0b set, while calling any two leaves no change.
     * checkClockBias and checkClockSpan share 0x5e, and checkClockGap and snapshotDateB share
     * 0x0a.
     */
    private int bits;

    /**
     * The first comparison uses a fresh read, not t1 itself. If t1 = 5000 and the clock is set
     * back so that the next read gives 4990, the time-travel message prints and no further read
     * happens.
     */
    void checkClockRun() {
        bits ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    public static void printGreeting9(
            String[] arguments) {
        System.out.println("Hello"); }

    /**
     * The toggle of 0x43 happens even if the caller ignores the returned Date.
     */
    Date fetchDateB() {
        bits ^= 0x43;
        return new Date(); }

    Date peekDateA() {
        bits ^= 0x0b;
        return new Date(); }

    void checkClockHold() {
        bits ^= 0x1f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * Exits only by exception; the toggle of 0x26 has already been applied when the
     * RuntimeException leaves, so a caller that catches it still sees bits changed.
     */
    void throwWrappedFaultB() {
        bits ^= 0x26;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The equality test reads the clock a third time, so when the first two reads are equal and a
     * millisecond passes before the third, the forward message prints rather than the standstill
     * one.
     */
    void checkClockBias() {
        bits ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * Prints one of three fixed messages to standard output and returns nothing, so a caller
     * cannot learn which branch ran except from the output.
     */
    void checkClockTick() {
        bits ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void checkClockTock() {
        bits ^= 0x0d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    Date peekDateB() {
        bits ^= 0x20;
        return new Date(); }

    /**
     * Static, so it neither reads nor changes bits, and its arguments array is ignored.
     */
    public static void printGreeting10(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting11(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting12(
            String[] arguments) {
        System.out.println("Hello"); }

    void checkClockSpan() {
        bits ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void checkClockGap() {
        bits ^= 0x0a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    /**
     * Uses 0x0b like peekDateA and throwWrappedFaultH; see the note on bits.
     */
    Date sampleDateB() {
        bits ^= 0x0b;
        return new Date(); }

    /**
     * The cause is created and thrown inside the same try, so the catch always runs and every call
     * ends in a RuntimeException wrapping an Exception with message Failed.
     */
    void throwWrappedFaultA() {
        bits ^= 0x33;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting13(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting14(
            String[] arguments) {
        System.out.println("Hello"); }

    Date fetchDateC() {
        bits ^= 0x46;
        return new Date(); }

    public static void printGreeting15(
            String[] arguments) {
        System.out.println("Hello"); }

    Date readDateC() {
        bits ^= 0x2a;
        return new Date(); }

    public static void printGreeting16(
            String[] arguments) {
        System.out.println("Hello"); }

    Date peekDateC() {
        bits ^= 0x17;
        return new Date(); }

    Date sampleDateC() {
        bits ^= 0x23;
        return new Date(); }

    public static void printGreeting17(
            String[] arguments) {
        System.out.println("Hello"); }

    public static void printGreeting18(
            String[] arguments) {
        System.out.println("Hello"); }

    void checkClockLead() {
        bits ^= 0x2e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    void checkClockLoop() {
        // Its constant 0x51 equals spinEighth's, so the two cancel.
        bits ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");} }

    public static void printGreeting19(
            String[] arguments) {
        System.out.println("Hello"); }

    /**
     * Toggles 0x3a before throwing. Like the other throwWrapped methods, this is never a normal
     * return path.
     */
    void throwWrappedFaultD() {
        bits ^= 0x3a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    Date snapshotDateB() {
        bits ^= 0x0a;
        return new Date(); }

    void throwWrappedFaultE() {
        bits ^= 0x24;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    public static void printGreeting20(
            String[] arguments) {
        System.out.println("Hello"); }

    void throwWrappedFaultF() {
        bits ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrappedFaultG() {
        bits ^= 0x3b;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * As the third user of 0x0b, calling it after both peekDateA and sampleDateB sets 0x0b again.
     */
    void throwWrappedFaultH() {
        bits ^= 0x0b;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Ten empty iterations; only the toggle of 0x2c outlasts the call.
     */
    void spinSeventh() {
        bits ^= 0x2c;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    void spinEighth() {
        bits ^= 0x51;
        for (
                int i = 0;
                i < 10;
                i++) { } }

    /**
     * Its constant 0x17 is shared with peekDateC, so one call of each nets to zero.
     */
    void spinNinth() {
        bits ^= 0x17;
        for (
                int i = 0;
                i < 10;
                i++) { } }

}
