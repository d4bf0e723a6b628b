/*
 * Offers clock readers that return a new Date, and clock checks that print whether successive
 * millisecond reads went back, matched or advanced. Raisers throw a RuntimeException around a
 * checked Exception, idle methods run an empty loop, and static methods print Hello. Each instance
 * method starts by XORing its own mask into testState, the only field, and nothing else links the
 * methods. XOR cancels itself, so a method called an even number of times leaves no trace in
 * testState, and call order never changes the final value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 and changes only by XOR, so the order of calls does not matter; raiseHiccup and
     * raiseJolt share 0x04 and cancel each other.
     */
    private int testState;

    public static void sayHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseHiccup() {
        this.testState ^= 0x04;
        // Rethrowing as RuntimeException keeps the checked Exception as the cause and lets the
        // method skip a throws clause, so it never returns normally.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockGap() {
        this.testState ^= 0x09;
        // Besides start, up to two more reads happen, because each branch test reads the clock
        // again; the printed case depends on the read taken at that test, not on a single second
        // sample.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Read clock
     */
    Date readSnapshot() {
        this.testState ^= 0x5F;
        // Each call returns a distinct Date for the moment of construction, so a caller may mutate
        // it without affecting the results of other calls.
        return new Date();
    }

    /**
     * Read clock
     */
    Date readSample() {
        this.testState ^= 0x0C;
        return new Date();
    }

    void checkClockBias() {
        this.testState ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Read clock
     */
    Date readReading() {
        this.testState ^= 0x16;
        return new Date();
    }

    public static void sayHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readValue() {
        this.testState ^= 0x15;
        return new Date();
    }

    void checkClockSpan() {
        this.testState ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNudge() {
        // 0x48 is also used by idleTwentyOne, so calling both leaves testState as before.
        this.testState ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    void raiseBump() {
        this.testState ^= 0x52;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseNudge() {
        // Shares 0x4D with readLatch, so the pair cancels in testState even though this call
        // throws.
        this.testState ^= 0x4D;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseQuirk() {
        this.testState ^= 0x35;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseBlip() {
        this.testState ^= 0x58;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Read clock
     */
    Date readCapture() {
        this.testState ^= 0x50;
        return new Date();
    }

    void raiseJolt() {
        this.testState ^= 0x04;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewTwo() {
        // With start 2000 and both later reads 2000, the second branch prints the still message;
        // that happens whenever both reads fall in the same millisecond as start.
        this.testState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseTwitch() {
        this.testState ^= 0x02;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readStampTwo() {
        this.testState ^= 0x2F;
        return new Date();
    }

    void checkClockRun() {
        this.testState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockPause() {
        this.testState ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Read clock
     */
    Date readLatch() {
        this.testState ^= 0x4D;
        // Applies the same mask raiseNudge uses, so after one call to each, testState is back
        // where it began, and it returns the current time as a new Date.
        return new Date();
    }

    public static void sayHelloTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        this.testState ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Read clock
     */
    Date readTrace() {
        this.testState ^= 0x30;
        return new Date();
    }

    public static void sayHelloTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwentySix(String[] args) {
        // Static and stateless like the other greeting methods; args may even be null, since it is
        // never read.
        System.out.println("Hello");
    }

    void idleEighteen() {
        this.testState ^= 0x42;
        // Only the XOR above persists, because the loop counter is local and the body is empty.
        for (int i = 0; i < 10; i++) {}
    }

    void idleNineteen() {
        this.testState ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwenty() {
        this.testState ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwentyOne() {
        this.testState ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwentyTwo() {
        this.testState ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwentyThree() {
        this.testState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwentyFour() {
        this.testState ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwentyFive() {
        // 0x4C is applied by this method alone in this class, so only another call to
        // idleTwentyFive undoes it.
        this.testState ^= 0x4C;
        for (int i = 0; i < 10; i++) {}
    }
}
