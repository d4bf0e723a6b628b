/*
 * Each instance method first flips bits of the private int state with its own XOR constant, then
 * does one small job. That job is one of four: compare fresh readings of System.currentTimeMillis
 * and print which way time moved, return a new Date for the present moment, throw a
 * RuntimeException wrapped around a checked Exception, or count through an empty ten-step loop.
 * The static greet methods only print Hello and never touch state. Because XOR undoes itself, the
 * final value of state depends only on which methods ran an odd number of times, not on their
 * order. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe {
    /**
     * Begins at the int default of zero and changes only through ^= in the instance methods. For
     * example, checkClockDirection followed by throwWrappedFailure gives 0x17 ^ 0x38 = 0x2F, and
     * calling either one again removes its bits.
     */
    private int state;
    /**
     * Its parameter has the shape of main's String array but is never read, so null or empty input
     * changes nothing. Because the method is not named main, the Java launcher will not start the
     * program here.
     */
    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }
    void checkClockDirection() {
        state ^= 0x00000017;
        // Each test below calls currentTimeMillis again instead of reusing one reading, so the
        // branch taken depends on two more clock reads. Trace: start is 1000, the read in the
        // first test is 1000, which is not less, then the read in the second test is 1001, which
        // is not equal, so the forward message prints.
        long start = System.currentTimeMillis();
        // This is true only when wall-clock time is set backwards between the two reads, since
        // currentTimeMillis follows the system clock rather than a monotonic one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        state ^= 0x00000038;
        // The XOR above has already run when this throw happens, so a caller that catches the
        // exception still sees state changed.
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. The caller gets a RuntimeException whose getCause is the Exception
            // with message Failed, and the method never returns normally.
            throw new RuntimeException(e);
        }
    }
    void checkClockEquality() {
        state ^= 0x00000022;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        state ^= 0x00000024;
        // Each call builds a new Date holding the current time to the millisecond, so two results
        // are different objects even when equals reports them as the same instant.
        return new Date();
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        state ^= 0x0000001e;
        return new Date();
    }
    void checkClockOrder() {
        state ^= 0x0000003d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        state ^= 0x0000001b;
        return new Date();
    }
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }
    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }
    Date stampDate() {
        state ^= 0x0000002e;
        return new Date();
    }
    void throwWrappedRift() {
        // This uses the same constant 0x3b as throwWrappedCause, so calling each of them once
        // leaves state as it was: 0x3b ^ 0x3b = 0.
        state ^= 0x0000003b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkew() {
        state ^= 0x00000027;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJitter() {
        state ^= 0x00000009;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBurst() {
        state ^= 0x0000002b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
    void checkClockStep() {
        // currentDate and throwWrappedFault flip the same 0x24, so any two of these three calls
        // cancel, and all three together leave a net 0x24.
        state ^= 0x00000024;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTrend() {
        state ^= 0x00000049;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow() {
        state ^= 0x00000032;
        return new Date();
    }
    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate() {
        state ^= 0x00000046;
        return new Date();
    }
    Date takeDate() {
        state ^= 0x00000021;
        return new Date();
    }
    Date queryDate() {
        // queryDate shares 0x36 with throwWrappedProblem, so one call to each leaves state
        // unchanged.
        state ^= 0x00000036;
        return new Date();
    }
    void checkClockOffset() {
        state ^= 0x0000004a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedCause() {
        state ^= 0x0000003b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }
    void checkClockRate() {
        state ^= 0x00000058;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFault() {
        state ^= 0x00000024;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchDate() {
        state ^= 0x0000002a;
        return new Date();
    }
    void throwWrappedIssue() {
        state ^= 0x00000040;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedProblem() {
        state ^= 0x00000036;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }
    void waitOnce() {
        state ^= 0x00000015;
        // i runs from 0 through 9 and the body is empty, so the lasting effect is only the XOR on
        // state; the loop gives no timed pause.
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitBriefly() {
        state ^= 0x00000046;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLonger() {
        state ^= 0x0000005d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitShortly() {
        state ^= 0x00000038;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitAwhile() {
        state ^= 0x00000030;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitSteadily() {
        state ^= 0x0000000d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitQuietly() {
        // Like the other wait methods, this one changes only state. Flipping 0x12 twice gives 0x12
        // ^ 0x12 = 0, which restores the earlier value.
        state ^= 0x00000012;
        for (int i = 0; i < 10; i++) {
        }
    }
}
